/*
 * Fails when both the request and the extract carry a Dkz20 block and the request's currency (Whr)
 * differs from the extract's without being EUR. Keeping the currency or switching to EUR passes,
 * as does a missing block on either side.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

/**
 * Rule 220004 "Die Währung des Kapitals darf nur auf EUR umgestellt werden"
 * gilt bei Änderung einer GES oder FKG, sofern Kapitalangaben (DKZ 20) in Antrag und Auszug vorhanden sind.
 */
public class Rule220004 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        // Währung geändert, aber nicht auf EUR
        if (begehren.getAntragdaten().getDkz20() != null && begehren.getAuszugdaten().getDkz20() != null
                && !Objects.equals(begehren.getAntragdaten().getDkz20().getWhr(), begehren.getAuszugdaten().getDkz20().getWhr())
                && !"EUR".equals(begehren.getAntragdaten().getDkz20().getWhr())) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
