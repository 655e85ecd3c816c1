/*
 * For certain legal forms, checks whether the Dkz04 block's end date (Datbis) and its Bestellung
 * text list fit together. The legal form comes from the request's Dkz07 for a new registration and
 * from the extract's Dkz07 for an amendment. Only the eight listed forms are examined. The request
 * fails when text is present and the end date is blank or doesn't parse; without text it passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * 204002: Bei Antrag auf Neueintragung oder Änderung einer AG, GEN, GES, FKG, VER, SPA, PST oder EWI, ist
anzugeben bis wann diese bestellt ist oder deren Bestellung enthalten ist.
 */
public class Rule204002 extends ValidationRule{
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

   @Override
   protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
       logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
       if(begehren.getAntragdaten().getDkz04() != null){
           String rechtsform = null;
           
           if(begehren.isAntragNeueintragung()){
               rechtsform = begehren.getAntragdaten().getDkz07().getForm();
           }
           // Both checks run in order, so if both flags are set the extract's form overwrites the
           // request's. If neither flag is set, rechtsform stays null and the rule passes.
           if(begehren.isAntragAenderung()){
               rechtsform = begehren.getAuszugdaten().getDkz07().getForm();
           }
           
           if(rechtsform != null){
               
               String datbisAsString = begehren.getAntragdaten().getDkz04().getDatbis();
               DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);
               //Ist ein Text zur Bestellung vorhanden
               boolean untTextVorhanden = !StringUtils.isBlank(StringUtils.join(begehren.getAntragdaten().getDkz04().getTxtbestliste(),""));
               
               if(Arrays.asList("AG", "GEN", "GES", "FKG", "VER", "SPA", "PST", "EWI").contains(rechtsform)){
                    
                   if( (datbisAsString == null || (datbisAsString != null && datbisAsString.trim().isEmpty()))  &&
                       untTextVorhanden){
                       logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                       return result();
                   }else{
                       
                       // This branch is reached when the end date is filled, or when it is blank
                       // and there is no text. A null end date makes parse throw
                       // NullPointerException, which the broad catch also takes. In every failing
                       // case, only the presence of text decides NOK.
                       try{
                           
                           LocalDate.parse(datbisAsString, formatter);
                         
                           
                       }catch(Exception ex){
                           
                           if(untTextVorhanden){
                               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                               return result();
                           }
                       }
                       
                   }
               }
           }
           
           
           
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
