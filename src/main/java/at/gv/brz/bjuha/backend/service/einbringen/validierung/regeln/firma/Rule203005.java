/*
 * Checks the company address block (Dkz03) of the request data. It fails when that block is
 * present but has no house number. Requests without the block pass.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * 203005: Ist bei angegebener Unternehmensanschrift eine Hausnummer befuellt
 */
public class Rule203005 extends ValidationRule{
    
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }
    
    
    @Override
    public Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if(begehren.getAntragdaten().getDkz03() != null){
            // A house number made only of whitespace counts as missing because of trim(). Null is
            // tested first, so trim() is never called on null.
            if(begehren.getAntragdaten().getDkz03().getHausnummer() == null || begehren.getAntragdaten().getDkz03().getHausnummer().trim().isEmpty()){
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
            
        }

        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
