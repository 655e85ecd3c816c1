/*
 * Checks that a given Eintragungsdatum (Datvom of Dkz04) is either 00000000 or parses as yyyyMMdd.
 * A missing block or a blank Datvom passes; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 204012 "Das Eintragungsdatum ist kein gültiges Datum"
 * gilt bei Gründung und bei Änderung einer FKG, sofern ein Eintragungsdatum (DKZ 04) angegeben ist.
 */
public class Rule204012 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null) {
            String datvom = begehren.getAntragdaten().getDkz04().getDatvom();
            // 00000000 (mit Eintragung) ist zulässig, sonst muss das Datum lesbar sein
            if (!StringUtils.isBlank(datvom) && !ValidationUtil.isDatumMiteintragung(datvom)) {
                try {
                    LocalDate.parse(datvom, DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN));
                } catch (DateTimeParseException dtpe) {
                    logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
