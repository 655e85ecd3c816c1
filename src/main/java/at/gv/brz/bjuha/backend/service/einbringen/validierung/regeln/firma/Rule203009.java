/*
 * Verifies that the company address postcode appears in the postcode value table with at least one
 * entry that is still valid. The table is filtered in parallel, and only whether the result is
 * empty decides the outcome, so order and duplicate entries don't matter. Unlike the postcode
 * length rule, this check runs whatever the country is.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.PlzDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 203009: Ist die PLZ der Unternehmensanschrift in den
 * Wertetabellen enthalten und gültig zum heutigen Datum
 */
public class Rule203009 extends ValidationRule{
    
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    
   /* (non-Javadoc)
    * @see at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule#validate(at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo, at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo)
    */
   @Override
   protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
       logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
       if(begehren.getAntragdaten().getDkz03() != null){
           String plz = begehren.getAntragdaten().getDkz03().getPlz();
           
           // An entry counts when its postcode equals the request's exactly and its gueltigbis
           // passes one of two tests. Either it is the literal 99999999, which is accepted without
           // any date check, or ValidationUtil.istDatumInZukunft accepts it. String.equals(null)
           // is false, so a null request postcode finds no entry and fails.
           List<PlzDo> matches = wertetabellen.getPlzliste().parallelStream()
                   .filter(plzDo -> plzDo.getPlz().equals(plz) && 
                           (plzDo.getGueltigbis().equals("99999999") || ValidationUtil.istDatumInZukunft(plzDo.getGueltigbis())))
                   .collect(Collectors.toList());
           
           
           if(matches.isEmpty()){
               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
               return result();
           }
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
