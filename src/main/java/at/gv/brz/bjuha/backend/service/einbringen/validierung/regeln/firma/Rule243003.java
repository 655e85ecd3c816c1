/*
 * Requires a DKZ 43 in the Antrag to carry some non-blank other-provisions text. A missing DKZ 43
 * passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Sonstige Bestimmungen nicht leer
 */
public class Rule243003 extends ValidationRule {

    /**
     * Returns true, so the rule runs for every Begehren.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz43() != null) {
            // The entries are joined with no separator and tested with isBlank, so the list fails
            // only if every entry is null, empty or whitespace. [" ", ""] joins to " " and is NOK;
            // ["", "x"] joins to "x" and is OK.
            if (begehren.getAntragdaten().getDkz43().getTxtsonstliste() == null ||
                    begehren.getAntragdaten().getDkz43().getTxtsonstliste().isEmpty() ||
                    StringUtils.isBlank(StringUtils.join(begehren.getAntragdaten().getDkz43().getTxtsonstliste(), ""))) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
