/*
 * Fails when the request's seat block (Dkz06) is present but Sitz, Ortnr or Orttext is blank.
 * Requests without the block pass; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 206001 "Der angegebene Sitz ist nicht vollständig befüllt (Sitz, Ortsnummer, Ortsbezeichnung)"
 * gilt bei Gründung und Änderung, sofern ein Sitz (DKZ 06) angegeben ist.
 */
public class Rule206001 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz06() != null) {
            FirDkz06Do dkz = begehren.getAntragdaten().getDkz06();
            if (StringUtils.isBlank(dkz.getSitz()) || StringUtils.isBlank(dkz.getOrtnr()) || StringUtils.isBlank(dkz.getOrttext())) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
