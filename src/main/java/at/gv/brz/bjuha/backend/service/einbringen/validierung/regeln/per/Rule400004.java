/*
 * Reports every applied person whose pnr appears in no Funktion of the Antrag or the Auszug.
 * Without an Auszug (null or empty lists, as in a Gruendung) only the Funktionen of the Antrag
 * count. The pnrs are joined into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 400004 "Die Person ist keiner Funktion zugeordnet"
 * gilt immer.
 */
public class Rule400004 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			boolean imAntrag = begehren.getAntragdaten().getFunktionen().stream()
					.anyMatch(fun -> per.getPnr().equals(fun.getPnr()));
			// Ohne Auszug (Gründung) zählen nur die Funktionen des Antrags
			boolean imAuszug = begehren.getAuszugdaten() != null && begehren.getAuszugdaten().getFunktionen().stream()
					.anyMatch(fun -> per.getPnr().equals(fun.getPnr()));
			if (!imAntrag && !imAuszug) {
				fehlermeldungen.add("[" + per.getPnr() + "]");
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
