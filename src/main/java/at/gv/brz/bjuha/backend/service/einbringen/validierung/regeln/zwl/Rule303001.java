/*
 * Checks every Antrag Zweigniederlassung that has DKZ03 data and Staat AUT, and requires its Plz
 * to be exactly four digits. The Znr of each failing entry is reported as "[znr]", and all of them
 * are joined with ", " into one result.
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

public class Rule303001 extends ValidationRule {

    /**
     * String.matches must match the whole string: "1010" passes, while "101", "10100" and "1010 "
     * fail.
     */
    private static final String PLZ_PATTERN = "\\d{4}";

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel {}", this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            if (zwl.getDkz03() != null) { // validiere nur wenn falls bei den zwl die DKZ03 data existiert
                String znr = zwl.getZnr();
                String plz = zwl.getDkz03().getPlz();
                String staat = zwl.getDkz03().getStaat();

                // Staat is trimmed before the comparison, so " AUT " counts as AUT, but the Plz is
                // not trimmed. Entries with any other Staat are not checked here.
                if (staat.trim().equals("AUT") && !plz.matches(PLZ_PATTERN)) {
                    fehlermeldungen.add("[" + znr + "]");
                }
            }
        }

        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel {} ist NOK", this.getClass().getSimpleName());
            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel {} ist OK", this.getClass().getSimpleName());
        return ok();
    }

}
