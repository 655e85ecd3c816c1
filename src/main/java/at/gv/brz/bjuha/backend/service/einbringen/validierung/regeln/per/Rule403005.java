/*
 * Reports every applied person whose address block has at least one non-blank field but whose
 * state is not exactly three characters long. Fully blank addresses are not checked, and the pnrs
 * are joined into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Wenn Elemente im Block „Anschrift“ befüllt sind, dann muss der Staat
 * dreistellig angegeben sein
 **/
public class Rule403005 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz03() != null) {
				PerDkz03Do dkz = per.getDkz03();

				// Blank means null, empty or whitespace only, the same test the other address
				// checks use.
				if (!(StringUtils.isBlank(dkz.getStrasse()) && StringUtils.isBlank(dkz.getHausnummer()) &&
						StringUtils.isBlank(dkz.getStiege()) && StringUtils.isBlank(dkz.getTuernummer()) &&
						StringUtils.isBlank(dkz.getZustellanweisung()) && StringUtils.isBlank(dkz.getStaat()) &&
						StringUtils.isBlank(dkz.getPlz()) && StringUtils.isBlank(dkz.getOrt()))) {
					// Example: "AUT" passes, "AT" is reported, and an empty or missing state next to
					// a filled street is reported.
					if (dkz.getStaat() == null || dkz.getStaat().length() != 3) {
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
