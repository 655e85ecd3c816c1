/*
 * Checks the postcode of the company address (Dkz03), but only when its country is exactly "AUT".
 * Other or missing countries, and requests without the block, pass. For that country the postcode
 * must consist of exactly four ASCII digits.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * 203008: Länge der Postleitzahl  
 */
public class Rule203008 extends ValidationRule{
    
    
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
           logger.debug("Firmendaten sind vorhanden");
           // The comparison is exact, so a country value such as "aut", or one with surrounding
           // spaces, skips the check.
           if( begehren.getAntragdaten().getDkz03().getStaat() != null && begehren.getAntragdaten().getDkz03().getStaat().equals("AUT")){
               
               String plz = begehren.getAntragdaten().getDkz03().getPlz();
               
               //PLZ fehlt oder ist keine vierstellige Zahl
               
               if( plz == null ||
                   (plz != null && (plz.length() != 4 || !plz.matches("[0-9]{4}")))){
                   
                   logger.debug("Regel " + this.getClass().getSimpleName() + " wird ausgelöst");
                   return result();
               }
           }
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
