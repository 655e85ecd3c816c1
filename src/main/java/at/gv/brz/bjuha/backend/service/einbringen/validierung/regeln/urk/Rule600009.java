/*
 * For a GmbH whose Antrag carries the capital block DKZ 20 (non-null with isDkzVhd() true), at
 * least one Urkunde must be of the type Gesellschaftsvertrag; otherwise result() is returned. The
 * code value of that type is not documented and is fixed here as a local constant. A null Urkunden
 * list counts as empty, and the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 600009 "Zum Stammkapital der GmbH wurde kein Gesellschaftsvertrag vorgelegt"
 * gilt immer (nur bei GES Gründung und GES Änderung registriert).
 */
public class Rule600009 extends ValidationRule {

	/** Code der Urkundenart Gesellschaftsvertrag (festgelegt, im Code nicht belegt) */
	private static final String URKART_GESELLSCHAFTSVERTRAG = "GV";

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
	 * Prüfe, ob zum angegebenen Kapital ein Gesellschaftsvertrag vorgelegt wurde.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		// Nur ein angegebenes DKZ 20 verlangt den Gesellschaftsvertrag
		if (begehren.getAntragdaten().getDkz20() != null && begehren.getAntragdaten().getDkz20().isDkzVhd()) {
			boolean vertragVorgelegt = false;
			// keine Urkundenliste gilt als leer
			if (begehren.getUrkunden() != null) {
				for (Urkunde urk : begehren.getUrkunden()) {
					if (URKART_GESELLSCHAFTSVERTRAG.equals(urk.getUrkart())) {
						vertragVorgelegt = true;
					}
				}
			}
			if (!vertragVorgelegt) {
				this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
				return result();
			}
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
