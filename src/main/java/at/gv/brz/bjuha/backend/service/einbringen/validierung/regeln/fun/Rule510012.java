/*
 * Reports each applied Funktion with one of the Aufsichtsrat Fken whose holder is a legal
 * person. The holder's DKZ02 is looked up as in Rule510009; a holder without DKZ02 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510012 "Das Aufsichtsratsmitglied ist keine natürliche Person"
 * gilt immer; geprüft werden die Aufsichtsratsmitglieder des Antrags.
 */
public class Rule510012 extends ValidationRule {

	/** Alle Funktionskennungen des Aufsichtsrats: Mitglied, Vorsitzender, Stellvertreter. */
	private static final List<String> AUFSICHTSRAT = Arrays.asList("AR", "ARV", "ARS");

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
			if (AUFSICHTSRAT.contains(fun.getFken())) {
				// Ohne Dkz02 in Antrag und Auszug ist nichts zu prüfen
				PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
				if (dkz02 != null && dkz02.isJuristPerson()) {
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
