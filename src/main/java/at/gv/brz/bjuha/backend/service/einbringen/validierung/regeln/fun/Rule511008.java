/*
 * Checks the Stammeinlage (Dkz11) of each Funktion of the Antrag for a FKG: the Einlage must be
 * given and at least 1 EUR. The Auszug is not read. Each hit adds "[pnr]", and all hits are
 * joined into one message.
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

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 511008 "Die Stammeinlage beträgt weniger als 1 EUR"
 * gilt immer (eingesetzt bei FKG, Gruendung und Aenderung; der Auszug wird nicht gelesen).
 */
public class Rule511008 extends ValidationRule {

	/** Mindeststammeinlage der FKG in EUR. */
	private static final BigDecimal MINDESTEINLAGE = new BigDecimal("1");

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (fun.getDkz11() != null
					&& (fun.getDkz11().getEinlage() == null || fun.getDkz11().getEinlage().compareTo(MINDESTEINLAGE) < 0)) {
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
