/*
 * Checks that the paid amount (Geleistet) of a Stammeinlage (Dkz11) of a Funktion of the Antrag is
 * not lower than the one registered for the Auszug's Funktion with the same Pnr and Fken. Only
 * compared when both amounts are given. Runs in Aenderung only, so the Auszug is read directly.
 * Each hit adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 511007 "Die geleistete Einlage ist geringer als die bereits eingetragene"
 * gilt immer (eingesetzt bei GES und FKG, Aenderung).
 */
public class Rule511007 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (fun.getDkz11() == null || fun.getDkz11().getGeleistet() == null) {
				continue;
			}
			// Geleistete Einlage der gleichen Funktion im Auszug
			BigDecimal geleistetAuszug = begehren.getAuszugdaten().getFunktionen().stream()
					.filter(f -> Objects.equals(f.getPnr(), fun.getPnr()) && Objects.equals(f.getFken(), fun.getFken()))
					.filter(f -> f.getDkz11() != null && f.getDkz11().getGeleistet() != null)
					.map(f -> f.getDkz11().getGeleistet()).findFirst().orElse(null);
			if (geleistetAuszug != null && fun.getDkz11().getGeleistet().compareTo(geleistetAuszug) < 0) {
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
