/*
 * Checks each Antrag Zweigniederlassung that has DKZ03 data and reports its Znr when the Strasse
 * is empty after trimming. Failing Znr are collected as "[znr]" and joined with ", " into a single
 * result; otherwise ok() is returned.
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

public class Rule303004 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            // Entries without DKZ03 are skipped and never produce a message.
            if (zwl.getDkz03() != null) { // validiere nur wenn falls bei den zwl die DKZ03 data existiert
                String znr = zwl.getZnr();
                String strasse = zwl.getDkz03().getStrasse();

                // Because of the trim, a value of only spaces counts as empty, the same as "".
                if (strasse.trim().equals("")) {
                    fehlermeldungen.add("[" + znr + "]");
                }
            }

        }

        // For example, failures for Znr 2 and 5 yield "[2], [5]".
        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
