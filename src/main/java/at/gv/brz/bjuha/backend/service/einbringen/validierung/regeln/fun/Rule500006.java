/*
 * Checks the Datvom of each Funktion of the Antrag: a non-blank Datvom must be 00000000 ("mit
 * Eintragung", accepted by ValidationUtil.isDatumMiteintragung) or parse strictly as yyyyMMdd
 * with LocalDate.parse as in Rule204005 (no day beyond the month, e.g. 20230231). The Auszug
 * is not read. Each hit adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500006 "Das Beginndatum der Funktion ist kein gültiges Datum"
 * gilt immer (Gruendung und Aenderung; der Auszug wird nicht gelesen).
 */
public class Rule500006 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd", Locale.GERMAN).withResolverStyle(ResolverStyle.STRICT);

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			String datvom = fun.getDatvom();
			// Leeres Datum und "mit Eintragung" werden nicht geprüft
			if (!StringUtils.isBlank(datvom) && !ValidationUtil.isDatumMiteintragung(datvom)) {
				try {
					LocalDate.parse(datvom, formatter);
				} catch (DateTimeParseException dtpe) {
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
