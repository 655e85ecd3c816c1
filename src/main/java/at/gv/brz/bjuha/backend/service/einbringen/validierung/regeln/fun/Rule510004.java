/*
 * Reports each applied Funktion whose start date (Datvom) is a readable date after today.
 * Blank start dates, "mit Eintragung" (00000000) and unreadable values pass; the latter are left
 * to Rule500006. The extract is not read.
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
 * Rule 510004 "Der Beginn der Funktion liegt in der Zukunft"
 * gilt immer; geprüft werden die Funktionen des Antrags.
 */
public class Rule510004 extends ValidationRule {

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
			// istDatumInZukunft liefert für Unlesbares false, verträgt aber kein null
			if (StringUtils.isNotBlank(fun.getDatvom()) && !ValidationUtil.isDatumMiteintragung(fun.getDatvom())
					&& ValidationUtil.istDatumInZukunft(fun.getDatvom())) {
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
