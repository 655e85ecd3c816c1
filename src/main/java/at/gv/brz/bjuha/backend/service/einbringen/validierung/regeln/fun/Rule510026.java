/*
 * Fails when more than 50 persons (distinct pnr) hold the Gesellschafter Fken among the active
 * Funktionen, the Stammkapital (DKZ20 of the request, else of the extract) exceeds 70000 and fewer
 * than three persons hold an Aufsichtsrat Fken. Active are the applied Funktionen without an end date and the extract Funktionen
 * not ended in the request (same pnr and Fken with an end date); without an extract only the
 * applied ones.
 * Without a Kapital the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Rule 510026 "Bei mehr als 50 Gesellschaftern und einem Stammkapital über 70.000 EUR ist kein Aufsichtsrat eingetragen"
 * gilt immer; geprüft werden die aktiven Funktionen nach dem Antrag und das Stammkapital.
 */
public class Rule510026 extends ValidationRule {

	/** Funktionskennung des Gesellschafters (GmbH, FlexCo). */
	private static final String GESELLSCHAFTER = "GS";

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
		// Kapital aus dem Antrag, sonst aus dem Auszug (der in der Gründung fehlen kann)
		BigDecimal kapital = null;
		if (begehren.getAntragdaten().getDkz20() != null) {
			kapital = begehren.getAntragdaten().getDkz20().getKapital();
		}
		if (kapital == null && begehren.getAuszugdaten() != null && begehren.getAuszugdaten().getDkz20() != null) {
			kapital = begehren.getAuszugdaten().getDkz20().getKapital();
		}

		// Gezählt werden Personen, damit eine im Antrag wiederholte Funktion des Auszugs nur einmal zählt
		Set<String> gesellschafter = new HashSet<>();
		Set<String> aufsichtsraete = new HashSet<>();
		for (Funktion fun : Rule510013.aktiveFunktionen(begehren)) {
			if (GESELLSCHAFTER.equals(fun.getFken())) {
				gesellschafter.add(fun.getPnr());
			}
			if (AUFSICHTSRAT.contains(fun.getFken())) {
				aufsichtsraete.add(fun.getPnr());
			}
		}

		if (gesellschafter.size() > 50 && kapital != null && kapital.compareTo(new BigDecimal("70000")) > 0
				&& aufsichtsraete.size() < 3) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
