/*
 * Requires a DKZ 41 in the Antrag to carry some non-blank announcement-type text. A missing DKZ 41
 * passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Bekanntmachungsart nicht leer
 */
public class Rule241003 extends ValidationRule {

    /**
     * Returns true, so the rule runs for every Begehren.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz41() != null) {
            // The entries are joined with no separator and the result is tested with isBlank, so
            // the list fails only if every entry is null, empty or whitespace. ["", " "] joins to
            // " " and is NOK; ["", "x"] joins to "x" and is OK. Unlike Rule240003, whitespace-only
            // entries count as empty here.
            if (begehren.getAntragdaten().getDkz41().getTxtbmartliste() == null ||
                    begehren.getAntragdaten().getDkz41().getTxtbmartliste().isEmpty() ||
                    StringUtils.isBlank(StringUtils.join(begehren.getAntragdaten().getDkz41().getTxtbmartliste(), ""))) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
