/*
 * Checks the shape of the Firmennummer in the Antrag: digits, then one space, then one letter,
 * with 3 to 8 characters in total. A null number is not examined and counts as OK, while any
 * broken shape leads to result().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 100002 "Firmennummer des Antrags hat nicht das richtige Format"
 * gilt immer.
 */
public class Rule100002 extends ValidationRule {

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
	 * Prüfe, ob sich die Fnr des Begehrens ordentlich anhört.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		String fnr = "";
		if (begehren.getAntragdaten().getFnr() != null) {
			fnr = begehren.getAntragdaten().getFnr();
			boolean ok = true;
			// The length bounds leave room for 1 to 6 digits before the space and letter. They
			// also keep the later charAt(length - 2) and substring calls within range.
			if (fnr.length() > 8 || fnr.length() < 3)
				ok = false;
			if (ok && !StringUtils.isAlpha(fnr.substring(fnr.length() - 1)))
				ok = false;
			// Example "12345 a": the length is 7, the last char "a" is a letter, index 5 is a
			// space and "12345" is numeric, so ok stays true. "1234a" fails here because index 3
			// holds "4".
			if (ok && (fnr.charAt(fnr.length() - 2) != ' '))
				ok = false;
			if (ok && !StringUtils.isNumeric(fnr.subSequence(0, fnr.length() - 2)))
				ok = false;

			if (!ok) {
				this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, fnr =" + fnr);
				return result();
			}
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}


}
