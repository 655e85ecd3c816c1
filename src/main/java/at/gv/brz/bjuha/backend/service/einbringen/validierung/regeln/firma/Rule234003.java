/*
 * Returns result() when the application's dkz34 start date revvon, parsed with DatumUtil.parse, is
 * flagged by DatumUtil.checkFolge against the current date from DatumUtil.getAktDatum. The check
 * only runs when the block exists and StringUtil.isGoodString accepts revvon; otherwise the rule
 * passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.DatumUtil;
import at.gv.brz.bjuha.fbutil.pub.StringUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;

/**
 * 234003 - Inhaltliche Richtigkeit für den Beginn und das Ende der Vertretungsregelung einer Revision
 */
@Slf4j
public class Rule234003 extends ValidationRule {

    /**
     * Der Beginn des Zeitraums liegt in der Zukunft.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {

        log.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz34() != null) {

            // revvon mit dem aktuellen Datum vergleichen
            if (StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevvon())) {
                Date vonDate = DatumUtil.parse(begehren.getAntragdaten().getDkz34().getRevvon(), 0);
                // prüft ob Startdatum in der Zukunft
                if (DatumUtil.checkFolge(DatumUtil.getAktDatum(), vonDate)) {
                    log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }

        log.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
