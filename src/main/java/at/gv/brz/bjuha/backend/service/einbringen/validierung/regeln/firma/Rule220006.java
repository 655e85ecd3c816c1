/*
 * Fails when the request's Dkz20 block sets Privileg to true. Null or false, or a missing block,
 * pass; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 220006 "Eine Gründungsprivilegierung ist nicht (mehr) zulässig"
 * gilt bei Gründung einer GES sowie Gründung und Änderung einer FKG, sofern Kapitalangaben (DKZ 20) gemacht sind.
 */
public class Rule220006 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz20() != null && Boolean.TRUE.equals(begehren.getAntragdaten().getDkz20().getPrivileg())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
