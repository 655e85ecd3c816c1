/*
 * Limits Aktart in the Antragdaten Dkz21 block to "N" or "S" when it is present. A missing block
 * or a null Aktart passes, and a failure is reported against the field key FIRMA.AKTIENART.AKTART.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule221001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        // The null checks short-circuit before the value is compared. The comparison is exact, so
        // lowercase "n" or an empty string fails just like any other code.
        if (begehren.getAntragdaten().getDkz21()!=null &&
                begehren.getAntragdaten().getDkz21().getAktart()!=null &&
                !"N".equals(begehren.getAntragdaten().getDkz21().getAktart()) && !"S".equals(begehren.getAntragdaten().getDkz21().getAktart())) {
            log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, wenn AKTART vorhanden darf Inhalt nur M oder S sein");
            return this.result("FIRMA.AKTIENART.AKTART");
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
