/*
 * Reports every Antrag Zweigniederlassung whose DKZ04 has a non-blank Datvom, other than
 * 00000000 (ValidationUtil.isDatumMiteintragung), that does not parse as yyyyMMdd or lies after
 * today. The Auszug is not read. Each hit adds "[znr]", joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 304004 "Eintragungsdatum der Zweigniederlassung ist ungültig oder liegt in der Zukunft"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule304004 extends ValidationRule {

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
                String datvom = zwl.getDkz04().getDatvom();
                // 00000000 (mit Eintragung) wird nicht geprüft
                if (!StringUtils.isBlank(datvom) && !ValidationUtil.isDatumMiteintragung(datvom)) {
                    try {
                        if (LocalDate.parse(datvom, FORMATTER).isAfter(LocalDate.now())) {
                            fehlermeldungen.add("[" + zwl.getZnr() + "]");
                        }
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
