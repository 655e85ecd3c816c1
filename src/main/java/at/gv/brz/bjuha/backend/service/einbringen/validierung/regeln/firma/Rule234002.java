/*
 * Parses revvon and revbis from the application's dkz34 block with DatumUtil.parse. It returns
 * result() when DatumUtil.checkFolge, given the end date first and the start date second, returns
 * true. If the block is missing or either parse yields null, the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.DatumUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;

/**
 * 234002 - Inhaltliche Richtigkeit für den Beginn und das Ende der Vertretungsregelung einer Revision
 */
@Slf4j
public class Rule234002 extends ValidationRule {

    /**
     * Der Beginn des Zeitraums liegt nach dem Ende des Zeitraums.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {

        log.debug("ich validiere Regel " + getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz34() != null) {

            // Both dates must be non-null for the comparison below; a null from either parse call
            // means the rule passes.
            Date vonDate = DatumUtil.parse(begehren.getAntragdaten().getDkz34().getRevvon(), 0);
            Date bisDate = DatumUtil.parse(begehren.getAntragdaten().getDkz34().getRevbis(), 0);

            if (vonDate != null && bisDate != null) {
                // The end date is passed first and the start date second; a true result here is
                // the only path to result().
                if (DatumUtil.checkFolge(bisDate, vonDate)) {
                    log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }

        log.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
