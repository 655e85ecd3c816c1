/*
 * Requires at least one Urkunde with the Begehren: a null or empty Urkunden list returns result().
 * The Auszug is not read, so a missing or empty Auszug makes no difference.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 600005 "Es wurde keine Urkunde vorgelegt"
 * gilt immer.
 */
public class Rule600005 extends ValidationRule {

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
	 * Prüfe, ob mit dem Begehren mindestens eine Urkunde vorgelegt wurde.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		if (begehren.getUrkunden() == null || begehren.getUrkunden().isEmpty()) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
