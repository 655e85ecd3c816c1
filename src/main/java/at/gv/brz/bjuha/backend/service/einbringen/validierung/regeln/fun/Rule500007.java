/*
 * Checks that every Rechtstatsache of the Antrag that carries a Fken refers to a Funktion with the
 * same Pnr and Fken in the Antrag or in the Auszug (the key under which Rule100014 ties
 * Rechtstatsachen to Funktionen). In a Gruendung the Auszug may be missing or empty; then only the
 * Funktionen of the Antrag count. Rechtstatsachen without Fken are left to Rule510033. Each hit
 * adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.Rechtstatsache;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500007 "Die Rechtstatsache bezieht sich auf eine nicht vorhandene Funktion"
 * gilt immer (Gruendung und Aenderung; ohne Auszug zählen nur die Funktionen des Antrags).
 */
public class Rule500007 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// Funktionen aus Antrag und (falls vorhanden) Auszug sammeln
		List<Funktion> funktionen = new ArrayList<>(begehren.getAntragdaten().getFunktionen());
		if (begehren.getAuszugdaten() != null) {
			funktionen.addAll(begehren.getAuszugdaten().getFunktionen());
		}

		for (Rechtstatsache rts : begehren.getAntragdaten().getAllRts()) {
			if (!StringUtils.isBlank(rts.getFken()) && funktionen.stream()
					.noneMatch(f -> Objects.equals(f.getPnr(), rts.getPnr()) && Objects.equals(f.getFken(), rts.getFken()))) {
				fehlermeldungen.add("[" + rts.getPnr() + "]");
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
