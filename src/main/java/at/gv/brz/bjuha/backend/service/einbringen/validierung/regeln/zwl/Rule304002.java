/*
 * Reports every Antrag Zweigniederlassung whose DKZ04 has a non-blank Datbis that does not parse
 * as a LocalDate with the pattern yyyyMMdd. The Auszug is not read. Each hit adds "[znr]", joined
 * with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 304002 "Enddatum der Zweigniederlassung ist kein gültiges Datum"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule304002 extends ValidationRule {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);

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

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            if (zwl.getDkz04() != null) {
                String datbis = zwl.getDkz04().getDatbis();
                // nur ein angegebenes Enddatum prüfen
                if (!StringUtils.isBlank(datbis)) {
                    try {
                        LocalDate.parse(datbis, FORMATTER);
                    } catch (DateTimeParseException e) {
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

}
