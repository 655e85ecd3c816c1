/*
 * Reports the holder (pnr, once) of each applied Funktion who is a natural person with a blank
 * birth date. The holder's DKZ02 comes from the applied person or, without one there, from the
 * extract person; a holder without DKZ02 passes.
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
 * Rule 510031 "Für den Funktionsträger fehlt das Geburtsdatum"
 * gilt immer; geprüft werden die Träger der Funktionen des Antrags, die natürliche Personen sind.
 */
public class Rule510031 extends ValidationRule {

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
			// Ohne Dkz02 in Antrag und Auszug ist nichts zu prüfen
			PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
			String eintrag = "[" + fun.getPnr() + "]";
			if (dkz02 != null && !dkz02.isJuristPerson() && StringUtils.isBlank(dkz02.getDatgeb())
					&& !fehlermeldungen.contains(eintrag)) {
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

}
