/*
 * Reports every applied person whose name block (DKZ02) lacks the name: for a legal person both
 * the short and the company name list join to a blank string, for a natural person both the
 * surname and the surname list are blank. The pnrs are joined into one comma-separated message;
 * the Auszug is not read.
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

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 402001 "Die Namensangaben der Person sind unvollständig"
 * gilt immer.
 */
public class Rule402001 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			PerDkz02Do dkz = per.getDkz02();
			if (dkz != null) {
				boolean nameLeer;
				// StringUtils.join(null, "") liefert null, eine fehlende Firmaliste gilt also als leer
				if (dkz.isJuristPerson()) {
					nameLeer = StringUtils.isBlank(StringUtils.join(dkz.getKurzliste(), ""))
							&& StringUtils.isBlank(StringUtils.join(dkz.getFirmaliste(), ""));
				} else {
					nameLeer = StringUtils.isBlank(dkz.getZname())
							&& StringUtils.isBlank(StringUtils.join(dkz.getZnameliste(), ""));
				}
				if (nameLeer) {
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
