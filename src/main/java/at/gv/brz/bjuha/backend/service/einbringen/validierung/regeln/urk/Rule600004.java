/*
 * Rejects every Urkunde whose date lies after today. The daturk is parsed as yyyyMMdd into a
 * LocalDate and compared with LocalDate.now(); blank or unreadable dates are skipped, since
 * Rule600003 and Rule600001 report them. Each hit adds "[unr]", and all hits are joined with ", "
 * into one result. A null Urkunden list counts as empty.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 600004 "Das Urkundendatum liegt in der Zukunft"
 * gilt immer.
 */
public class Rule600004 extends ValidationRule {

	/**
	 * Diese Regel gilt immer.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Prüfe, ob ein Urkundendatum nach dem heutigen Tag liegt.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMdd");
		LocalDate heute = LocalDate.now();

		// keine Urkundenliste gilt als leer
		if (begehren.getUrkunden() != null) {
			for (Urkunde urk : begehren.getUrkunden()) {
				// leere Daten meldet Rule600003
				if (!StringUtils.isBlank(urk.getDaturk())) {
					try {
						// heute selbst ist erlaubt, erst ein späterer Tag ist NOK
						if (LocalDate.parse(urk.getDaturk(), format).isAfter(heute)) {
							fehlermeldungen.add("[" + urk.getUnr() + "]");
						}
					} catch (DateTimeParseException e) {
						// unlesbare Daten meldet Rule600001
					}
				}
			}
		}

		if (!fehlermeldungen.isEmpty()) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result(StringUtils.join(fehlermeldungen, ", "));
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
