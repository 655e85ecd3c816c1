/*
 * Makes sure the Antrag really reports some data: it is OK as soon as any one of many content
 * markers in the Antragdaten is present, and NOK when there is none. The markers are non-null
 * entries in the Dkz, Funktion, Person, Rechtstatsache, Zweigniederlassung and Rtshnl collections,
 * the deleted-company flag, and a fixed set of single Dkz objects whose isDkzVhd returns true. The
 * checks only ever set the flag to true, so their order does not change the outcome.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.Rechtstatsache;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 100007 "Keine abweichenden Daten im Antrag"
 * gilt immer.
 */
public class Rule100007 extends ValidationRule {

	/**
	 * Diese Regel gilt immer.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Prüfe, ob abweichende Daten gemeldet werden.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		// Starts false, so a null Begehren or null Antragdaten ends in result().
		boolean istbefuellt = false;
		if (begehren != null && begehren.getAntragdaten() != null) {

			// Each loop walks the getter's collection directly and so expects a non-null
			// collection. An empty collection, or one holding only null elements, adds nothing.
			// The loops do not stop at the first hit, but that changes nothing because the flag
			// cannot turn back to false.
			for (DkzDo dkz : begehren.getAntragdaten().getFirDkzs()) {
				if (dkz != null)
					istbefuellt = true;
			}
			for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
				if (fun != null)
					istbefuellt = true;
			}
			for (Person per : begehren.getAntragdaten().getPersonen()) {
				if (per != null)
					istbefuellt = true;
			}
			for (Rechtstatsache rts : begehren.getAntragdaten().getAllRts()) {
				if (rts != null)
					istbefuellt = true;
			}
			for (Zweigniederlassung znl : begehren.getAntragdaten().getZweigniederlassungen()) {
				if (znl != null)
					istbefuellt = true;
			}
			for (Rechtstatsache rts : begehren.getAntragdaten().getRtshnl()) {
				if (rts != null)
					istbefuellt = true;
			}
			// A request to delete the company counts as content even when no other data are
			// supplied.
			if (begehren.getAntragdaten().isFirmageloescht())
				istbefuellt = true;

			// A Dkz object counts only if it exists and isDkzVhd returns true; an object that is
			// present but returns false is ignored. Only the Dkz numbers named in these conditions
			// are consulted, and any others have no effect.
			if ((begehren.getAntragdaten().getDkz02() != null && begehren.getAntragdaten().getDkz02().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz03() != null && begehren.getAntragdaten().getDkz03().isDkzVhd())
				) {
				istbefuellt = true;
			}
			if ((begehren.getAntragdaten().getDkz04() != null && begehren.getAntragdaten().getDkz04().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz05() != null && begehren.getAntragdaten().getDkz05().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz06() != null && begehren.getAntragdaten().getDkz06().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz07() != null && begehren.getAntragdaten().getDkz07().isDkzVhd())
				) {
					istbefuellt = true;
			}

			if ((begehren.getAntragdaten().getDkz09() != null && begehren.getAntragdaten().getDkz09().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz14() != null && begehren.getAntragdaten().getDkz14().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz15() != null && begehren.getAntragdaten().getDkz15().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz16() != null && begehren.getAntragdaten().getDkz16().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz17() != null && begehren.getAntragdaten().getDkz17().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz20() != null && begehren.getAntragdaten().getDkz20().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz21() != null && begehren.getAntragdaten().getDkz21().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz22() != null && begehren.getAntragdaten().getDkz22().isDkzVhd())
				) {
				istbefuellt = true;
			}

			if ((begehren.getAntragdaten().getDkz25() != null && begehren.getAntragdaten().getDkz25().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz30() != null && begehren.getAntragdaten().getDkz30().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz31() != null && begehren.getAntragdaten().getDkz31().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz32() != null && begehren.getAntragdaten().getDkz32().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz33() != null && begehren.getAntragdaten().getDkz33().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz34() != null && begehren.getAntragdaten().getDkz34().isDkzVhd())
				) {
				istbefuellt = true;
			}

			if ((begehren.getAntragdaten().getDkz40() != null && begehren.getAntragdaten().getDkz40().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz41() != null && begehren.getAntragdaten().getDkz41().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz42() != null && begehren.getAntragdaten().getDkz42().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz43() != null && begehren.getAntragdaten().getDkz43().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz44() != null && begehren.getAntragdaten().getDkz44().isDkzVhd())
				|| (begehren.getAntragdaten().getDkz45() != null && begehren.getAntragdaten().getDkz45().isDkzVhd())
			) {
				istbefuellt = true;
			}
		}

		// Example: Antragdaten with all collections empty, firmageloescht false and Dkz02 present
		// with isDkzVhd false leave the flag false and yield result(). Adding one non-null Person
		// changes the outcome to OK.
		if (istbefuellt) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
			return ok();
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
		return result();


	}


}
