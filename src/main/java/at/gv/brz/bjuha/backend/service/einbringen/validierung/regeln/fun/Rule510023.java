/*
 * Fails when neither the request nor the extract lists a Funktion with the Gesellschafter Fken
 * (GmbH, FlexCo). Without an extract only the request counts.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 510023 "Es ist kein Gesellschafter angegeben"
 * gilt immer; geprüft werden die Funktionen von Antrag und Auszug.
 */
public class Rule510023 extends ValidationRule {

	/** Funktionskennung des Gesellschafters (GmbH, FlexCo). */
	private static final String GESELLSCHAFTER = "GS";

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
		boolean vorhanden = begehren.getAntragdaten().getFunktionen().stream()
				.anyMatch(fun -> GESELLSCHAFTER.equals(fun.getFken()));
		// In der Gründung kann der Auszug fehlen oder leer sein, dann zählt nur der Antrag
		if (!vorhanden && begehren.getAuszugdaten() != null) {
			vorhanden = begehren.getAuszugdaten().getFunktionen().stream()
					.anyMatch(fun -> GESELLSCHAFTER.equals(fun.getFken()));
		}

		if (!vorhanden) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
