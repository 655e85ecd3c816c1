/*
 * Reports each new applied Funktion (no extract Funktion with the same pnr and Fken; without an
 * extract every one is new) whose holder is a natural person without a first name. The holder's
 * DKZ02 comes from the applied person or, without one there, from the extract person; a holder
 * without DKZ02 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510007 "Für den Träger der neuen Funktion ist kein Vorname angegeben"
 * gilt immer; geprüft werden die neuen Funktionen des Antrags, deren Träger eine natürliche Person ist.
 */
public class Rule510007 extends ValidationRule {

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
			// Neu ist eine Funktion ohne Gegenstück im Auszug; fehlt er in der Gründung, ist jede neu
			boolean neu = begehren.getAuszugdaten() == null || begehren.getAuszugdaten().getFunktionen().stream()
					.noneMatch(funAuszug -> StringUtils.equals(funAuszug.getPnr(), fun.getPnr())
							&& StringUtils.equals(funAuszug.getFken(), fun.getFken()));
			PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
			if (neu && dkz02 != null && !dkz02.isJuristPerson() && StringUtils.isBlank(dkz02.getVname())) {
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
