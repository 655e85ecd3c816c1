/*
 * Fails when both the request and the extract carry a Dkz14 block and their Wert values agree
 * after trimming, with null counted as "". A missing block on either side passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 214002 "Die Angabe in DKZ 14 hat sich gegenüber dem Auszug nicht geändert"
 * gilt bei Änderung einer AG, sofern DKZ 14 in Antrag und Auszug vorhanden ist.
 */
public class Rule214002 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz14() != null && begehren.getAuszugdaten().getDkz14() != null
                && StringUtils.trimToEmpty(begehren.getAntragdaten().getDkz14().getWert())
                        .equals(StringUtils.trimToEmpty(begehren.getAuszugdaten().getDkz14().getWert()))) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result();
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
