/*
 * Fails when the request's company name block (Dkz02) is present but its Ausland flag is blank.
 * Requests without the block pass; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 202003 "Das Auslandskennzeichen zum Firmenwortlaut fehlt"
 * gilt bei Gründung und Änderung, sofern ein Firmenwortlaut (DKZ 02) angegeben ist.
 */
public class Rule202003 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz02() != null
                && StringUtils.isBlank(begehren.getAntragdaten().getDkz02().getAusland())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
