/*
 * Flags each Zweigniederlassung of the Antrag whose DKZ02 Kurzliste equals the Kurzliste of the
 * Auszug entry with the same Znr. Both lists are first put into maps keyed by Znr. The Antrag map
 * is then walked, and each key is looked up in the Auszug map. Each hit adds "[znr]", and all hits
 * are joined with ", " into one result; with no hits ok() is returned.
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

import org.apache.commons.lang3.StringUtils;

public class Rule302003 extends ValidationRule {

    /**
     * Always true, so the rule is applied to every Begehren.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        // Als Vorbereitung einfach alle neuen ZWL in einen Stack füllen
        Map<String, Zweigniederlassung> antragsZweigniederlassungen = new HashMap<>();

        Map<String, Zweigniederlassung> auszugsZweigniederlassungen = new HashMap<>();

        // put overwrites, so if two entries share a Znr only the last one in list order is kept
        // and checked.
        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            String znr = zwl.getZnr();
            antragsZweigniederlassungen.put(znr, zwl);
        }

        for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
            String znr = zwl.getZnr();
            auszugsZweigniederlassungen.put(znr, zwl);
        }
        // Durch alle ZWL-Nummern im Antrag iterieren
        for (Map.Entry<String, Zweigniederlassung> zwlEntry : antragsZweigniederlassungen.entrySet()) {
            String znr = zwlEntry.getKey();

            // Zweigniederlassung aus dem Antrag holen
            Zweigniederlassung zwl = zwlEntry.getValue();

            Zweigniederlassung zwl2 = auszugsZweigniederlassungen.get(znr);
            // A Znr with no Auszug entry, or with DKZ02 missing on either side, is skipped and
            // never reported.
            if (zwl2 != null) {
                if (zwl2.getDkz02() != null && zwl.getDkz02() != null) {
                    boolean kurzlisteGleich = zwl.getDkz02().getKurzliste().equals(zwl2.getDkz02().getKurzliste());
                    // Wenn die DKZ02 gleich ist, Fehlermeldung
                    if (kurzlisteGleich) {
                        fehlermeldungen.add("[" + zwl.getZnr() + "]");
                    }
                }
            }
        }

        // For example, hits for Znr 1 and 3 give the single message "[1], [3]".
        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel "+this.getClass().getSimpleName()+" ist NOK");

            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel "+this.getClass().getSimpleName()+" ist OK");
        return ok();
    }

}
