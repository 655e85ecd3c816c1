/*
 * Reports Zweigniederlassungen that already exist in the Auszug and whose DKZ03 address in the
 * Antrag is identical to the Auszug one in all nine compared fields. Both lists are put into maps
 * keyed by Znr. The Auszug map is then walked, and each entry is looked up in the Antrag map.
 * Matches add "[znr]" and are joined with ", " into one result; otherwise ok() is returned.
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
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class Rule303007 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        // Als Vorbereitung einfach alle neuen ZWL in einen Stack füllen
        // wir brauchen hier nur diejenigen, die bereits da waren
        Map<String, Zweigniederlassung> antragsZweigniederlassungen = new HashMap<>();

        // As with the Antrag map, put keeps only the last entry for a repeated Znr.
        Map<String, Zweigniederlassung> auszugsZweigniederlassungen = new HashMap<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            String znr = zwl.getZnr();
            antragsZweigniederlassungen.put(znr, zwl);
        }

        for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
            String znr = zwl.getZnr();
            auszugsZweigniederlassungen.put(znr, zwl);
        }

        // Antrag entries whose Znr is unknown to the Auszug are never visited here, so newly added
        // Zweigniederlassungen are not checked. HashMap iteration order is unspecified, so the
        // message order may vary.
        for (Zweigniederlassung zwl : auszugsZweigniederlassungen.values()) {
            String znr = zwl.getZnr();

            // ZWL aus den angefragten Firmendaten
            Zweigniederlassung zwl2 = antragsZweigniederlassungen.get(znr);

            // A Znr that is missing from the Antrag is skipped. So is an Antrag entry without
            // DKZ03.
            if (zwl2 != null) {
                // Nur dort pruefen, falls die ZWL schon da war
                if (zwl2.getDkz03() != null) {

                    // Each Auszug string that is null is replaced by "" before Objects.equals,
                    // while the Antrag value is used as is. So a null in the Auszug matches "" in
                    // the Antrag but not a null in the Antrag, and two equal non-null values
                    // always match.
                    boolean strasse = Objects.equals((zwl.getDkz03().getStrasse() != null ? zwl.getDkz03().getStrasse() : ""), zwl2.getDkz03().getStrasse());
                    boolean hausnummer = Objects.equals((zwl.getDkz03().getHausnummer() != null ? zwl.getDkz03().getHausnummer() : ""), zwl2.getDkz03().getHausnummer());
                    boolean stiege = Objects.equals((zwl.getDkz03().getStiege() != null ? zwl.getDkz03().getStiege() : ""), zwl2.getDkz03().getStiege());
                    boolean tuernummer = Objects.equals((zwl.getDkz03().getTuernummer() != null ? zwl.getDkz03().getTuernummer() : ""), zwl2.getDkz03().getTuernummer());
                    boolean plz = Objects.equals((zwl.getDkz03().getPlz() != null ? zwl.getDkz03().getPlz() : ""), zwl2.getDkz03().getPlz());
                    boolean ort = Objects.equals((zwl.getDkz03().getOrt() != null ? zwl.getDkz03().getOrt() : ""), zwl2.getDkz03().getOrt());
                    boolean staat = Objects.equals((zwl.getDkz03().getStaat() != null ? zwl.getDkz03().getStaat() : ""), zwl2.getDkz03().getStaat());
                    // Zustellbar is compared directly with Objects.equals, with no null
                    // replacement, so two nulls count as equal.
                    boolean zustellbar = Objects.equals(zwl.getDkz03().getZustellbar(), zwl2.getDkz03().getZustellbar());

                    boolean zustellanweisung = Objects.equals((zwl.getDkz03().getZustellanweisung() != null ? zwl.getDkz03().getZustellanweisung() : ""), zwl2.getDkz03().getZustellanweisung());

                    // A single differing field, for example only the Tuernummer, is enough to
                    // avoid the message.
                    if (strasse && hausnummer && stiege && tuernummer && plz && ort && staat && zustellbar && zustellanweisung) {
                        // Wenn die 9 Felder des DKZ03 vorher und im Antrag übereinstimmen, dann Fehlermeldung
                        fehlermeldungen.add("[" + znr + "]");
                    }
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
