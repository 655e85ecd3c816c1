/*
 * Fails when the request's company address block (Dkz03) is present but its Ort is blank.
 * Requests without the block pass; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 203002 "Bei der Unternehmensanschrift fehlt der Ort"
 * gilt bei Gründung und Änderung, sofern eine Unternehmensanschrift (DKZ 03) angegeben ist.
 */
public class Rule203002 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz03() != null
                && StringUtils.isBlank(begehren.getAntragdaten().getDkz03().getOrt())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
