/*
 * Requires that the start revvon and end revbis in the application's dkz34 block are either both
 * filled or both not, as judged by StringUtil.isGoodString. Exactly one filled returns result(),
 * and a missing dkz34 block passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.StringUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

/**
 * 234001 - Inhaltliche Richtigkeit für den Beginn und das Ende der Vertretungsregelung einer Revision
 */
@Slf4j
public class Rule234001 extends ValidationRule {

    /**
     * Wenn „von“ ausgefüllt ist, muss auch „bis“ befüllt sein (und umgekehrt).
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {

        log.debug("ich validiere Regel " + getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz34() != null) {

            // Prüfe, ob genau eines von `von` und `bis` befüllt ist
            if ((!StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevvon()) && StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevbis()))
                    || StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevvon()) && !StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevbis())) {
                log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }

        // Reached when both values are filled or both are not filled, which passes.
        log.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
