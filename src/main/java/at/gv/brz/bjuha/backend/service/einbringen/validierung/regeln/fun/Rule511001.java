/*
 * Rejects a Stammeinlage (Dkz11) of a Funktion of the Antrag that equals the one already
 * registered for the Auszug's Funktion with the same Pnr and Fken. Einlage and Geleistet are
 * compared with compareTo, so 100 and 100.00 are equal; two null values count as equal. Runs in
 * Aenderung only, so the Auszug is read directly. Each hit adds "[pnr]", and all hits are joined
 * into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz11Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 511001 "Die Stammeinlage stimmt mit der bereits eingetragenen überein"
 * gilt immer (eingesetzt bei GES und FKG, Aenderung).
 */
public class Rule511001 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (fun.getDkz11() == null) {
				continue;
			}
			// Stammeinlage der gleichen Funktion im Auszug
			FunDkz11Do dkzAuszug = begehren.getAuszugdaten().getFunktionen().stream()
					.filter(f -> Objects.equals(f.getPnr(), fun.getPnr()) && Objects.equals(f.getFken(), fun.getFken()))
					.map(Funktion::getDkz11).filter(Objects::nonNull).findFirst().orElse(null);
			if (dkzAuszug != null
					&& gleich(fun.getDkz11().getEinlage(), dkzAuszug.getEinlage())
					&& gleich(fun.getDkz11().getGeleistet(), dkzAuszug.getGeleistet())) {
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

	/** Betragsvergleich mit compareTo; null ist nur null gleich. */
	private static boolean gleich(BigDecimal a, BigDecimal b) {
		return a == null ? b == null : b != null && a.compareTo(b) == 0;
	}

}
