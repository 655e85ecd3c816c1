/*
 * Requires a non-blank balance-sheet day jjbilanz whenever the application carries a dkz31 block;
 * without the block the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * 231003 - Inhaltliche Richtigkeit für die Angabe des Stichtags des Jahresabschlusses
 * (Tag und Monat mit Datumslogik).
 */
public class Rule231003 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz31() != null) {
            // StringUtils.trim returns null for null and strips surrounding whitespace, so a null
            // value and a value of only spaces both count as empty here and give result().
            String jjbilanz = StringUtils.trim(begehren.getAntragdaten().getDkz31().getJjbilanz());

            // Regel ist NOK wenn der Stichtag des Jahresabschlusses leer ist
            if (StringUtils.isEmpty(jjbilanz)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }

        // Reached when the block is absent or the trimmed value has at least one character;
        // whether it forms a valid date is not checked here.
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
