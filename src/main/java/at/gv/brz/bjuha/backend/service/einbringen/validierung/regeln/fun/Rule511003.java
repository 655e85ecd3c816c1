/*
 * Checks that after the change the Stammeinlagen (Dkz11 Einlage) of all Funktionen add up to the
 * Stammkapital (Dkz20 Kapital). The rule looks only at an Antrag that carries a Dkz11 on some
 * Funktion or a Dkz20. The total starts from the Auszug's Funktionen: one that the Antrag ends
 * (same Pnr and Fken, Datbis set) is left out, one that the Antrag gives a Dkz11 takes the
 * Antrag's Einlage, every other keeps its own. New Funktionen of the Antrag (no counterpart in the
 * Auszug) with a Dkz11 are added; a missing Einlage adds nothing. The Kapital comes from the
 * Antrag's Dkz20, otherwise from the Auszug's; without a Kapital the rule passes. Runs in
 * Aenderung only, so the Auszug is read directly.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz20Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz11Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 511003 "Die Summe der Stammeinlagen entspricht nicht dem Stammkapital"
 * gilt immer (eingesetzt bei GES, Aenderung).
 */
public class Rule511003 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<Funktion> antragFunktionen = begehren.getAntragdaten().getFunktionen();
		List<Funktion> auszugFunktionen = begehren.getAuszugdaten().getFunktionen();

		// Nur prüfen, wenn der Antrag eine Stammeinlage oder das Stammkapital ändert
		if (antragFunktionen.stream().noneMatch(f -> f.getDkz11() != null) && begehren.getAntragdaten().getDkz20() == null) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
			return ok();
		}

		// Stammkapital aus dem Antrag, sonst aus dem Auszug
		FirDkz20Do dkz20 = begehren.getAntragdaten().getDkz20() != null ? begehren.getAntragdaten().getDkz20()
				: begehren.getAuszugdaten().getDkz20();
		if (dkz20 == null || dkz20.getKapital() == null) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
			return ok();
		}

		BigDecimal summe = BigDecimal.ZERO;
		// Bestand laut Auszug, durch den Antrag beendet oder ersetzt
		for (Funktion auszugFun : auszugFunktionen) {
			Funktion antragFun = finde(antragFunktionen, auszugFun);
			if (antragFun != null && !StringUtils.isBlank(antragFun.getDatbis())) {
				continue;
			}
			FunDkz11Do dkz11 = antragFun != null && antragFun.getDkz11() != null ? antragFun.getDkz11() : auszugFun.getDkz11();
			if (dkz11 != null && dkz11.getEinlage() != null) {
				summe = summe.add(dkz11.getEinlage());
			}
		}
		// Neue Funktionen des Antrags
		for (Funktion antragFun : antragFunktionen) {
			if (antragFun.getDkz11() != null && antragFun.getDkz11().getEinlage() != null
					&& finde(auszugFunktionen, antragFun) == null) {
				summe = summe.add(antragFun.getDkz11().getEinlage());
			}
		}

		if (summe.compareTo(dkz20.getKapital()) != 0) {
			logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result();
		}
		logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

	/** Funktion mit gleicher Pnr und Fken aus der Liste, sonst null. */
	private static Funktion finde(List<Funktion> funktionen, Funktion fun) {
		return funktionen.stream()
				.filter(f -> Objects.equals(f.getPnr(), fun.getPnr()) && Objects.equals(f.getFken(), fun.getFken()))
				.findFirst().orElse(null);
	}

}
