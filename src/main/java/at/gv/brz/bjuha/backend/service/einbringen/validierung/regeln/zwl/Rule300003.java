/*
 * Requires that an Antrag Zweigniederlassung whose Znr does not occur in the Auszug (a new one)
 * has a Znr numerically greater than the highest Znr of the Auszug. An Auszug without
 * Zweigniederlassungen passes. Each failing entry adds "[znr]", joined with ", " into one result.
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
 * Rule 300003 "ZNr einer neuen Zweigniederlassung muss größer als die höchste ZNr im Auszug sein"
 * Gilt immer; eingesetzt bei Aenderung.
 */
public class Rule300003 extends ValidationRule {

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

        // ZNr des Auszugs sammeln und die höchste bestimmen
        Set<String> auszugsZnr = new HashSet<>();
        int hoechsteZnr = 0;
        for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
            auszugsZnr.add(zwl.getZnr());
            hoechsteZnr = Math.max(hoechsteZnr, Integer.parseInt(zwl.getZnr()));
        }

        // Auszug ohne ZWL: nichts zu prüfen
        if (!auszugsZnr.isEmpty()) {
            for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
                // neue ZWL (ZNr nicht im Auszug) muss eine höhere ZNr haben
                if (!auszugsZnr.contains(zwl.getZnr()) && Integer.parseInt(zwl.getZnr()) <= hoechsteZnr) {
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
