/*
 * Checks the date of every Urkunde submitted with the Begehren: a non-blank daturk must parse
 * strictly as yyyyMMdd. Each Urkunde with an unreadable date adds "[unr]", and all hits are joined
 * with ", " into one result. A blank date is left to Rule600003; a null Urkunden list counts as
 * empty.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 600001 "Das Urkundendatum ist kein gültiges Datum"
 * gilt immer.
 */
public class Rule600001 extends ValidationRule {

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
	 * Prüfe, ob jedes angegebene Urkundendatum ein gültiges Datum ist.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// Strenges Lesen: unmögliche Daten wie 20230230 werden abgelehnt statt weitergerollt
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		sdf.setLenient(false);

		// keine Urkundenliste gilt als leer
		if (begehren.getUrkunden() != null) {
			for (Urkunde urk : begehren.getUrkunden()) {
				// ein leeres Datum meldet Rule600003
				if (!StringUtils.isBlank(urk.getDaturk())) {
					try {
						sdf.parse(urk.getDaturk());
					} catch (ParseException e) {
						fehlermeldungen.add("[" + urk.getUnr() + "]");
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
