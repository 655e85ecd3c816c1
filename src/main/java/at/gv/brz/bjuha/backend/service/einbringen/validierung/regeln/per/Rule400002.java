/*
 * Reports every applied person without a name block (DKZ02) that is not in the Auszug, i.e. a new
 * person. Without an Auszug (null or empty lists, as in a Gruendung) every applied person is new.
 * The pnrs are joined into one comma-separated message.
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
 * Rule 400002 "Für die neue Person fehlen die Namensangaben"
 * gilt immer.
 */
public class Rule400002 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			// Ohne Auszug (Gründung) gilt jede Person als neu
			boolean imAuszug = begehren.getAuszugdaten() != null && begehren.getAuszugdaten().getPersonen().stream()
					.anyMatch(perAuszug -> perAuszug.getPnr().equals(per.getPnr()));
			if (per.getDkz02() == null && !imAuszug) {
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
