/*
 * Requires that a DKZ 40 in the Antrag carries at least one non-empty representation-authority
 * line. It reads only the Antrag, never the Auszug, and passes when DKZ 40 is absent.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Vertretungsbefugnis nicht leer
 */
public class Rule240003 extends ValidationRule {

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

        if (begehren.getAntragdaten().getDkz40() != null) {
            // The list fails if it is null, empty, or made only of zero-length strings.
            // String::isEmpty does not treat whitespace as empty, so ["", ""] is NOK while [" "]
            // is OK.
            if (begehren.getAntragdaten().getDkz40().getTxtvertrliste() == null ||
                    begehren.getAntragdaten().getDkz40().getTxtvertrliste().isEmpty() ||
                    begehren.getAntragdaten().getDkz40().getTxtvertrliste().stream().allMatch(String::isEmpty)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();

    }
}
