/*
 * Fails when the extract lists Funktionen with the Gesellschafter Fken but none of the active
 * Funktionen after the request has that Fken. Active are the applied Funktionen without an end
 * date and the extract Funktionen not ended in the request (same pnr and Fken with an end date).
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;



/**
 * Rule 510024 "Durch die Änderung scheiden alle Gesellschafter aus"
 * gilt immer; geprüft werden die Gesellschafter des Auszugs und die aktiven Funktionen nach dem Antrag.
 */
public class Rule510024 extends ValidationRule {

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
		boolean imAuszug = begehren.getAuszugdaten().getFunktionen().stream()
				.anyMatch(fun -> GESELLSCHAFTER.equals(fun.getFken()));
		boolean aktiv = Rule510013.aktiveFunktionen(begehren).stream()
				.anyMatch(fun -> GESELLSCHAFTER.equals(fun.getFken()));

		if (imAuszug && !aktiv) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
