/*
 * Checks the Znr of every Antrag Zweigniederlassung: it must be one to three digits and must not
 * be numerically 0 (so "0" and "000" fail). A blank Znr fails too. Each failing entry adds "[znr]",
 * and all of them are joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 300001 "ZNr der Zweigniederlassung hat nicht das richtige Format"
 * Gilt immer; eingesetzt bei Aenderung.
 */
public class Rule300001 extends ValidationRule {

    /** Eine bis drei Ziffern. */
    private static final String ZNR_PATTERN = "\\d{1,3}";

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
            String znr = zwl.getZnr();
            // leer, nicht 1 bis 3 Ziffern oder numerisch 0 (z. B. "000")
            if (StringUtils.isBlank(znr) || !znr.matches(ZNR_PATTERN) || Integer.parseInt(znr) == 0) {
                fehlermeldungen.add("[" + znr + "]");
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
