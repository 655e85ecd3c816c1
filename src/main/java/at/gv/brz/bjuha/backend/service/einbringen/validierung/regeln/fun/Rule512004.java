/*
 * Checks the gruendungsprivilegierte Stammeinlage (Dkz12) of each Funktion of the Antrag: when
 * Einlage and Geleistet are both given, Geleistet must not be greater than Einlage. The Auszug is
 * not read. Each hit adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz12Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 512004 "Die geleistete Einlage übersteigt die gründungsprivilegierte Stammeinlage"
 * gilt immer (eingesetzt bei GES, Gruendung und Aenderung; der Auszug wird nicht gelesen).
 */
public class Rule512004 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			FunDkz12Do dkz = fun.getDkz12();
			if (dkz != null && dkz.getEinlage() != null && dkz.getGeleistet() != null
					&& dkz.getGeleistet().compareTo(dkz.getEinlage()) > 0) {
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
