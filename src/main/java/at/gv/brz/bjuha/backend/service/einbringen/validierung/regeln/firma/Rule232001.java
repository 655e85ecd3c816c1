/*
 * Rejects a request whose group closing date kozum in the application's dkz32 block equals the one
 * in the extract; an absent extract block stands for the empty string. Null kozum values are not
 * replaced by "", which changes which pairs count as equal.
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

            // The value stays "" only when the extract has no dkz32 block; otherwise kozumAuszug
            // takes whatever getKozum returns, null included.
            String kozumAuszug = "";
            String kozumAntrag = "";

            // Regel ist NOK wenn das Konzernabschlussdatum im Antrag dem im Auszug entspricht
            if (begehren.getAuszugdaten().getDkz32() != null) {
                kozumAuszug = begehren.getAuszugdaten().getDkz32().getKozum();
            }

            if (begehren.getAntragdaten().getDkz32() != null) {
                kozumAntrag = begehren.getAntragdaten().getDkz32().getKozum();
            }

            // Examples: application "" against an absent extract block gives "" equals "" and is
            // NOK. Application null against an absent block is not equal and is OK. Null on both
            // sides is equal and is NOK.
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
