/*
 * Checks that the day-and-month closing date jjbilanz in the application's dkz31 block is a real
 * calendar day by putting a fixed year in front and parsing it strictly as yyyyMMdd. A missing
 * block or an empty value passes, and a parse failure returns result().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.commons.lang3.StringUtils;

/**
 * 231001 - formale Richtigkeit der Angabe des Stichtags des Jahresabschlusses
 * (Tag und Monat mit Datumslogik).
 */
public class Rule231001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz31() != null) {
            String jjbilanz = begehren.getAntragdaten().getDkz31().getJjbilanz();

            // JJBILANZ nur prüfen wenn die Eingabe nicht leer ist
            if (!StringUtils.isEmpty(jjbilanz)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // Strict parsing rejects impossible dates instead of rolling them over, so "0230"
                // fails rather than becoming 1 March.
                sdf.setLenient(false);
                try {
                    // The year 2008 is a leap year, so "0229" parses and 29 February is accepted,
                    // while "1231" parses to 31 December.
                    sdf.parse("2008" + jjbilanz);
                } catch (ParseException e) {
                    logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }

        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
