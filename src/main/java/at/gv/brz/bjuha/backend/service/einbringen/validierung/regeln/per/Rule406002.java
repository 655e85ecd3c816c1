/*
 * Reports every applied person whose seat (DKZ06, trimmed, null as "") equals the seat of the
 * Auszug person with the same pnr; an Auszug person without DKZ06 counts as seat "". Persons not in
 * the Auszug are skipped. The pnrs are joined into one comma-separated message.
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
 * Rule 406002 "Der Sitz der Person stimmt mit dem eingetragenen überein"
 * gilt immer.
 */
public class Rule406002 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (per.getDkz06() != null) {
				Optional<Person> opt = begehren.getAuszugdaten().getPersonen().stream()
						.filter(perAuszug -> perAuszug.getPnr().equals(per.getPnr())).findAny();

				if (opt.isPresent()) {
					String sitz = StringUtils.trimToEmpty(per.getDkz06().getSitz());
					// Ohne DKZ06 im Auszug ist der eingetragene Sitz leer
					String sitzAuszug = opt.get().getDkz06() != null ? StringUtils.defaultString(opt.get().getDkz06().getSitz()) : "";
					if (sitz.equals(sitzAuszug)) {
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
