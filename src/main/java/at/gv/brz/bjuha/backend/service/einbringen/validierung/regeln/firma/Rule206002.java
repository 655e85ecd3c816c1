/*
 * Rejects a request whose seat (Dkz06: Sitz, Ortnr, Orttext) equals the extract's. Values are
 * trimmed and null counts as ""; a missing extract block compares as all "". A request without
 * Dkz06 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 206002 "Der Sitz hat sich gegenüber dem Auszug nicht geändert"
 * gilt bei Änderung, sofern ein Sitz (DKZ 06) angegeben ist.
 */
public class Rule206002 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz06() != null) {
            FirDkz06Do dkzAntrag = begehren.getAntragdaten().getDkz06();
            // fehlt DKZ 06 im Auszug, wird mit "" verglichen
            FirDkz06Do dkzAuszug = begehren.getAuszugdaten().getDkz06() != null ? begehren.getAuszugdaten().getDkz06() : new FirDkz06Do();

            boolean sitz = StringUtils.trimToEmpty(dkzAntrag.getSitz()).equals(StringUtils.trimToEmpty(dkzAuszug.getSitz()));
            boolean ortnr = StringUtils.trimToEmpty(dkzAntrag.getOrtnr()).equals(StringUtils.trimToEmpty(dkzAuszug.getOrtnr()));
            boolean orttext = StringUtils.trimToEmpty(dkzAntrag.getOrttext()).equals(StringUtils.trimToEmpty(dkzAuszug.getOrttext()));

            if (sitz && ortnr && orttext) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
