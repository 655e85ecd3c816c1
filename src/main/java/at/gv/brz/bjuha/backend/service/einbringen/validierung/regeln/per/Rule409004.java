/*
 * Reports every applied person whose Firmenbuchnummer block (DKZ09) holds a number of the wrong
 * shape: it must have 3 to 8 characters, digits, then one space, then one letter, checked as in
 * Rule100002. Unlike there, a missing number is reported. The pnrs are joined into one
 * comma-separated message; the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 409004 "Die Firmenbuchnummer der Person hat nicht das richtige Format"
 * gilt immer.
 */
public class Rule409004 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz09() != null && !formatOk(per.getDkz09().getFnr())) {
				fehlermeldungen.add("[" + per.getPnr() + "]");
			}
		}

		if (!fehlermeldungen.isEmpty()) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result(StringUtils.join(fehlermeldungen, ", "));
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

	/**
	 * Prüfung wie Rule100002: 3 bis 8 Zeichen, Ziffern, ein Leerzeichen und ein Buchstabe am Ende,
	 * z. B. "12345 a".
	 */
	private boolean formatOk(String fnr) {
		// Die Längenprüfung schützt auch die folgenden charAt- und subSequence-Aufrufe
		return fnr != null && fnr.length() >= 3 && fnr.length() <= 8
				&& StringUtils.isAlpha(fnr.substring(fnr.length() - 1))
				&& fnr.charAt(fnr.length() - 2) == ' '
				&& StringUtils.isNumeric(fnr.subSequence(0, fnr.length() - 2));
	}

}
