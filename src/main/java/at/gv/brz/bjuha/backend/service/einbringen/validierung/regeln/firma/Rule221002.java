/*
 * Requires Aktanz in the Antragdaten Dkz21 block, when given, to be a whole number of at most
 * eleven digits. Failures are reported under FIRMA.AKTIENART.AKTANZ, and a missing block or a null
 * Aktanz passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule221002 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz21()!=null && begehren.getAntragdaten().getDkz21().getAktanz()!=null) {
            // Scale and precision are read as the value is stored. So 5.0 has scale 1 and fails
            // although its value is whole. 12345678901 has precision 11 and passes, while
            // 123456789012 has precision 12 and fails.
            if (begehren.getAntragdaten().getDkz21().getAktanz().scale()>0 || begehren.getAntragdaten().getDkz21().getAktanz().precision()>11) {
                log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, AKTANZ darf nur ganzzahlig und maximal 11-stellig sein");
                return this.result("FIRMA.AKTIENART.AKTANZ");
            }
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
