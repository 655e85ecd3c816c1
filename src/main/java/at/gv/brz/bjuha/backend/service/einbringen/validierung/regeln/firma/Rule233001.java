/*
 * Checks that the group balance-sheet day kobilanz in the application's dkz33 block is a real day
 * and month by putting a fixed year in front and parsing strictly as yyyyMMdd. A missing block or
 * an empty value passes, and a parse failure returns result().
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
 * 233001 - formale Richtigkeit der Angabe des Stichtags des Konzernabschlusses
 * (Tag und Monat mit Datumslogik).
 */
public class Rule233001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    public Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz33() != null) {
            String kobilanz = begehren.getAntragdaten().getDkz33().getKobilanz();

            // KOBILANZ nur prüfen wenn die Eingabe nicht leer ist
            if (!StringUtils.isEmpty(kobilanz)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // Strict mode makes "1301" or "0431" fail instead of rolling over into the next
                // month or year.
                sdf.setLenient(false);
                try {
                    // Putting the leap year 2008 in front lets "0229" pass, while "0230" still
                    // throws ParseException and gives result().
                    sdf.parse("2008" + kobilanz);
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
