/*
 * Reports every applied natural person whose name block (DKZ02) has a blank birth date or one that
 * does not parse as yyyyMMdd. The pnrs are joined into one comma-separated message; the Auszug is
 * not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 402002 "Das Geburtsdatum der Person fehlt oder ist kein gültiges Datum"
 * gilt immer.
 */
public class Rule402002 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			// Nur natürliche Personen haben ein Geburtsdatum
			if (per.getDkz02() != null && !per.getDkz02().isJuristPerson()) {
				String datgeb = per.getDkz02().getDatgeb();
				if (StringUtils.isBlank(datgeb)) {
					fehlermeldungen.add("[" + per.getPnr() + "]");
				} else {
					try {
						LocalDate.parse(datgeb, formatter);
					} catch (DateTimeParseException e) {
						fehlermeldungen.add("[" + per.getPnr() + "]");
					}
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
