/*
 * Checks that the gruendungsprivilegierte Stammeinlage (Dkz12 Einlage) of a Funktion of the Antrag
 * is not greater than its Stammeinlage. The Stammeinlage is the Dkz11 Einlage of the same Antrag
 * Funktion, or, when that has no Dkz11, of the Auszug's Funktion with the same Pnr and Fken. In a
 * Gruendung the Auszug may be missing or empty; then only the Antrag counts. Without a Stammeinlage
 * (or without a Dkz12 Einlage) nothing is compared. Each hit adds "[pnr]", and all hits are joined
 * into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz11Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 512005 "Die gründungsprivilegierte Stammeinlage übersteigt die Stammeinlage"
 * gilt immer (eingesetzt bei GES, Gruendung und Aenderung; ohne Auszug zählt nur der Antrag).
 */
public class Rule512005 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (fun.getDkz12() == null || fun.getDkz12().getEinlage() == null) {
				continue;
			}
			// Stammeinlage aus dem Antrag, sonst aus der Funktion im Auszug (falls vorhanden)
			FunDkz11Do dkz11 = fun.getDkz11();
			if (dkz11 == null && begehren.getAuszugdaten() != null) {
				dkz11 = begehren.getAuszugdaten().getFunktionen().stream()
						.filter(f -> Objects.equals(f.getPnr(), fun.getPnr()) && Objects.equals(f.getFken(), fun.getFken()))
						.map(Funktion::getDkz11).filter(Objects::nonNull).findFirst().orElse(null);
			}
			if (dkz11 != null && dkz11.getEinlage() != null
					&& fun.getDkz12().getEinlage().compareTo(dkz11.getEinlage()) > 0) {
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
