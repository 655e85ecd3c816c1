/*
 * Fails when the Begehren carries no Antragdaten or no Auszugdaten, so the rules that follow in
 * the Aenderung and Loeschung chains can read both without a null check.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 100015 "Zum Antrag liegen keine Antragsdaten oder kein Firmenbuchauszug vor"
 * gilt immer; wird bei Änderung und Löschung geprüft.
 */
public class Rule100015 extends ValidationRule {

	/**
	 * Diese Regel gilt immer.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Prüfe, ob Antragsdaten und Auszug vorhanden sind.
	 *
	 * @param begehren
	 * @param wertetabellen
	 *		wird nicht benutzt
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		if (begehren.getAntragdaten() == null || begehren.getAuszugdaten() == null) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}
}
