/*
 * Reports every Antrag Zweigniederlassung whose DKZ03 address equals the company address in
 * Strasse, Hausnummer, Stiege, Tuernummer, Plz, Ort and Staat (trimmed, null counts as ""). The
 * company address is the Antrag DKZ03, otherwise the Auszug DKZ03; the Auszug may be null in a
 * Gruendung. Without either there is nothing to compare and the rule passes. Each hit adds "[znr]",
 * joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 303012 "Anschrift der Zweigniederlassung ist gleich der Unternehmensanschrift"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule303012 extends ValidationRule {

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

        // Unternehmensanschrift aus dem Antrag, sonst aus dem Auszug (Auszug kann in Gruendung fehlen)
        FirDkz03Do unternehmensanschrift = begehren.getAntragdaten().getDkz03();
        if (unternehmensanschrift == null && begehren.getAuszugdaten() != null) {
            unternehmensanschrift = begehren.getAuszugdaten().getDkz03();
        }

        // ohne Unternehmensanschrift gibt es nichts zu vergleichen
        if (unternehmensanschrift != null) {
            for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
                if (zwl.getDkz03() != null) {
                    FirDkz03Do dkz = zwl.getDkz03();
                    if (gleich(dkz.getStrasse(), unternehmensanschrift.getStrasse())
                            && gleich(dkz.getHausnummer(), unternehmensanschrift.getHausnummer())
                            && gleich(dkz.getStiege(), unternehmensanschrift.getStiege())
                            && gleich(dkz.getTuernummer(), unternehmensanschrift.getTuernummer())
                            && gleich(dkz.getPlz(), unternehmensanschrift.getPlz())
                            && gleich(dkz.getOrt(), unternehmensanschrift.getOrt())
                            && gleich(dkz.getStaat(), unternehmensanschrift.getStaat())) {
                        fehlermeldungen.add("[" + zwl.getZnr() + "]");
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

    /**
     * Vergleicht zwei Werte getrimmt, null zählt als "".
     */
    private static boolean gleich(String a, String b) {
        return StringUtils.trimToEmpty(a).equals(StringUtils.trimToEmpty(b));
    }

}
