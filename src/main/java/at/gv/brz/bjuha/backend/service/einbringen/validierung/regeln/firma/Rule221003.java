/*
 * Requires a positive Aktanz when the Antragdaten Dkz21 block has Aktart "S". Other Aktart values,
 * a null Aktart or a missing block pass, and failures point at FIRMA.AKTIENART.AKTANZ.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule221003 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        // Aktanz is only read after Aktart has matched "S"; a missing Aktanz fails. compareTo with
        // zero tests the sign only, so 0, 0.00 and -3 all fail while 0.5 passes here; whole
        // numbers are checked by the scale test in Rule221002.
        if (begehren.getAntragdaten().getDkz21()!=null &&
                begehren.getAntragdaten().getDkz21().getAktart()!=null &&
                "S".equals(begehren.getAntragdaten().getDkz21().getAktart()) &&
                (begehren.getAntragdaten().getDkz21().getAktanz()==null || begehren.getAntragdaten().getDkz21().getAktanz().compareTo(BigDecimal.ZERO)<=0)) {
            log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, wenn AKTART gleich S, muss AKTANZ größer 0 sein");
            return this.result("FIRMA.AKTIENART.AKTANZ");
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
