/*
 * Checks the state of the request's company address (Dkz03). Once any of the eight address fields
 * holds non-blank text, the state must be exactly three characters long. A missing block or a
 * fully blank address passes; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 203001 "Der Staat der Unternehmensanschrift ist nicht dreistellig angegeben"
 * gilt bei Gründung und Änderung, sofern eine Unternehmensanschrift (DKZ 03) befüllt ist.
 */
public class Rule203001 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz03() != null) {
            FirDkz03Do dkz = begehren.getAntragdaten().getDkz03();
            // Nur eine (teilweise) befüllte Anschrift wird geprüft
            if (!(StringUtils.isBlank(dkz.getStrasse()) && StringUtils.isBlank(dkz.getHausnummer()) &&
                    StringUtils.isBlank(dkz.getStiege()) && StringUtils.isBlank(dkz.getTuernummer()) &&
                    StringUtils.isBlank(dkz.getStaat()) && StringUtils.isBlank(dkz.getPlz()) &&
                    StringUtils.isBlank(dkz.getOrt()) && StringUtils.isBlank(dkz.getZustellanweisung()))) {
                if (dkz.getStaat() == null || dkz.getStaat().length() != 3) {
                    logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
