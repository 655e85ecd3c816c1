/*
 * Reports every applied person whose pnr is blank or contains anything other than letters and
 * digits. The pnrs are joined into one comma-separated message; the Auszug is not read.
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
 * Rule 400001 "Personennummer fehlt oder hat nicht das richtige Format"
 * gilt immer.
 */
public class Rule400001 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			// Die Pnr muss befüllt sein und darf nur Buchstaben und Ziffern enthalten
			if (StringUtils.isBlank(per.getPnr()) || !StringUtils.isAlphanumeric(per.getPnr())) {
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

}
