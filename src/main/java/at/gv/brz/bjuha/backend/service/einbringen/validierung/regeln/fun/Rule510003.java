/*
 * Reports each applied Funktion whose end date (Datbis) lies before the birth date of its
 * holder, when the holder is a natural person. The holder's DKZ02 is looked up as in Rule510001.
 * Blank or unreadable end dates, and holders without DKZ02 or readable birth date, are skipped.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510003 "Das Ende der Funktion liegt vor dem Geburtsdatum der Person"
 * gilt immer; geprüft werden die Funktionen des Antrags, deren Träger eine natürliche Person ist.
 */
public class Rule510003 extends ValidationRule {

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
			// Ein leeres oder unlesbares Ende wird übergangen
			LocalDate ende = Rule510001.lies(fun.getDatbis());
			PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
			if (ende != null && dkz02 != null && !dkz02.isJuristPerson()) {
				LocalDate geburt = Rule510001.lies(dkz02.getDatgeb());
				if (geburt != null && geburt.isAfter(ende)) {
					fehlermeldungen.add("[" + fun.getPnr() + "]");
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
