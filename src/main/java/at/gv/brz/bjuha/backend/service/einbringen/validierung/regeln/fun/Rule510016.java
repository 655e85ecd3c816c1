/*
 * Fails when the active Funktionen hold an Aufsichtsrat but fewer than three members. Members
 * are counted as distinct pnrs. Active are the applied Funktionen without an end date and the extract Funktionen
 * not ended in the request (same pnr and Fken with an end date); without an extract only the
 * applied ones. Without an
 * Aufsichtsrat the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Rule 510016 "Der Aufsichtsrat hat weniger als drei Mitglieder"
 * gilt immer; geprüft werden die aktiven Funktionen nach dem Antrag.
 */
public class Rule510016 extends ValidationRule {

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
		// Gezählt werden Personen, damit eine im Antrag wiederholte Funktion des Auszugs nur einmal zählt
		Set<String> mitglieder = new HashSet<>();
		for (Funktion fun : Rule510013.aktiveFunktionen(begehren)) {
			if (AUFSICHTSRAT.contains(fun.getFken())) {
				mitglieder.add(fun.getPnr());
			}
		}

		if (mitglieder.size() > 0 && mitglieder.size() < 3) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
