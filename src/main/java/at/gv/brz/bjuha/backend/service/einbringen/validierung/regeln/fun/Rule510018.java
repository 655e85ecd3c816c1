/*
 * Reports each applied Funktion that has an extract Funktion with the same pnr and Fken, no end
 * date, the same start date (null counts as "") and neither a DKZ11 nor a DKZ12 block; a given
 * contribution counts as a change, whether it equals the extract's is left to 511001/512001.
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
 * Rule 510018 "Die Funktion unterscheidet sich nicht von der eingetragenen"
 * gilt immer; geprüft werden die Funktionen des Antrags gegen die des Auszugs.
 */
public class Rule510018 extends ValidationRule {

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
			// Ein Ende oder eine angegebene Einlage (Dkz11, Dkz12) ist eine Änderung
			if (StringUtils.isBlank(fun.getDatbis()) && fun.getDkz11() == null && fun.getDkz12() == null) {
				boolean gleich = begehren.getAuszugdaten().getFunktionen().stream()
						.anyMatch(funAuszug -> StringUtils.equals(funAuszug.getPnr(), fun.getPnr())
								&& StringUtils.equals(funAuszug.getFken(), fun.getFken())
								&& StringUtils.defaultString(funAuszug.getDatvom()).equals(StringUtils.defaultString(fun.getDatvom())));
				if (gleich) {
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
