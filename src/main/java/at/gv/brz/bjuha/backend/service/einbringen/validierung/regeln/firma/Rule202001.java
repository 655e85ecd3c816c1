/*
 * Checks the company name block (Dkz02) of the request data. It fails when the block is present
 * but its Kurzliste, joined without a separator, is blank. Requests without the block pass; the
 * extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 202001 "Der Firmenwortlaut ist leer"
 * gilt bei Gründung und Änderung, sofern ein Firmenwortlaut (DKZ 02) angegeben ist.
 */
public class Rule202001 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        // Eine null-Liste oder eine Liste nur aus leeren Zeilen gilt als leer
        if (begehren.getAntragdaten().getDkz02() != null
                && StringUtils.isBlank(StringUtils.join(begehren.getAntragdaten().getDkz02().getKurzliste(), ""))) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
