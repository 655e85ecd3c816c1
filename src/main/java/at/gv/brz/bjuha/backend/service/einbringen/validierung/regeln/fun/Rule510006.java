/*
 * Reports each applied Funktion that starts "mit Eintragung" (Datvom 00000000, as accepted by
 * ValidationUtil.isDatumMiteintragung) and still carries an end date (Datbis). The extract is not
 * read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510006 "Bei einem Beginn mit Eintragung darf für die Funktion kein Ende angegeben werden"
 * gilt immer; geprüft werden die Funktionen des Antrags.
 */
public class Rule510006 extends ValidationRule {

	/**
	 * Diese Regel gilt immer.
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (StringUtils.isNotBlank(fun.getDatvom()) && ValidationUtil.isDatumMiteintragung(fun.getDatvom())
					&& StringUtils.isNotBlank(fun.getDatbis())) {
				fehlermeldungen.add("[" + fun.getPnr() + "]");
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
