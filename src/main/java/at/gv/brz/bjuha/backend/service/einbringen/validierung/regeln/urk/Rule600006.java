/*
 * Checks that every DKZ number an Urkunde refers to is one of the 26 company DKZ that Rule100007
 * knows (02 ... 45). Each Urkunde with at least one unknown entry adds "[unr]" once, and all hits
 * are joined with ", " into one result. An empty dkzliste is OK, a null Urkunden list counts as
 * empty, and the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 600006 "Die Urkunde bezieht sich auf kein gültiges Datenkennzeichen"
 * gilt immer.
 */
public class Rule600006 extends ValidationRule {

	/** die Firmen-DKZ wie in Rule100007 */
	private static final List<String> GUELTIGE_DKZ = List.of("02", "03", "04", "05", "06", "07", "09",
			"14", "15", "16", "17", "20", "21", "22", "25", "30", "31", "32", "33", "34", "40", "41", "42",
			"43", "44", "45");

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
	 * Prüfe, ob sich jede Urkunde nur auf gültige Firmen-DKZ bezieht.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// keine Urkundenliste gilt als leer
		if (begehren.getUrkunden() != null) {
			for (Urkunde urk : begehren.getUrkunden()) {
				for (String dkz : urk.getDkzliste()) {
					if (!GUELTIGE_DKZ.contains(dkz)) {
						// jede Urkunde nur einmal melden
						fehlermeldungen.add("[" + urk.getUnr() + "]");
						break;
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
