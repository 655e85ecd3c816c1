/*
 * Checks that every Funktion of the Antrag belongs to a Person with the same Pnr, either in the
 * Antrag or in the Auszug. In a Gruendung the Auszug may be missing or empty; then only the
 * Personen of the Antrag count. Each Funktion without a Person adds "[pnr]", and all hits are
 * joined into one message.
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
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500002 "Zur Funktion ist weder im Antrag noch im Auszug eine Person vorhanden"
 * gilt immer (Gruendung und Aenderung; ohne Auszug zählen nur die Personen des Antrags).
 */
public class Rule500002 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// Personen aus Antrag und (falls vorhanden) Auszug sammeln
		List<Person> personen = new ArrayList<>(begehren.getAntragdaten().getPersonen());
		if (begehren.getAuszugdaten() != null) {
			personen.addAll(begehren.getAuszugdaten().getPersonen());
		}

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (personen.stream().noneMatch(per -> Objects.equals(per.getPnr(), fun.getPnr()))) {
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
