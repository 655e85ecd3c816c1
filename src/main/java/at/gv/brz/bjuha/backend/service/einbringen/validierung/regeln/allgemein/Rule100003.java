/*
 * Rejects an Antrag whose Firmennummer fails ValidationUtil.checkFn. As in Rule100002, a null
 * number passes as OK; Rule100006 is the rule that fails on a missing number.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 100003 "Firmennummer des Antrags ist syntaktisch falsch"
 * gilt immer.
 */
public class Rule100003 extends ValidationRule {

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
	 * Prüfe, ob die Fnr des Begehrens ordentlich ist.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		String fnr = "";
		// Only a non-null number is examined, so an empty string still goes to checkFn.
		if (begehren.getAntragdaten().getFnr() != null) {
			fnr = begehren.getAntragdaten().getFnr();
			if (!ValidationUtil.checkFn(fnr)) {
				this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, fnr =" + fnr);
				return result();
			}
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}


}
