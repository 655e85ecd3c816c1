/*
 * Checks the Stammeinlage (Dkz11) of each Funktion of the Antrag: when an Einlage is given and the
 * Funktion has no gruendungsprivilegierte Stammeinlage (Dkz12), at least a quarter of the Einlage
 * must be paid (Geleistet times 4 not below the Einlage); a missing Geleistet fails. The Auszug is
 * not read. Each hit adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz11Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 511006 "Auf die Stammeinlage ist weniger als ein Viertel geleistet"
 * gilt immer (eingesetzt bei GES, Gruendung und Aenderung; der Auszug wird nicht gelesen).
 */
public class Rule511006 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			FunDkz11Do dkz = fun.getDkz11();
			// Gründungsprivilegierte Stammeinlagen sind ausgenommen
			if (dkz != null && dkz.getEinlage() != null && fun.getDkz12() == null
					&& (dkz.getGeleistet() == null
							|| dkz.getGeleistet().multiply(BigDecimal.valueOf(4)).compareTo(dkz.getEinlage()) < 0)) {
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
