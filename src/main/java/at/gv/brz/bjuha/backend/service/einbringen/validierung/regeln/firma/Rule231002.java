/*
 * Rejects a request whose balance-sheet day jjbilanz in the application equals the one in the
 * extract. A missing extract block, or a null value on either side, is treated as the empty
 * string. The check only runs when the application has a dkz31 block; equal values return result()
 * and different ones return ok().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

/**
 * 231002 - Änderung der Regelungen über das Jahresabschlussdatum.
 */
public class Rule231002 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz31() != null) {

            // Both values start as the empty string so that an absent block compares like an empty
            // field.
            String jjbilanzAuszug = "";
            String jjbilanzAntrag = "";

            // Im Änderungsfall ist jjbilanz im auszug ausgefüllt.
            if (begehren.getAuszugdaten().getDkz31() != null) {
                jjbilanzAuszug = begehren.getAuszugdaten().getDkz31().getJjbilanz() != null ?
                        begehren.getAuszugdaten().getDkz31().getJjbilanz() : "";
            }

            if (begehren.getAntragdaten().getDkz31() != null) {
                jjbilanzAntrag = begehren.getAntragdaten().getDkz31().getJjbilanz() != null ?
                        begehren.getAntragdaten().getDkz31().getJjbilanz() : "";
            }

            // Regel ist NOK wenn der Stichtag im Antrag dem im Auszug entspricht
            if (begehren.getAntragdaten().getDkz31() != null &&
                    Objects.equals(jjbilanzAntrag, jjbilanzAuszug)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, das Jahresabschlussstichtag hat sich nicht geändert");
                return result();
            }
        }

        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
