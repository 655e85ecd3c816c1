/*
 * Rejects a request whose group closing date kozum in the application's dkz32 block equals the one
 * in the extract; an absent extract block or a null kozum stands for the empty string.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

/**
 * 232001 - Änderung der Regelungen über das Konzernabschlussdatum.
 */
public class Rule232001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz32() != null) {

            // A null kozum counts as "", the same as an absent extract dkz32 block.
            String kozumAuszug = "";
            String kozumAntrag = "";

            // Regel ist NOK wenn das Konzernabschlussdatum im Antrag dem im Auszug entspricht
            if (begehren.getAuszugdaten().getDkz32() != null) {
                kozumAuszug = Objects.toString(begehren.getAuszugdaten().getDkz32().getKozum(), "");
            }

            if (begehren.getAntragdaten().getDkz32() != null) {
                kozumAntrag = Objects.toString(begehren.getAntragdaten().getDkz32().getKozum(), "");
            }

            // Examples: application "" or null against an absent extract block gives "" equals ""
            // and is NOK.
            boolean gleichesJahrKonzernAbschlussDatum = Objects.equals(kozumAntrag, kozumAuszug);

            if (gleichesJahrKonzernAbschlussDatum) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, das Konzernabschlussdatum hat sich nicht geändert");
                return result();
            }
        }

        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
