/*
 * Checks that the state of a non-blank company address (Dkz03) in the request has a current entry
 * in the value table's country list: the code must match and today must lie within its von and
 * bis values, both inclusive. A missing block or a fully blank address passes; the extract is not
 * read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 203003 "Der Staat der Unternehmensanschrift ist in der Wertetabelle nicht vorhanden oder nicht aktuell"
 * gilt bei Gründung und Änderung, sofern eine Unternehmensanschrift (DKZ 03) befüllt ist.
 */
public class Rule203003 extends ValidationRule {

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
                // Staat muss in der Wertetabelle vorhanden und aktuell sein
                if (wertetabellen.getLandliste().stream()
                        .noneMatch(landDo -> landDo.getStaatkurz().equals(dkz.getStaat()) && istAktuell(landDo.getVon(), landDo.getBis()))) {
                    logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

    /**
     * von <= heute <= bis, alle drei als Zahl JJJJMMTT verglichen (Grenzen inklusive).
     */
    private boolean istAktuell(String von, String bis) {
        int vondatum = Integer.parseInt(von);
        int bisdatum = Integer.parseInt(bis);
        int jetztdatum = Integer.parseInt(ValidationUtil.dDb.format(new Date()));
        return vondatum <= jetztdatum && jetztdatum <= bisdatum;
    }

}
