/*
 * Requires a Dkz05 block in the request to carry some non-blank Geschaeftszweig text. A null or
 * empty list, or one whose entries join to a blank string, fails. A missing block passes; the
 * extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 205003 "Der angegebene Geschäftszweig ist leer"
 * gilt bei Gründung, sofern ein Geschäftszweig (DKZ 05) angegeben ist.
 */
public class Rule205003 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz05() != null) {
            if (begehren.getAntragdaten().getDkz05().getTxtgeschzwliste() == null ||
                    begehren.getAntragdaten().getDkz05().getTxtgeschzwliste().isEmpty() ||
                    StringUtils.isBlank(StringUtils.join(begehren.getAntragdaten().getDkz05().getTxtgeschzwliste(), ""))) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
