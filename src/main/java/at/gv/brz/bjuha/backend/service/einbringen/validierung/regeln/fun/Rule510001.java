/*
 * Reports each applied Funktion whose start date (Datvom) lies before the birth date of its
 * holder, when the holder is a natural person. The holder's DKZ02 comes from the applied person
 * with the same pnr or, without one there, from the extract person. Blank, "mit Eintragung" or
 * unreadable start dates, and holders without DKZ02 or readable birth date, are skipped.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510001 "Der Beginn der Funktion liegt vor dem Geburtsdatum der Person"
 * gilt immer; geprüft werden die Funktionen des Antrags, deren Träger eine natürliche Person ist.
 */
public class Rule510001 extends ValidationRule {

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
			// Ein Beginn mit Eintragung (00000000) wird nicht verglichen, Unlesbares meldet 500006
			if (ValidationUtil.isDatumMiteintragung(fun.getDatvom())) {
				continue;
			}
			LocalDate beginn = lies(fun.getDatvom());
			PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
			if (beginn != null && dkz02 != null && !dkz02.isJuristPerson()) {
				LocalDate geburt = lies(dkz02.getDatgeb());
				if (geburt != null && geburt.isAfter(beginn)) {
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

	/**
	 * Liest ein Datum JJJJMMTT streng; null, wenn der Text leer oder kein solches Datum ist.
	 */
	static LocalDate lies(String datum) {
		if (StringUtils.isBlank(datum)) {
			return null;
		}
		try {
			return LocalDate.parse(datum, DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
		} catch (DateTimeParseException e) {
			return null;
		}
	}

}
