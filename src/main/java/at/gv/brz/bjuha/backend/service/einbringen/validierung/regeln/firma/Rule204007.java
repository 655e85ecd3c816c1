/*
 * Forbids a future Eintragungsdatum (Datvom of Dkz04) for the legal form FKG. Datvom is checked
 * only when it is non-blank and not 00000000; an unparseable date passes here and is reported by
 * Rule204012. The legal form comes from the request's Dkz07, otherwise from the extract's; without
 * an extract or without a form the rule passes.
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
 * Rule 204007 "Bei der Rechtsform FKG darf das Eintragungsdatum nicht in der Zukunft liegen"
 * gilt bei Gründung einer FKG und Änderung, sofern ein Eintragungsdatum (DKZ 04) angegeben ist.
 */
public class Rule204007 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null) {
            String datvom = begehren.getAntragdaten().getDkz04().getDatvom();
            if (!StringUtils.isBlank(datvom) && !ValidationUtil.isDatumMiteintragung(datvom)) {
                LocalDate stichtag;
                try {
                    stichtag = LocalDate.parse(datvom, DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN));
                } catch (DateTimeParseException dtpe) {
                    // ungültiges Datum meldet Rule204012 bzw. Rule204004
                    logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
                    return ok();
                }

                // Rechtsform aus dem Antrag, sonst aus dem Auszug (bei Gründung evtl. kein Auszug)
                String rechtsform = "";
                if (begehren.getAntragdaten().getDkz07() != null) {
                    rechtsform = begehren.getAntragdaten().getDkz07().getForm();
                } else if (begehren.getAuszugdaten() != null && begehren.getAuszugdaten().getDkz07() != null) {
                    rechtsform = begehren.getAuszugdaten().getDkz07().getForm();
                }

                if (stichtag.isAfter(LocalDate.now()) && "FKG".equals(rechtsform)) {
                    logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
