/*
 * Checks that an Urkunde refers only to DKZ that the Antrag actually carries: for each entry "NN"
 * of its dkzliste the Antrag's getDkzNN() must be non-null with isDkzVhd() true, as Rule100007
 * counts it. A number without such a getter counts as not given. Each Urkunde with at least one
 * miss adds "[unr]" once, and all hits are joined with ", " into one result. A null Urkunden list
 * counts as empty.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.FirmaDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 600007 "Die Urkunde bezieht sich auf ein Datenkennzeichen, das im Antrag nicht angegeben ist"
 * gilt immer.
 */
public class Rule600007 extends ValidationRule {

	/**
	 * Diese Regel gilt immer.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Prüfe, ob jedes DKZ, auf das sich eine Urkunde bezieht, im Antrag angegeben ist.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// keine Urkundenliste gilt als leer
		if (begehren.getUrkunden() != null) {
			for (Urkunde urk : begehren.getUrkunden()) {
				for (String nr : urk.getDkzliste()) {
					DkzDo dkz = getDkz(begehren.getAntragdaten(), nr);
					if (dkz == null || !dkz.isDkzVhd()) {
						// jede Urkunde nur einmal melden
						fehlermeldungen.add("[" + urk.getUnr() + "]");
						break;
					}
				}
			}
		}

		if (!fehlermeldungen.isEmpty()) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result(StringUtils.join(fehlermeldungen, ", "));
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

	/**
	 * Liefert das Firmen-DKZ mit der Nummer nr (wie in Rule100007), sonst null.
	 */
	private static DkzDo getDkz(FirmaDo antrag, String nr) {
		return switch (nr) {
			case "02" -> antrag.getDkz02();
			case "03" -> antrag.getDkz03();
			case "04" -> antrag.getDkz04();
			case "05" -> antrag.getDkz05();
			case "06" -> antrag.getDkz06();
			case "07" -> antrag.getDkz07();
			case "09" -> antrag.getDkz09();
			case "14" -> antrag.getDkz14();
			case "15" -> antrag.getDkz15();
			case "16" -> antrag.getDkz16();
			case "17" -> antrag.getDkz17();
			case "20" -> antrag.getDkz20();
			case "21" -> antrag.getDkz21();
			case "22" -> antrag.getDkz22();
			case "25" -> antrag.getDkz25();
			case "30" -> antrag.getDkz30();
			case "31" -> antrag.getDkz31();
			case "32" -> antrag.getDkz32();
			case "33" -> antrag.getDkz33();
			case "34" -> antrag.getDkz34();
			case "40" -> antrag.getDkz40();
			case "41" -> antrag.getDkz41();
			case "42" -> antrag.getDkz42();
			case "43" -> antrag.getDkz43();
			case "44" -> antrag.getDkz44();
			case "45" -> antrag.getDkz45();
			// keine Firmen-DKZ-Nummer: gilt als nicht angegeben
			default -> null;
		};
	}

}
