/*
 * Reports every new Antrag Zweigniederlassung (Znr not in the Auszug) whose DKZ04 Datvom is
 * 00000000. In a Gruendung the Auszug may be null or empty; then every Zweigniederlassung counts as
 * new. Each hit adds "[znr]", joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 304006 "Eintragungsdatum 00000000 (nicht erstmalige Eintragung) ist für eine neue Zweigniederlassung nicht zulässig"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule304006 extends ValidationRule {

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

        // ZNr aller Zweigniederlassungen des Auszugs (ohne Auszug ist jede ZWL neu)
        Set<String> auszugsZnr = new HashSet<>();
        if (begehren.getAuszugdaten() != null) {
            for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
                auszugsZnr.add(zwl.getZnr());
            }
        }

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            // neue ZWL mit Datvom 00000000
            if (!auszugsZnr.contains(zwl.getZnr()) && zwl.getDkz04() != null && ValidationUtil.isDatumMiteintragung(zwl.getDkz04().getDatvom())) {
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
