/*
 * Compares the Firmennummer of the Antrag with that of the Auszug. It is OK only when both exist
 * and match. Missing Antragdaten, missing Auszugdaten or a null number on either side all lead to
 * result().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.PrzUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Antrag und Auszug müssen eine Firmennummer enthalten,
 * und beide müssen dieselbe Firmennummer sein.
 */
public class Rule100006 extends ValidationRule {

	/**
	 * Für diese Regel gilt es immer.
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Antrag und Auszug müssen eine Firmennummer enthalten,
	 * und beide müssen dieselbe Firmennummer sein.
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {

		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

		// Each number is taken out null-safely, so a missing container object yields null instead
		// of an exception.
		final String begehrenFNR = (begehren.getAntragdaten() != null)
								&& (begehren.getAntragdaten().getFnr() != null)
			? begehren.getAntragdaten().getFnr()
			: null;
		final String auszugFNR = (begehren.getAuszugdaten() != null)
								&& (begehren.getAuszugdaten().getFnr() != null)
			? begehren.getAuszugdaten().getFnr()
			: null;

		if ((begehrenFNR != null) && (auszugFNR != null)) {
			// Two numbers match if their trimmed texts are equal or, failing that, their
			// PrzUtil.formatFnr forms are equal. Because of short-circuiting, formatFnr runs only
			// when the trimmed texts differ; "12345 a " and "12345 a" match without it.
			if (!(auszugFNR.trim().equals(begehrenFNR.trim()))
					&& !(PrzUtil.formatFnr(begehrenFNR).equals(PrzUtil.formatFnr(auszugFNR)))) {
				this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
				return result();
			}

			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
			return ok();
		}

		// Reached when at least one of the two numbers is null.
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
		return result();
	}


}
