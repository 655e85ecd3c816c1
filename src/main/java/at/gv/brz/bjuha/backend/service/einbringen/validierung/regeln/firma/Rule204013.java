/*
 * Forbids the Eintragungsdatum 00000000 (mit Eintragung) in the request's Dkz04 block. The
 * comparison is exact, so a value with spaces does not count. A missing block passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 204013 "Das Eintragungsdatum 00000000 ist bei einer Änderung nicht zulässig"
 * gilt bei Änderung einer OG, sofern DKZ 04 angegeben ist.
 */
public class Rule204013 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null
                && ValidationUtil.isDatumMiteintragung(begehren.getAntragdaten().getDkz04().getDatvom())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
