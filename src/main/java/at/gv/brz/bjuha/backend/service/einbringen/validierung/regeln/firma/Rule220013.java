/*
 * Checks Gsmin in the Antragdaten Dkz20 block. It passes if it is absent, if it is exactly "U" or
 * "R", or if it is an unsigned digit string whose value lies between 0 and 999. Any other value
 * fails.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

@Slf4j
public class Rule220013 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz20()!=null && begehren.getAntragdaten().getDkz20().getGsmin()!=null) {
            // StringUtils.isNumeric rejects empty strings, signs and decimal points, so "", "-1"
            // and "1.5" fail before any parsing. Because the OR short-circuits, toInt only runs on
            // strings isNumeric accepted: "999" passes, and "1000" or a number too large for an int
            // fails on the upper bound. The comparison with "U" and "R" is case-sensitive.
            if (   !"U".equals(begehren.getAntragdaten().getDkz20().getGsmin())
                && !"R".equals(begehren.getAntragdaten().getDkz20().getGsmin())
                && (   !StringUtils.isNumeric(begehren.getAntragdaten().getDkz20().getGsmin())
                    || NumberUtils.toInt(begehren.getAntragdaten().getDkz20().getGsmin(), Integer.MAX_VALUE) < 0
                    || NumberUtils.toInt(begehren.getAntragdaten().getDkz20().getGsmin(), Integer.MAX_VALUE) > 999)) {
                log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return this.result();
            }
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
