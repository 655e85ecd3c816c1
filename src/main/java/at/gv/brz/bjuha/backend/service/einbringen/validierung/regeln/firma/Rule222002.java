/*
 * Fails when both the Antragdaten and the Auszugdaten carry a Dkz22 block and their Boerse values
 * agree once "N" and a null value are treated as empty, so the request would not change the
 * listing flag. A missing block on either side passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule222002 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz22() != null && begehren.getAuszugdaten().getDkz22() != null) {

            // "N" und ein fehlender Wert zählen wie leer
            if (Objects.toString(begehren.getAntragdaten().getDkz22().getBoerse(), "").replace("N", "").equals(Objects.toString(begehren.getAuszugdaten().getDkz22().getBoerse(), "").replace("N", ""))) {
                log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return this.result();
            }
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
