/*
 * Reports each applied Funktion with the Fken of a Prokurist whose holder is a legal person. The
 * holder's DKZ02 comes from the applied person with the same pnr or, without one there, from the
 * extract person; a holder without DKZ02 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510009 "Der Prokurist ist keine natürliche Person"
 * gilt immer; geprüft werden die Prokuristen des Antrags.
 */
public class Rule510009 extends ValidationRule {

	/** Funktionskennung des Prokuristen. */
	private static final String PROKURIST = "PR";

	/**
	 * Diese Regel gilt immer.
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (PROKURIST.equals(fun.getFken())) {
				// Ohne Dkz02 in Antrag und Auszug ist nichts zu prüfen
				PerDkz02Do dkz02 = personDkz02(begehren, fun.getPnr());
				if (dkz02 != null && dkz02.isJuristPerson()) {
					fehlermeldungen.add("[" + fun.getPnr() + "]");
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
	 * Dkz02 der Person mit der Pnr aus dem Antrag, ohne Dkz02 dort aus dem Auszug (der in der
	 * Gründung fehlen kann); null, wenn es keines gibt.
	 */
	static PerDkz02Do personDkz02(BegehrenDo begehren, String pnr) {
		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (StringUtils.equals(per.getPnr(), pnr) && per.getDkz02() != null) {
				return per.getDkz02();
			}
		}
		if (begehren.getAuszugdaten() != null) {
			for (Person per : begehren.getAuszugdaten().getPersonen()) {
				if (StringUtils.equals(per.getPnr(), pnr) && per.getDkz02() != null) {
					return per.getDkz02();
				}
			}
		}
		return null;
	}

}
