/*
 * Rejects a request whose year-end closing date in the application data is unchanged against the
 * register extract. When the application carries a dkz30 block, its jjzum is compared with the
 * extract's jjzum, or with the empty string if the extract has no dkz30 block. A match returns
 * result(); anything else, including a missing application block, returns ok().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

/**
 * 230001 - Änderung der Regelungen über das Jahresabschlussdatum.
 */
public class Rule230001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        boolean gleichesJahrAbschlussDatum;

        // Without a dkz30 block in the application nothing is being changed, so the rule passes.
        if (begehren.getAntragdaten().getDkz30() != null) {
            if (begehren.getAuszugdaten().getDkz30() != null) {
                // Objects.equals treats two null jjzum values as equal, so that case is also NOK.
                gleichesJahrAbschlussDatum = Objects.equals(begehren.getAntragdaten().getDkz30().getJjzum(), begehren.getAuszugdaten().getDkz30().getJjzum());
            } else {
                // felder sind leer
                gleichesJahrAbschlussDatum = Objects.equals(begehren.getAntragdaten().getDkz30().getJjzum(), "");
            }

            // Regel ist nok wenn das Jahresabschlussdatum im Antrag dem im Auszug entspricht
            // oder, wenn der Auszug keines enthält, im Antrag leer ist.
            if (gleichesJahrAbschlussDatum) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, das Jahresabschlussdatum hat sich nicht geändert");
                return result();
            }
        }

        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }
}
