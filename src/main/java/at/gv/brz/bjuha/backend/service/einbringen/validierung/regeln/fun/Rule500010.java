/*
 * Checks that the Fken of every Funktion of the Antrag is one of the Funktionskennungen allowed
 * for the legal form FKG (FlexCo), listed in this rule. A blank Fken fails as well. The Auszug is
 * not read. Each hit adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500010 "Die Funktionskennung ist für die Rechtsform FKG nicht zulässig"
 * gilt immer (eingesetzt bei FKG, Gruendung und Aenderung; der Auszug wird nicht gelesen).
 */
public class Rule500010 extends ValidationRule {

	/**
	 * Für die FKG zulässige Funktionskennungen: Geschäftsführer, Gesellschafter,
	 * Aufsichtsrat (Mitglied, Vorsitzender, Stellvertreter), Prokurist, Liquidator.
	 */
	private static final List<String> FKEN_FKG = Arrays.asList("GF", "GS", "AR", "ARV", "ARS", "PR", "LI");

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (StringUtils.isBlank(fun.getFken()) || !FKEN_FKG.contains(fun.getFken())) {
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
