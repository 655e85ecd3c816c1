/*
 * Fails when the Auslandskennzeichen of Dkz02 is X or J in either the Antrag or the Auszug, which
 * marks a domestic branch of a foreign company. The comparison ignores case, so "x" or "j" also
 * fail.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Bei einer inländischen Zweigniederlassung einer ausländischen Firma
 * (Auslandskennzeichen X oder J in Antrag oder Auszug) ist die Regel NOK.
 */
public class Rule100010 extends ValidationRule {

    /**
     * Fuer diese Regel gilt es immer.
     * @param begehren
     * @param wertetabellen
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

	/**
	 * Bei einer inländischen Zweigniederlassung einer ausländischen Firma
	 * (Auslandskennzeichen X oder J in Antrag oder Auszug) ist die Regel NOK.
	 *
	 * @param begehren
	 * @param wertetabellen
	 *		- wird nicht benutzt.
	 */
    @Override
    protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {

        this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

		// The Antrag is checked first, and the Auszug only when the Antrag does not already
		// trigger. A side whose Dkz02 is missing is skipped, so missing on both sides gives OK,
		// and any Ausland value other than X or J passes.
		if ((   begehren.getAntragdaten().getDkz02() != null
				&& (   "X".equalsIgnoreCase(begehren.getAntragdaten().getDkz02().getAusland())
					|| "J".equalsIgnoreCase(begehren.getAntragdaten().getDkz02().getAusland()) ))
		    || (   begehren.getAuszugdaten().getDkz02() != null
				&& (   "X".equalsIgnoreCase(begehren.getAuszugdaten().getDkz02().getAusland())
					|| "J".equalsIgnoreCase(begehren.getAuszugdaten().getDkz02().getAusland()) ))) {
	        this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, inländische Zweigniederlassung einer ausländischen Firma");
	        return result();
		}
        this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
	}


}
