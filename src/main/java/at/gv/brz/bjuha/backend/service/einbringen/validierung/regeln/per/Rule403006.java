/*
 * Reports every applied person whose non-blank address names a state without a current entry in
 * the value table's country list. An entry counts only if its code matches and istAktuell finds
 * today within its from and to values. Fully blank addresses are skipped, and the pnrs are joined
 * into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Falls die Elemente im Segment „Anschrift“ mit Werten befüllt sind, dann muss
 * der Staat-Eintrag in der Wertetabelle vorhanden und dieser aktuell sein.
 **/
public class Rule403006 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {

			PerDkz03Do dkz = per.getDkz03();
			if (dkz != null) {
				if (!(StringUtils.isBlank(dkz.getStrasse()) &&
						StringUtils.isBlank(dkz.getHausnummer()) &&
						StringUtils.isBlank(dkz.getStiege()) &&
						StringUtils.isBlank(dkz.getTuernummer()) &&
						StringUtils.isBlank(dkz.getZustellanweisung()) &&
						StringUtils.isBlank(dkz.getStaat()) &&
						StringUtils.isBlank(dkz.getPlz()) &&
						StringUtils.isBlank(dkz.getOrt()))) {
					if (wertetabellen.getLandliste().parallelStream()
							.noneMatch(landDo -> landDo.getStaatkurz().equals(dkz.getStaat()) && istAktuell(landDo.getVon(), landDo.getBis()))) {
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
	 * von, bis and today's date formatted with ValidationUtil.dDb must each parse as an int, or
	 * Integer.parseInt throws NumberFormatException. Both bounds are inclusive: with von 100 and
	 * bis 200, today values of 100 and 200 are current, 201 is not.
	 */
	private boolean istAktuell(String von, String bis) {
		java.util.Date jetzt = new java.util.Date();
		int vondatum = Integer.parseInt(von);
		int bisdatum = Integer.parseInt(bis);
		int jetztdatum = Integer.parseInt(ValidationUtil.dDb.format(jetzt));
		return vondatum <= jetztdatum && jetztdatum <= bisdatum;
	}

}
