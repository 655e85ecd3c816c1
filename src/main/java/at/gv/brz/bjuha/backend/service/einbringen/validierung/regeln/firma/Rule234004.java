/*
 * Returns result() when the application's dkz34 end date revbis, parsed with DatumUtil.parse, is
 * flagged by DatumUtil.checkFolge against the current date from DatumUtil.getAktDatum. The check
 * runs only when the block exists and StringUtil.isGoodString accepts revbis; otherwise the rule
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
 * 234004 - Inhaltliche Richtigkeit für den Beginn und das Ende der Vertretungsregelung einer Revision
 */
@Slf4j
public class Rule234004 extends ValidationRule {

    /**
     * Das Ende des Zeitraums liegt in der Zukunft.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {

        log.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz34() != null) {

            // revbis mit dem aktuellen Datum vergleichen
            if (StringUtil.isGoodString(begehren.getAntragdaten().getDkz34().getRevbis())) {
                Date bisDate = DatumUtil.parse(begehren.getAntragdaten().getDkz34().getRevbis(), 0);
                // prüft ob Enddatum in der Zukunft
                if (DatumUtil.checkFolge(DatumUtil.getAktDatum(), bisDate)) {
                    log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                    return result();
                }
            }
        }

        log.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
