/*
 * Reports every applied person with state "AUT" whose postal code is not in the value table's
 * postal code list, joining the pnrs into one comma-separated message.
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
 * Die Postleistzahl mit dem Staat „AUT“ muss in der Wertetabelle vorhanden
 * sein.
 **/
public class Rule403004 extends ValidationRule {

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

				if ("AUT".equals(dkz.getStaat())) {
					// The match is exact string equality without trimming; an empty postal code
					// list reports every "AUT" address. The parallel stream changes only how the
					// list is searched, not the result.
					if (wertetabellen.getPlzliste().parallelStream().noneMatch(plzDo -> plzDo.getPlz().equals(dkz.getPlz()))) {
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
