/*
 * Fails when the request's Dkz04 block is present but Datvom, Datbis and the Bestellung text
 * (joined without a separator) are all blank. Requests without the block pass; the extract is not
 * read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz04Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 204011 "Eintragungsdatum, Enddatum und Text zur Bestellung sind leer"
 * gilt bei Gründung, sofern DKZ 04 angegeben ist.
 */
public class Rule204011 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null) {
            FirDkz04Do dkz = begehren.getAntragdaten().getDkz04();
            if (StringUtils.isBlank(dkz.getDatvom()) && StringUtils.isBlank(dkz.getDatbis())
                    && StringUtils.isBlank(StringUtils.join(dkz.getTxtbestliste(), ""))) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
