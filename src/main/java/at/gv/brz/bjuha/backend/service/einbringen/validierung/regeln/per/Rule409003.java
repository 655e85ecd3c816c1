/*
 * Reports every applied person whose Firmenbuchnummer (DKZ09, trimmed) equals the Firmenbuchnummer
 * of the Auszug person with the same pnr. Persons not in the Auszug, or whose Auszug person has no
 * DKZ09, are skipped. The pnrs are joined into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 409003 "Die Firmenbuchnummer der Person stimmt mit der eingetragenen überein"
 * gilt immer.
 */
public class Rule409003 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz09() != null) {
				Optional<Person> opt = begehren.getAuszugdaten().getPersonen().stream()
						.filter(perAuszug -> perAuszug.getPnr().equals(per.getPnr())).findAny();

				// Nur die Fnr des Antrags wird getrimmt
				if (opt.isPresent() && opt.get().getDkz09() != null
						&& Objects.equals(StringUtils.trim(per.getDkz09().getFnr()), opt.get().getDkz09().getFnr())) {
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
