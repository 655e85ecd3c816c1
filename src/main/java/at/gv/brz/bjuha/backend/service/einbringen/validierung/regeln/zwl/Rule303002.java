/*
 * Checks every Antrag Zweigniederlassung that has DKZ03 data and reports its Znr when the Ort is
 * empty or blank. All such Znr are collected as "[znr]" and joined with ", " into one result;
 * otherwise ok() is returned.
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

public class Rule303002 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            // An entry without DKZ03 is skipped, so a missing address block is never reported by
            // this rule.
            if (zwl.getDkz03() != null) { // validiere nur wenn falls bei den zwl die DKZ03 data existiert
                String znr = zwl.getZnr();
                String ort = zwl.getDkz03().getOrt();

                // trim() makes whitespace-only values count as empty: "  " fails, while " a"
                // passes.
                if (ort.trim().isEmpty()) {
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
