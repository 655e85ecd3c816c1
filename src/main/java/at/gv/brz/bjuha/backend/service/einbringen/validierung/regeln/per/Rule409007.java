/*
 * Reports pairs of applied persons with different pnrs whose Firmenbuchnummer blocks (DKZ09) hold
 * the same number after trimming. Each pair adds both pnrs, joined into one comma-separated
 * message; the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 409007 "Dieselbe Firmenbuchnummer ist bei mehreren Personen angegeben"
 * gilt immer.
 */
public class Rule409007 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		List<Person> personen = begehren.getAntragdaten().getPersonen();

		// Jedes Paar nur einmal prüfen; die Fnr ist nach den Formatprüfungen befüllt
		for (int i = 0; i < personen.size(); i++) {
			for (int j = i + 1; j < personen.size(); j++) {
				Person per1 = personen.get(i);
				Person per2 = personen.get(j);
				if (per1.getDkz09() != null && per2.getDkz09() != null && !per1.getPnr().equals(per2.getPnr())
						&& per1.getDkz09().getFnr().trim().equals(per2.getDkz09().getFnr().trim())) {
					fehlermeldungen.add("[" + per1.getPnr() + "]");
					fehlermeldungen.add("[" + per2.getPnr() + "]");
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
