/*
 * Checks every Rechtstatsache of the Antrag that carries a Znr (not blank and not only zeros
 * such as "000"): the Znr must belong to a Zweigniederlassung of the Antrag or of the Auszug. In a
 * Gruendung the Auszug may be null or empty; then only the Antrag counts. Each hit adds "[znr]",
 * joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Rechtstatsache;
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
 * Rule 317001 "Rechtstatsache bezieht sich auf eine nicht vorhandene Zweigniederlassung"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule317001 extends ValidationRule {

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

        // ZNr der Zweigniederlassungen aus Antrag und Auszug (Auszug kann in Gruendung fehlen)
        Set<String> vorhandeneZnr = new HashSet<>();
        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            vorhandeneZnr.add(zwl.getZnr());
        }
        if (begehren.getAuszugdaten() != null) {
            for (Zweigniederlassung zwl : begehren.getAuszugdaten().getZweigniederlassungen()) {
                vorhandeneZnr.add(zwl.getZnr());
            }
        }

        for (Rechtstatsache rts : begehren.getAntragdaten().getAllRts()) {
            String znr = rts.getZnr();
            // nur Nullen ("000") heißt: keine ZWL
            if (!StringUtils.isBlank(znr) && !znr.matches("0+") && !vorhandeneZnr.contains(znr)) {
                fehlermeldungen.add("[" + znr + "]");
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
