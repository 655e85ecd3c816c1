/*
 * Restricts Boerse in the Antragdaten Dkz22 block to "J" or "N" whenever StringUtil.isGoodString
 * accepts its value. Failures point at FIRMA.BOERSENOTIERT.BOERSE, and a missing block or a null
 * Boerse passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.StringUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule222001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        // Values that isGoodString rejects skip the J/N test entirely, so the rule lets them
        // through. The final comparison is exact and case-sensitive, so "j" fails.
        if (begehren.getAntragdaten().getDkz22() != null &&
                begehren.getAntragdaten().getDkz22().getBoerse() != null &&
                StringUtil.isGoodString(begehren.getAntragdaten().getDkz22().getBoerse()) &&
                !"J".equals(begehren.getAntragdaten().getDkz22().getBoerse()) && !"N".equals(begehren.getAntragdaten().getDkz22().getBoerse())) {
            log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, wenn BOERSE vorhanden, darf Inhalt nur Leer, N oder J sein.");
            return this.result("FIRMA.BOERSENOTIERT.BOERSE");
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
