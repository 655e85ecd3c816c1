/*
 * Fails when the request's Dkz20 block states a Kapital below EUR 10000 (compared with
 * compareTo, so the scale does not matter). A missing block or a null Kapital passes; the extract
 * is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;

/**
 * Rule 220001 "Das Stammkapital unterschreitet den Mindestbetrag von EUR 10.000"
 * gilt bei Gründung und Änderung einer GES oder FKG, sofern Kapitalangaben (DKZ 20) gemacht sind.
 */
public class Rule220001 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        // Stammkapital mindestens EUR 10000
        if (begehren.getAntragdaten().getDkz20() != null
                && begehren.getAntragdaten().getDkz20().getKapital() != null
                && begehren.getAntragdaten().getDkz20().getKapital().compareTo(new BigDecimal("10000")) < 0) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
