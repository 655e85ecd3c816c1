/*
 * Reports each active Gesellschafter (pnr, once) who is a legal person whose joined DKZ02
 * Kurzliste equals the company's own Kurzliste (DKZ02 of the request, else of the extract).
 * Active are the applied Funktionen without an end date and the extract Funktionen
 * not ended in the request (same pnr and Fken with an end date); without an extract only the
 * applied ones. Without a company DKZ02, or a
 * holder without DKZ02, nothing is reported.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 510025 "Die Gesellschaft ist als eigener Gesellschafter angegeben"
 * gilt immer; geprüft werden die aktiven Gesellschafter nach dem Antrag.
 */
public class Rule510025 extends ValidationRule {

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
		List<String> fehlermeldungen = new ArrayList<>();

		// Name der Firma aus dem Antrag, sonst aus dem Auszug (der in der Gründung fehlen kann)
		FirDkz02Do firmaDkz02 = begehren.getAntragdaten().getDkz02();
		if (firmaDkz02 == null && begehren.getAuszugdaten() != null) {
			firmaDkz02 = begehren.getAuszugdaten().getDkz02();
		}

		if (firmaDkz02 != null) {
			String firmenname = StringUtils.join(firmaDkz02.getKurzliste(), " ");
			for (Funktion fun : Rule510013.aktiveFunktionen(begehren)) {
				if (GESELLSCHAFTER.equals(fun.getFken())) {
					PerDkz02Do dkz02 = Rule510009.personDkz02(begehren, fun.getPnr());
					String eintrag = "[" + fun.getPnr() + "]";
					if (dkz02 != null && dkz02.isJuristPerson()
							&& firmenname.equals(StringUtils.join(dkz02.getKurzliste(), " "))
							&& !fehlermeldungen.contains(eintrag)) {
						fehlermeldungen.add(eintrag);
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
