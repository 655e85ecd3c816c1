/*
 * Requires a non-blank group balance-sheet day kobilanz whenever the application carries a dkz33
 * block; without the block the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * 233003 - Inhaltliche Richtigkeit für die Angabe des Stichtags des Konzernabschlusses
 * (Tag und Monat mit Datumslogik).
 */
public class Rule233003 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz33() != null) {
            // Trimming first means a value of only spaces counts as empty, and StringUtils.trim
            // passes null through, so a null value is also caught by isEmpty.
            String stichtag = StringUtils.trim(begehren.getAntragdaten().getDkz33().getKobilanz());
            // Regel ist NOK wenn der Stichtag des Konzernabschlusses leer ist
            if (StringUtils.isEmpty(stichtag)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }

        // Reached when the block is absent or some non-whitespace text is present; validity as a
        // date is not checked here.
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
