/*
 * Fails when the request's Dkz20 block is present and its currency (Whr) is not exactly "EUR";
 * a null currency fails as well. Requests without the block pass; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 220007 "Das Kapital ist nicht in EUR angegeben"
 * gilt bei Gründung einer AG, GEN, GES oder FKG und Änderung einer AG oder FKG, sofern Kapitalangaben (DKZ 20) gemacht sind.
 */
public class Rule220007 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz20() != null && !"EUR".equals(begehren.getAntragdaten().getDkz20().getWhr())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
