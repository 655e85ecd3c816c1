/*
 * Fails when more than one person (distinct pnr) holds the Inhaber Fken among the active
 * Funktionen. Active are the applied Funktionen without an end date and the extract Funktionen
 * not ended in the request (same pnr and Fken with an end date); without an extract only the
 * applied ones.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.HashSet;
import java.util.Set;


/**
 * Rule 510020 "Es ist mehr als ein Inhaber eingetragen"
 * gilt immer; geprüft werden die aktiven Funktionen nach dem Antrag.
 */
public class Rule510020 extends ValidationRule {

	/** Funktionskennung des Inhabers. */
	private static final String INHABER = "IH";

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
		Set<String> inhaber = new HashSet<>();
		for (Funktion fun : Rule510013.aktiveFunktionen(begehren)) {
			if (INHABER.equals(fun.getFken())) {
				inhaber.add(fun.getPnr());
			}
		}

		if (inhaber.size() > 1) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
