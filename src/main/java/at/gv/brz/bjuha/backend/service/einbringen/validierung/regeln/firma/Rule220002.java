/*
 * Fails when the request's Dkz20 block sets Privileg to true while the extract has no Dkz20 block
 * or no Privileg set to true, so a Gruendungsprivilegierung cannot be added by an amendment. A
 * request without Dkz20, or with Privileg null or false, passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 220002 "Eine Gründungsprivilegierung kann mit einem Änderungsantrag nicht neu eingetragen werden"
 * gilt bei Änderung einer GES, sofern Kapitalangaben (DKZ 20) gemacht sind.
 */
public class Rule220002 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        // Privilegierung im Antrag, aber nicht im Auszug
        if (begehren.getAntragdaten().getDkz20() != null
                && Boolean.TRUE.equals(begehren.getAntragdaten().getDkz20().getPrivileg())
                && (begehren.getAuszugdaten().getDkz20() == null
                        || !Boolean.TRUE.equals(begehren.getAuszugdaten().getDkz20().getPrivileg()))) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
