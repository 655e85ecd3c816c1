/*
 * Allows a gruendungsprivilegierte Stammeinlage (Dkz12) on a Funktion of the Antrag only when the
 * company is gruendungsprivilegiert: the Privileg of the Dkz20 must be Boolean.TRUE. The Dkz20 is
 * taken from the Antrag, otherwise from the Auszug; in a Gruendung the Auszug may be missing or
 * empty, then only the Antrag counts. A missing Dkz20 or a Privileg that is null or false fails.
 * Each hit adds "[pnr]", and all hits are joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz20Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 512006 "Gründungsprivilegierte Stammeinlage angegeben, obwohl die Firma nicht gründungsprivilegiert ist"
 * gilt immer (eingesetzt bei GES, Gruendung und Aenderung; ohne Auszug zählt nur der Antrag).
 */
public class Rule512006 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// Stammkapital aus dem Antrag, sonst aus dem Auszug (falls vorhanden)
		FirDkz20Do dkz20 = begehren.getAntragdaten().getDkz20();
		if (dkz20 == null && begehren.getAuszugdaten() != null) {
			dkz20 = begehren.getAuszugdaten().getDkz20();
		}
		boolean privilegiert = dkz20 != null && Boolean.TRUE.equals(dkz20.getPrivileg());

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (fun.getDkz12() != null && !privilegiert) {
				fehlermeldungen.add("[" + fun.getPnr() + "]");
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
