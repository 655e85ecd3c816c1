/*
 * Reports each applied Funktion that has an extract Funktion with the same pnr and Fken where
 * both start dates (Datvom) are filled and differ after trimming.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510028 "Der Beginn der Funktion weicht vom eingetragenen Beginn ab"
 * gilt immer; geprüft werden die Funktionen des Antrags gegen die des Auszugs.
 */
public class Rule510028 extends ValidationRule {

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
			if (StringUtils.isNotBlank(fun.getDatvom())) {
				boolean abweichend = begehren.getAuszugdaten().getFunktionen().stream()
						.anyMatch(funAuszug -> StringUtils.equals(funAuszug.getPnr(), fun.getPnr())
								&& StringUtils.equals(funAuszug.getFken(), fun.getFken())
								&& StringUtils.isNotBlank(funAuszug.getDatvom())
								&& !funAuszug.getDatvom().trim().equals(fun.getDatvom().trim()));
				if (abweichend) {
					fehlermeldungen.add("[" + fun.getPnr() + "]");
				}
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
