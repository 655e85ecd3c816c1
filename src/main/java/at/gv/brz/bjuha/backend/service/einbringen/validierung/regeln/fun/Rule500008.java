/*
 * Checks that every new Funktion of the Antrag has a Datvom. New means the Auszug has no Funktion
 * with the same Pnr and Fken. Runs in Aenderung only, so the Auszug is read directly. Each hit adds
 * "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500008 "Für die neue Funktion ist kein Beginndatum angegeben"
 * gilt immer (eingesetzt bei Aenderung).
 */
public class Rule500008 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			// Neue Funktion = kein Gegenstück im Auszug
			boolean neu = begehren.getAuszugdaten().getFunktionen().stream()
					.noneMatch(f -> Objects.equals(f.getPnr(), fun.getPnr()) && Objects.equals(f.getFken(), fun.getFken()));
			if (neu && StringUtils.isBlank(fun.getDatvom())) {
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
