/*
 * Rejects an Antrag whose DKZ 43 other-provisions list equals the Auszug's, so the provisions must
 * change. Unlike Rule240002 and Rule241002, it compares the raw lists with List.equals, without
 * trimming and with order mattering. An Antrag without DKZ 43 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Collections;
import java.util.List;

public class Rule243002 extends ValidationRule {

    /**
     * Returns true, so the rule runs for every Begehren.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    /**
     *  geaendert gegenueber dem Auszug
     */
    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz43() != null) {
            // If the Auszug has no DKZ 43, the default is [""]. Only an Antrag list of exactly one
            // empty string then matches.
            List<String> auszugBestimmungen = Collections.singletonList("");
            if (begehren.getAuszugdaten().getDkz43() != null) {
                auszugBestimmungen = begehren.getAuszugdaten().getDkz43().getTxtsonstliste();
            }
            // List.equals compares element by element in order. ["a", "b"] against ["a", "b"] is
            // NOK. ["b", "a"] against ["a", "b"] is OK, and ["a "] against ["a"] is OK because
            // nothing is trimmed.
            if (begehren.getAntragdaten().getDkz43() != null && auszugBestimmungen.equals(begehren.getAntragdaten().getDkz43().getTxtsonstliste())) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, die sonstigen Bestimmungen haben sich nicht ge\u00e4ndert");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }
}
