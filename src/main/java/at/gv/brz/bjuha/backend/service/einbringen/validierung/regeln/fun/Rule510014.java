/*
 * Reports each person (pnr) who holds both an Aufsichtsrat Fken and the Prokurist Fken among
 * the active Funktionen. Active are the applied Funktionen without an end date and the extract Funktionen
 * not ended in the request (same pnr and Fken with an end date); without an extract only the
 * applied ones.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510014 "Die Person ist zugleich Aufsichtsrat und Prokurist"
 * gilt immer; geprüft werden die aktiven Funktionen nach dem Antrag.
 */
public class Rule510014 extends ValidationRule {

	/** Funktionskennung des Prokuristen. */
	private static final String PROKURIST = "PR";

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
		// Die Pnr der aktiven Funktionen beider Arten sammeln, die erste Art in Reihenfolge
		Set<String> aufsichtsraete = new LinkedHashSet<>();
		Set<String> prokuristen = new HashSet<>();
		for (Funktion fun : Rule510013.aktiveFunktionen(begehren)) {
			if (AUFSICHTSRAT.contains(fun.getFken())) {
				aufsichtsraete.add(fun.getPnr());
			}
			if (PROKURIST.equals(fun.getFken())) {
				prokuristen.add(fun.getPnr());
			}
		}

		List<String> fehlermeldungen = new ArrayList<>();
		for (String pnr : aufsichtsraete) {
			if (prokuristen.contains(pnr)) {
				fehlermeldungen.add("[" + pnr + "]");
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
