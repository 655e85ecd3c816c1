/*
 * Reports every applied person whose name block (DKZ02) equals, field by field, the name block of
 * the Auszug person with the same pnr: first name, surname, surname list, birth date, short name
 * list and company name list. Null strings count as "" and null lists as empty lists. The pnrs are
 * joined into one comma-separated message.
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
 * Rule 402004 "Die Namensangaben der Person stimmen mit den eingetragenen überein"
 * gilt immer.
 */
public class Rule402004 extends ValidationRule {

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

				if (opt.isPresent()) {
					PerDkz02Do dkz = per.getDkz02();
					PerDkz02Do dkzAuszug = opt.get().getDkz02();
					// null zählt wie "" bzw. wie eine leere Liste
					if (StringUtils.defaultString(dkz.getVname()).equals(StringUtils.defaultString(dkzAuszug.getVname()))
							&& StringUtils.defaultString(dkz.getZname()).equals(StringUtils.defaultString(dkzAuszug.getZname()))
							&& liste(dkz.getZnameliste()).equals(liste(dkzAuszug.getZnameliste()))
							&& StringUtils.defaultString(dkz.getDatgeb()).equals(StringUtils.defaultString(dkzAuszug.getDatgeb()))
							&& liste(dkz.getKurzliste()).equals(liste(dkzAuszug.getKurzliste()))
							&& liste(dkz.getFirmaliste()).equals(liste(dkzAuszug.getFirmaliste()))) {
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

	/**
	 * Eine fehlende Liste zählt als leere Liste.
	 */
	private List<String> liste(List<String> werte) {
		return werte != null ? werte : new ArrayList<>();
	}

}
