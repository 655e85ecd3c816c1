/*
 * Checks that the DKZ03 Staat of each Antrag Zweigniederlassung is exactly three characters long.
 * Every failing Znr is reported as "[znr]" in one comma-joined result.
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

public class Rule303003 extends ValidationRule {

    /**
     * Matches any three characters except line terminators. With String.matches the whole value
     * must fit, so "AUT" passes, "AU" and "AUTX" fail, and even "   " passes.
     */
    private static final String STAAT_PATTERN = ".{3}";

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            if (zwl.getDkz03() != null) { // validiere nur wenn falls bei den zwl die DKZ03 data existiert
                String znr = zwl.getZnr();
                String staat = zwl.getDkz03().getStaat();

                 // Staat is not trimmed here, so " AUT" with a leading space has four characters
                 // and fails.
                 if (!staat.matches(STAAT_PATTERN)) {
                    fehlermeldungen.add("[" + znr + "]");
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
