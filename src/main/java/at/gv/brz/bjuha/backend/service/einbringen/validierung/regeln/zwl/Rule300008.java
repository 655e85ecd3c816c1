/*
 * Reports every new Antrag Zweigniederlassung (Znr not in the Auszug) without a Sitz (DKZ06).
 * Each hit adds "[znr]", joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 300008 "Für die neue Zweigniederlassung fehlt der Sitz"
 * Gilt immer; eingesetzt bei Aenderung.
 */
public class Rule300008 extends ValidationRule {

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

        // ZNr aller Zweigniederlassungen des Auszugs
        Set<String> auszugsZnr = new HashSet<>();
        for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
            auszugsZnr.add(zwl.getZnr());
        }

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            // neue ZWL ohne Sitz
            if (!auszugsZnr.contains(zwl.getZnr()) && zwl.getDkz06() == null) {
                fehlermeldungen.add("[" + zwl.getZnr() + "]");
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
