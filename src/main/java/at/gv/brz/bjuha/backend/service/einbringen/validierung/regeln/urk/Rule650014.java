/*
 * Requires a document for the block DKZ 22 (stock exchange listing): when the Antrag carries
 * getDkz22() non-null with isDkzVhd() true (as Rule100007 counts it), at least one Urkunde must
 * list "22" in its dkzliste; otherwise result() is returned. A null Urkunden list counts as empty,
 * and the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 650014 "Zur Börsennotierung (DKZ 22) wurde keine Urkunde vorgelegt"
 * gilt immer.
 */
public class Rule650014 extends ValidationRule {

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
	 * Prüfe, ob zum angegebenen DKZ 22 eine Urkunde vorgelegt wurde.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		// Nur ein angegebenes DKZ 22 verlangt eine Urkunde
		if (begehren.getAntragdaten().getDkz22() != null && begehren.getAntragdaten().getDkz22().isDkzVhd()) {
			boolean urkundeVorgelegt = false;
			// keine Urkundenliste gilt als leer
			if (begehren.getUrkunden() != null) {
				for (Urkunde urk : begehren.getUrkunden()) {
					if (urk.getDkzliste().contains("22")) {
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
