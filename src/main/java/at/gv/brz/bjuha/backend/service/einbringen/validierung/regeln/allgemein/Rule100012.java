/*
 * Passes only companies whose Auszug shows legal form GES in Dkz07 and state AUT in Dkz03.
 * Everything else, including a missing Dkz07 or Dkz03, ends in result().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 *  OK nur bei Firmen der Rechtsform GES mit Staat AUT im Auszug.
 */
public class Rule100012 extends ValidationRule {

    /**
     * Fuer diese Regel gilt es immer.
     */
    @Override
    public boolean gilt(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    /**
     *  OK nur bei Firmen der Rechtsform GES mit Staat AUT im Auszug.
     *
     * @param begehren
     * @param wertetabellen
     *		wird nicht benutzt
     */
    @Override
    protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
        this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        // The null checks run before the equals calls, so a missing object fails the rule instead
        // of throwing. Both comparisons are case-sensitive, unlike the X/J check in Rule100010, so
        // "ges" or "aut" do not pass.
        if (begehren.getAuszugdaten().getDkz07() != null && begehren.getAuszugdaten().getDkz03() != null
				&& "GES".equals(begehren.getAuszugdaten().getDkz07().getForm())
				&& "AUT".equals(begehren.getAuszugdaten().getDkz03().getStaat()))
		{
	        this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
	        return ok();
		}
        this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
        return result();
    }
}
