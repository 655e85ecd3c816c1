/*
 * Reports every Antrag Zweigniederlassung with DKZ05 whose Auszug entry with the same Znr also
 * has DKZ05 with the same Geschaeftszweig lines once each line is trimmed (same order and length).
 * A Znr not in the Auszug, or DKZ05 missing on either side, is skipped. Each hit adds "[znr]",
 * joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 305002 "Geschäftszweig der Zweigniederlassung entspricht dem Auszug"
 * Gilt immer; eingesetzt bei Aenderung.
 */
public class Rule305002 extends ValidationRule {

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

        // Zweigniederlassungen des Auszugs nach ZNr
        Map<String, Zweigniederlassung> auszugsZweigniederlassungen = new HashMap<>();
        for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
            auszugsZweigniederlassungen.put(zwl.getZnr(), zwl);
        }

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            Zweigniederlassung auszugsZwl = auszugsZweigniederlassungen.get(zwl.getZnr());
            // nur bestehende ZWL mit DKZ05 auf beiden Seiten
            if (zwl.getDkz05() != null && auszugsZwl != null && auszugsZwl.getDkz05() != null) {
                List<String> antragsText = zwl.getDkz05().getTxtgeschzwliste().stream().map(StringUtils::trim).collect(Collectors.toList());
                List<String> auszugsText = auszugsZwl.getDkz05().getTxtgeschzwliste().stream().map(StringUtils::trim).collect(Collectors.toList());
                // unverändert gegenüber dem Auszug
                if (antragsText.equals(auszugsText)) {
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
