/*
 * Reports the holder (pnr, once) of each applied Funktion when neither the applied nor the
 * extract person with that pnr has an address block (DKZ03) with a place (Ort). Without an extract
 * only the applied person counts.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510032 "Für den Funktionsträger ist keine Anschrift vorhanden"
 * gilt immer; geprüft werden die Träger der Funktionen des Antrags.
 */
public class Rule510032 extends ValidationRule {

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
			// In der Gründung kann der Auszug fehlen, dann zählt nur die Person des Antrags
			boolean anschrift = hatOrt(begehren.getAntragdaten().getPersonen(), fun.getPnr())
					|| (begehren.getAuszugdaten() != null && hatOrt(begehren.getAuszugdaten().getPersonen(), fun.getPnr()));
			String eintrag = "[" + fun.getPnr() + "]";
			if (!anschrift && !fehlermeldungen.contains(eintrag)) {
				fehlermeldungen.add(eintrag);
			}
		}

		if (!fehlermeldungen.isEmpty()) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result(StringUtils.join(fehlermeldungen, ", "));
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

	/**
	 * Hat eine Person mit der Pnr eine Anschrift (Dkz03) mit Ort?
	 */
	private boolean hatOrt(List<Person> personen, String pnr) {
		return personen.stream().anyMatch(per -> StringUtils.equals(per.getPnr(), pnr) && per.getDkz03() != null
				&& StringUtils.isNotBlank(per.getDkz03().getOrt()));
	}

}
