/*
 * Reports each applied Rechtstatsache that names a person (pnr not blank and not all zeros) but
 * no Fken, when no Funktion of the request or the extract has that pnr. Rechtstatsachen with a Fken
 * are left to Rule500007. Without an extract only the applied Funktionen count.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.Rechtstatsache;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510033 "Die Rechtstatsache bezieht sich auf keinen vorhandenen Funktionsträger"
 * gilt immer; geprüft werden die Rechtstatsachen des Antrags mit Pnr und ohne Fken.
 */
public class Rule510033 extends ValidationRule {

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

		for (Rechtstatsache rts : begehren.getAntragdaten().getAllRts()) {
			String pnr = rts.getPnr();
			// Eine Pnr aus lauter Nullen ("000" wie in Rule100014) steht für keine Person
			if (StringUtils.isNotBlank(pnr) && !StringUtils.containsOnly(pnr, '0') && StringUtils.isBlank(rts.getFken())) {
				boolean vorhanden = begehren.getAntragdaten().getFunktionen().stream().anyMatch(fun -> pnr.equals(fun.getPnr()))
						|| (begehren.getAuszugdaten() != null
								&& begehren.getAuszugdaten().getFunktionen().stream().anyMatch(fun -> pnr.equals(fun.getPnr())));
				if (!vorhanden) {
					fehlermeldungen.add("[" + pnr + "]");
				}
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
