/*
 * Checks that the Fken of every Funktion of the Antrag is one of the Funktionskennungen allowed
 * for begehren.getRechtsform(). The lists for GES, EU, KG, OG, AG, GEN and PST are kept in this
 * rule (FKG has its own rule, Rule500010). A blank Fken fails, and so does every Funktion of a
 * legal form without a list. The Auszug is not read. Each hit adds "[pnr]", and all hits are
 * joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500011 "Die Funktionskennung ist für die Rechtsform nicht zulässig"
 * gilt immer (eingesetzt bei GES, EU, KG, OG, AG, GEN und PST, Gruendung und Aenderung; der
 * Auszug wird nicht gelesen).
 */
public class Rule500011 extends ValidationRule {

	/**
	 * Zulässige Funktionskennungen je Rechtsform: GF Geschäftsführer, GS Gesellschafter,
	 * AR/ARV/ARS Aufsichtsrat (Mitglied, Vorsitzender, Stellvertreter), VS Vorstand (bei PST
	 * Stiftungsvorstand), SP Stiftungsprüfer, IH Inhaber, UG unbeschränkt haftender Gesellschafter,
	 * KD Kommanditist, PR Prokurist, LI Liquidator.
	 */
	private static final Map<String, List<String>> FKEN_JE_RECHTSFORM = new HashMap<>();
	static {
		FKEN_JE_RECHTSFORM.put("GES", Arrays.asList("GF", "GS", "AR", "ARV", "ARS", "PR", "LI"));
		FKEN_JE_RECHTSFORM.put("EU", Arrays.asList("IH", "PR"));
		FKEN_JE_RECHTSFORM.put("KG", Arrays.asList("UG", "KD", "PR", "LI"));
		FKEN_JE_RECHTSFORM.put("OG", Arrays.asList("UG", "PR", "LI"));
		FKEN_JE_RECHTSFORM.put("AG", Arrays.asList("VS", "AR", "ARV", "ARS", "PR", "LI"));
		FKEN_JE_RECHTSFORM.put("GEN", Arrays.asList("VS", "AR", "ARV", "ARS", "PR", "LI"));
		FKEN_JE_RECHTSFORM.put("PST", Arrays.asList("VS", "AR", "ARV", "ARS", "SP", "PR", "LI"));
	}

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// Ohne Liste für die Rechtsform ist keine Funktionskennung zulässig
		List<String> zulaessig = FKEN_JE_RECHTSFORM.getOrDefault(begehren.getRechtsform(), Collections.emptyList());
		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (StringUtils.isBlank(fun.getFken()) || !zulaessig.contains(fun.getFken())) {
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
