/*
 * Rejects a request whose company name (Dkz02 Kurzliste) equals the one in the extract. Both
 * lists are compared with List.equals, so order and exact text count. A missing Dkz02 on either
 * side passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 202004 "Der Firmenwortlaut hat sich gegenüber dem Auszug nicht geändert"
 * gilt bei Änderung, sofern ein Firmenwortlaut (DKZ 02) in Antrag und Auszug vorhanden ist.
 */
public class Rule202004 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        // Firmenwortlaut gleich wie im Auszug -> keine Änderung
        if (begehren.getAntragdaten().getDkz02() != null && begehren.getAuszugdaten().getDkz02() != null
                && begehren.getAntragdaten().getDkz02().getKurzliste().equals(begehren.getAuszugdaten().getDkz02().getKurzliste())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
