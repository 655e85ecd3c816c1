/*
 * Reports every applied person with a name block (DKZ02) whose legal-person flag differs from the
 * one in the name block of the Auszug person with the same pnr. Persons not in the Auszug are
 * skipped. The pnrs are joined into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 402005 "Die Art der Person (natürliche oder juristische Person) darf nicht geändert werden"
 * gilt immer.
 */
public class Rule402005 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz02() != null) {
				Optional<Person> opt = begehren.getAuszugdaten().getPersonen().stream()
						.filter(perAuszug -> perAuszug.getPnr().equals(per.getPnr())).findAny();

				// Natürliche Person darf nicht zur juristischen werden und umgekehrt
				if (opt.isPresent() && per.getDkz02().isJuristPerson() != opt.get().getDkz02().isJuristPerson()) {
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
