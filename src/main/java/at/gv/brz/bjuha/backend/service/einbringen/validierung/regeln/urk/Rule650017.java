/*
 * Requires a document for the block DKZ 31 (closing date of the annual accounts): when the Antrag
 * carries getDkz31() non-null with isDkzVhd() true (as Rule100007 counts it), at least one Urkunde
 * must list "31" in its dkzliste; otherwise result() is returned. A null Urkunden list counts as
 * empty, and the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 650017 "Zum Stichtag des Jahresabschlusses (DKZ 31) wurde keine Urkunde vorgelegt"
 * gilt immer (bei Gründung und Änderung registriert, nicht bei Löschung).
 */
public class Rule650017 extends ValidationRule {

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
	 * Prüfe, ob zum angegebenen DKZ 31 eine Urkunde vorgelegt wurde.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		// Nur ein angegebenes DKZ 31 verlangt eine Urkunde
		if (begehren.getAntragdaten().getDkz31() != null && begehren.getAntragdaten().getDkz31().isDkzVhd()) {
			boolean urkundeVorgelegt = false;
			// keine Urkundenliste gilt als leer
			if (begehren.getUrkunden() != null) {
				for (Urkunde urk : begehren.getUrkunden()) {
					if (urk.getDkzliste().contains("31")) {
						urkundeVorgelegt = true;
					}
				}
			}
			if (!urkundeVorgelegt) {
				this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
				return result();
			}
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
