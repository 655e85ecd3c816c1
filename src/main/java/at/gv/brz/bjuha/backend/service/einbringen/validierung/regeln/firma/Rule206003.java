/*
 * Verifies that the Ortnr of the request's seat (Dkz06) appears in the value table's Ortliste with
 * an entry that is still valid: its gueltigbis is 99999999 or lies in the future. A null Ortnr
 * finds no entry and fails. A missing block passes; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 206003 "Die Ortsnummer des Sitzes ist in den Wertetabellen nicht enthalten oder nicht mehr gültig"
 * gilt bei Gründung und Änderung, sofern ein Sitz (DKZ 06) angegeben ist.
 */
public class Rule206003 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz06() != null) {
            String ortnr = begehren.getAntragdaten().getDkz06().getOrtnr();
            // Eintrag mit gleicher Ortsnummer, unbefristet (99999999) oder noch gültig
            if (wertetabellen.getOrtliste().stream()
                    .noneMatch(ortDo -> ortDo.getOrtnr().equals(ortnr) &&
                            (ortDo.getGueltigbis().equals("99999999") || ValidationUtil.istDatumInZukunft(ortDo.getGueltigbis())))) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
