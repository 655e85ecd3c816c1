/*
 * Rejects a request whose group balance-sheet day kobilanz in the application's dkz33 block equals
 * the extract's. A missing extract block, or a null value on either side, is read as the empty
 * string. Without a dkz33 block in the application the rule passes; equal values return result()
 * and different ones return ok().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

/**
 * 233002 - Änderung der Regelungen über das Konzernabschlussdatum.
 */
public class Rule233002 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz33() != null) {

            // The empty-string defaults make an absent extract block compare like an extract field
            // left empty.
            String kobilanzAuszug = "";
            String kobilanzAntrag = "";

            // Im Änderungsfall ist kobilanz im auszug ausgefüllt.
            if (begehren.getAuszugdaten().getDkz33() != null) {
                kobilanzAuszug = begehren.getAuszugdaten().getDkz33().getKobilanz() != null ?
                        begehren.getAuszugdaten().getDkz33().getKobilanz() : "";
            }

            if (begehren.getAntragdaten().getDkz33() != null) {
                kobilanzAntrag = begehren.getAntragdaten().getDkz33().getKobilanz() != null ?
                        begehren.getAntragdaten().getDkz33().getKobilanz() : "";
            }

            // Regel ist NOK wenn der Stichtag im Antrag dem im Auszug entspricht
            if (begehren.getAntragdaten().getDkz33() != null && Objects.equals(kobilanzAntrag, kobilanzAuszug)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, die sonstigen Bestimmungen haben sich nicht geändert");
                return result();
            }
        }

        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
