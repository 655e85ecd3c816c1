/*
 * Checks that the years revj1 and revj2 in the application's dkz34 block are not later than the
 * current year. Each is looked at when StringUtil.isGoodString accepts it; any year above the
 * current one returns result().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.StringUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;

import lombok.extern.slf4j.Slf4j;

/**
 * 234005 - Inhaltliche Richtigkeit für den Beginn und das Ende der Vertretungsregelung einer Revision
 */
@Slf4j
public class Rule234005 extends ValidationRule {

    /**
     * Das angegebene Jahr darf maximal die aktuelle Jahreszahl haben.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {

        log.debug("ich validiere Regel " + getClass().getSimpleName());

        // LocalDate.now() uses the system default time zone, so the year boundary follows the
        // server clock.
        int aktJahr = LocalDate.now().getYear();

        if (begehren.getAntragdaten().getDkz34() != null) {

            if (StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevj1())) {

                // Integer.parseInt throws NumberFormatException for non-numeric text, and it is
                // not caught in this method.
                int revj1 = Integer.parseInt(begehren.getAntragdaten().getDkz34().getRevj1());

                // The comparison is strict: a year equal to the current year passes, and only the
                // current year plus one or later fails.
                if (revj1 > aktJahr) {
                    log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }

            // revj2 is checked whether or not revj1 is filled.
            if (StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevj2())) {
                int revj2 = Integer.parseInt(begehren.getAntragdaten().getDkz34().getRevj2());
                if (revj2 > aktJahr) {
                    log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }

        log.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
