/*
 * Fails when there are active Gesellschafter and every one of them is the company itself: a
 * legal person whose joined DKZ02 Kurzliste equals the company's own (DKZ02 of the request, else
 * of the extract), as in Rule510025. Active are the applied Funktionen without an end date and the extract Funktionen
 * not ended in the request (same pnr and Fken with an end date); without an extract only the
 * applied ones.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510036 "Die Gesellschaft ist als einziger Gesellschafter angegeben"
 * gilt immer; geprüft werden die aktiven Gesellschafter nach dem Antrag.
 */
public class Rule510036 extends ValidationRule {

	/** Funktionskennung des Gesellschafters (GmbH, FlexCo). */
	private static final String GESELLSCHAFTER = "GS";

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
		// Name der Firma aus dem Antrag, sonst aus dem Auszug (der in der Gründung fehlen kann)
		FirDkz02Do firmaDkz02 = begehren.getAntragdaten().getDkz02();
		if (firmaDkz02 == null && begehren.getAuszugdaten() != null) {
			firmaDkz02 = begehren.getAuszugdaten().getDkz02();
		}

		boolean gesellschafter = false;
		boolean alleSelbst = true;
		for (Funktion fun : Rule510013.aktiveFunktionen(begehren)) {
			if (GESELLSCHAFTER.equals(fun.getFken())) {
				gesellschafter = true;
				// Die Gesellschaft selbst ist eine juristische Person mit dem Kurznamen der Firma
				PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
				boolean selbst = firmaDkz02 != null && dkz02 != null && dkz02.isJuristPerson()
						&& StringUtils.join(firmaDkz02.getKurzliste(), " ").equals(StringUtils.join(dkz02.getKurzliste(), " "));
				if (!selbst) {
					alleSelbst = false;
				}
			}
		}

		if (gesellschafter && alleSelbst) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
