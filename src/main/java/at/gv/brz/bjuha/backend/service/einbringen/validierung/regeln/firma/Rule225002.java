/*
 * Flags a Dkz25 block in the Antragdaten whose homepage is null or empty by returning the rule's
 * result, which the log message calls a notice. If there is no block, or the homepage is not
 * empty, the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

public class Rule225002 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz25() != null) {
            // StringUtils.isEmpty does not trim, so a homepage of " " counts as filled and passes.
            // This differs from the trimmed comparison in Rule225001.
            if (StringUtils.isEmpty(begehren.getAntragdaten().getDkz25().getHomepage())) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist als Hinweis auszugeben");
                return this.result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();

    }

}
