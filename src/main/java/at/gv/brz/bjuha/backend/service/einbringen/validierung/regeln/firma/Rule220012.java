/*
 * Fails when the Antragdaten Dkz20 block states a Kapital numerically equal to zero; a missing
 * block or a null Kapital passes. gilt always returns true, so only validate decides.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule220012 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        // The null checks come first so the chain short-circuits before any dereference. compareTo
        // is used rather than equals, so 0, 0.0 and 0.00 all fail; BigDecimal.equals would also
        // compare scale.
        if (begehren.getAntragdaten().getDkz20()!=null &&
                begehren.getAntragdaten().getDkz20().getKapital()!=null &&
                begehren.getAntragdaten().getDkz20().getKapital().compareTo(BigDecimal.ZERO)==0) {
            log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return this.result();
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
