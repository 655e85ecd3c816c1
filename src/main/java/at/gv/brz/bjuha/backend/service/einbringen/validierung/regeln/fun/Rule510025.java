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
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
			for (Funktion fun : aktiveFunktionen(begehren)) {
				if (GESELLSCHAFTER.equals(fun.getFken())) {
					PerDkz02Do dkz02 = personDkz02(begehren, fun.getPnr());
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

	/**
	 * Aktive Funktionen: die Antragsfunktionen ohne Ende und die Auszugsfunktionen, die im Antrag
	 * nicht mit gleicher Pnr und Fken und gesetztem Ende beendet werden. In der Gründung kann der
	 * Auszug fehlen oder leer sein, dann sind nur die Antragsfunktionen aktiv.
	 */
	private List<Funktion> aktiveFunktionen(BegehrenDo begehren) {
		List<Funktion> aktiv = new ArrayList<>();
		Set<String> beendet = new HashSet<>();
		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (StringUtils.isBlank(fun.getDatbis())) {
				aktiv.add(fun);
			} else {
				beendet.add(fun.getPnr() + ";" + fun.getFken());
			}
		}
		if (begehren.getAuszugdaten() != null) {
			for (Funktion fun : begehren.getAuszugdaten().getFunktionen()) {
				if (!beendet.contains(fun.getPnr() + ";" + fun.getFken())) {
					aktiv.add(fun);
				}
			}
		}
		return aktiv;
	}

	/**
	 * Dkz02 der Person mit der Pnr aus dem Antrag, ohne Dkz02 dort aus dem Auszug (der in der
	 * Gründung fehlen kann); null, wenn es keines gibt.
	 */
	private PerDkz02Do personDkz02(BegehrenDo begehren, String pnr) {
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
