/*
 * Reports every Antrag Zweigniederlassung whose given DKZ03 address has all eight fields
 * (Strasse, Hausnummer, Stiege, Tuernummer, Zustellanweisung, Staat, Plz, Ort) blank. The Auszug is
 * not read. Each hit adds "[znr]", joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 303010 "Anschrift der Zweigniederlassung ist leer"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule303010 extends ValidationRule {

    /**
     * Diese Regel gilt immer.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            if (zwl.getDkz03() != null) {
                FirDkz03Do dkz = zwl.getDkz03();
                // alle Felder der Anschrift leer
                if (StringUtils.isBlank(dkz.getStrasse()) && StringUtils.isBlank(dkz.getHausnummer())
                        && StringUtils.isBlank(dkz.getStiege()) && StringUtils.isBlank(dkz.getTuernummer())
                        && StringUtils.isBlank(dkz.getZustellanweisung()) && StringUtils.isBlank(dkz.getStaat())
                        && StringUtils.isBlank(dkz.getPlz()) && StringUtils.isBlank(dkz.getOrt())) {
                    fehlermeldungen.add("[" + zwl.getZnr() + "]");
                }
            }
        }

        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
