/*
 * Fails an Antrag when the Auszug shows the company as deleted, because changes must not refer to
 * a deleted record. Only the Auszugdaten flag is consulted; the Antragdaten play no part.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Die Änderungen dürfen sich nicht auf einen gelöschten Datensatz beziehen.
 */
public class Rule100008 extends ValidationRule {

	/**
	 * Für diese Regel gilt es immer.
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Die Änderungen dürfen sich nicht auf einen gelöschten Datensatz beziehen.
	 * @param begehren
	 * @param wertetabellen - wird nicht benutzt
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		// The Auszugdaten are used without a null check, so the rule expects them to be set.
		if (begehren.getAuszugdaten().isFirmageloescht()) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
	        return result();
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
	}


}
