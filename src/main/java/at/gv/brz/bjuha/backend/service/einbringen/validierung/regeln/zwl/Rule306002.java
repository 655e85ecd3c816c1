/*
 * Reports every Antrag Zweigniederlassung with DKZ06 whose Auszug entry with the same Znr also
 * has DKZ06 with equal Sitz, Ortnr and Orttext (null counts as ""). A Znr not in the Auszug, or
 * DKZ06 missing on either side, is skipped. Each hit adds "[znr]", joined with ", " into one
 * result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 306002 "Sitz der Zweigniederlassung entspricht dem Auszug"
 * Gilt immer; eingesetzt bei Aenderung.
 */
public class Rule306002 extends ValidationRule {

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
            // nur bestehende ZWL mit DKZ06 auf beiden Seiten
            if (zwl.getDkz06() != null && auszugsZwl != null && auszugsZwl.getDkz06() != null) {
                FirDkz06Do antragsSitz = zwl.getDkz06();
                FirDkz06Do auszugsSitz = auszugsZwl.getDkz06();
                // unverändert: Sitz, Ortnummer und Orttext wie im Auszug
                if (gleich(antragsSitz.getSitz(), auszugsSitz.getSitz())
                        && gleich(antragsSitz.getOrtnr(), auszugsSitz.getOrtnr())
                        && gleich(antragsSitz.getOrttext(), auszugsSitz.getOrttext())) {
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

    /**
     * Vergleicht zwei Werte, null zählt als "".
     */
    private static boolean gleich(String a, String b) {
        return StringUtils.defaultString(a).equals(StringUtils.defaultString(b));
    }

}
