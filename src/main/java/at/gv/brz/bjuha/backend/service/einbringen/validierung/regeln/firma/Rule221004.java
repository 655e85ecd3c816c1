/*
 * Counterpart of Rule221003: when Aktart in the Antragdaten Dkz21 block is anything other than
 * "S", Aktanz must be numerically zero. A missing block, a null Aktart or a null Aktanz passes,
 * and failures point at FIRMA.AKTIENART.AKTANZ.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule221004 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        // Aktanz is compared with compareTo, so 0 and 0.00 both count as zero, while 1 or -1 fail.
        // Aktart "N" with Aktanz 0 therefore passes, and Aktart "N" with Aktanz 5 fails.
        if (begehren.getAntragdaten().getDkz21()!=null &&
                begehren.getAntragdaten().getDkz21().getAktart()!=null &&
                !"S".equals(begehren.getAntragdaten().getDkz21().getAktart()) &&
                begehren.getAntragdaten().getDkz21().getAktanz()!=null &&
                begehren.getAntragdaten().getDkz21().getAktanz().compareTo(BigDecimal.ZERO)!=0) {
            log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, wenn AKTART ungleich S, muss AKTANZ 0 sein");
            return this.result("FIRMA.AKTIENART.AKTANZ");
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
