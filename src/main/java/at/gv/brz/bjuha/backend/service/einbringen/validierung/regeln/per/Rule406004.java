/*
 * Reports every applied person with a seat block (DKZ06) that is not a legal person. The name
 * block (DKZ02) is taken from the applied person or, if it has none, from the Auszug person with
 * the same pnr; without an Auszug (null or empty lists, as in a Gruendung) only the Antrag counts. A
 * person without any DKZ02 passes. The pnrs are joined into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 406004 "Ein Sitz darf nur für eine juristische Person angegeben werden"
 * gilt immer.
 */
public class Rule406004 extends ValidationRule {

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
				// DKZ02 aus dem Antrag, sonst aus dem Auszug (ohne Auszug nur der Antrag)
				PerDkz02Do aktuelleDkz02 = per.getDkz02();
				if (aktuelleDkz02 == null && begehren.getAuszugdaten() != null) {
					Optional<Person> opt = begehren.getAuszugdaten().getPersonen().stream()
							.filter(perAuszug -> perAuszug.getPnr().equals(per.getPnr())).findAny();
					if (opt.isPresent()) {
						aktuelleDkz02 = opt.get().getDkz02();
					}
				}
				// Ohne DKZ02 ist die Art der Person unbekannt, das ist OK
				if (aktuelleDkz02 != null && !aktuelleDkz02.isJuristPerson()) {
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
