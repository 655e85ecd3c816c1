/*
 * Checks that the company address block (Dkz03) is complete, in two steps; each step returns the
 * NOK result on its first violation. First, once any of the eight address fields holds non-blank
 * text, street, house number, country, postcode and town must all be filled. Second, a Stiege
 * requires a Tuernummer. A missing block, or one that is entirely empty, passes both checks.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * 203006: Ist ein Unternehmensanschrift (sofern vorhanden) korrekt befuellt 
 */
public class Rule203006 extends ValidationRule{
    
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
           FirDkz03Do dkz = begehren.getAntragdaten().getDkz03();
//         Ist ein Teil der Anschrift angegeben, muessen Strasse, Hausnummer, Staat, PLZ und Ort befuellt sein
           
           boolean strasse = !StringUtils.isBlank(dkz.getStrasse());
           boolean hausnummer = !StringUtils.isBlank(dkz.getHausnummer());
           boolean stiege = !StringUtils.isBlank(dkz.getStiege());
           boolean tuernummer = !StringUtils.isBlank(dkz.getTuernummer());
           boolean staat = !StringUtils.isBlank(dkz.getStaat());
           boolean plz = !StringUtils.isBlank(dkz.getPlz());
           boolean ort = !StringUtils.isBlank(dkz.getOrt());
           boolean zustellanweisung = !StringUtils.isBlank(dkz.getZustellanweisung());
           
           // Stiege, Tuernummer and Zustellanweisung are optional but still count as a partial
           // address. With only Zustellanweisung filled, the left side is true and the right side
           // false, so the rule fails.
           if(  (strasse || hausnummer || stiege || tuernummer || staat || plz || ort || zustellanweisung) && 
                !(strasse && hausnummer && staat && plz && ort)){
               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
               return result();
           }
           
//          Prüfung 2
            //sofern Stiege gesetzt wird, muss auch die Türnummer gesetzt sein
           if(stiege && !tuernummer){
               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
               return result();
           }
       }
         
       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
