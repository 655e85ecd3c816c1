/*
 * Reports every applied person without an address block (DKZ03) whose Auszug person (same pnr)
 * has an address made only of Stellen: a non-empty Stelle list and a blank street. Such a person
 * must be given an address in single fields. The pnrs are joined into one comma-separated message.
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
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 403010 "Für die Person ist eine Anschrift in Einzelfeldern anzugeben"
 * gilt immer.
 */
public class Rule403010 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz03() == null) {
				Optional<Person> opt = begehren.getAuszugdaten().getPersonen().stream()
						.filter(perAuszug -> perAuszug.getPnr().equals(per.getPnr())).findAny();

				if (opt.isPresent() && opt.get().getDkz03() != null) {
					PerDkz03Do dkzAuszug = opt.get().getDkz03();
					// Eingetragene Anschrift besteht nur aus Stellen
					if (!dkzAuszug.getStelleliste().isEmpty() && StringUtils.isBlank(dkzAuszug.getStrasse())) {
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
