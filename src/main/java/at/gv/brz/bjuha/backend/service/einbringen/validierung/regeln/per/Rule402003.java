/*
 * Reports every applied natural person whose birth date (DKZ02) lies after today. The date is
 * parsed as yyyyMMdd; Rule402002 has already made sure it is readable. The pnrs are joined into
 * one comma-separated message; the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 402003 "Das Geburtsdatum der Person liegt in der Zukunft"
 * gilt immer.
 */
public class Rule402003 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);
		LocalDate heute = LocalDate.now();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz02() != null && !per.getDkz02().isJuristPerson()) {
				// Lesbarkeit des Datums prüft bereits Rule402002; heute selbst ist erlaubt
				LocalDate datgeb = LocalDate.parse(per.getDkz02().getDatgeb(), formatter);
				if (datgeb.isAfter(heute)) {
					fehlermeldungen.add("[" + per.getPnr() + "]");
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
