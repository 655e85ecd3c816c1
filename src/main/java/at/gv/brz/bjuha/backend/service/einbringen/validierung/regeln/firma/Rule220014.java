/*
 * Requires that, whenever the Antragdaten Dkz20 block exists, its Whr currency is set and equals
 * the Waehrung of at least one Geldliste entry in the value tables. Without a Dkz20 block the rule
 * passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule220014 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz20()!=null) {
            // The null check comes first, so the stream is only searched for a set currency. Each
            // entry is matched with equals, so case and whitespace must agree exactly, and an
            // empty Geldliste fails every set currency.
            if (   begehren.getAntragdaten().getDkz20().getWhr() == null
                || wertetabellen.getGeldliste().stream().noneMatch(geldDo -> geldDo.getWaehrung().equals(begehren.getAntragdaten().getDkz20().getWhr()))) {
                log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return this.result();
            }
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
