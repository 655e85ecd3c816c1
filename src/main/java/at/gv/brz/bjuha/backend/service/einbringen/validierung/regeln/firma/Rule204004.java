/*
 * Restricts future Eintragungsdatum values (Datvom of Dkz04) to the legal forms EU, OG and KG.
 * Datvom is checked only when it is non-blank and ValidationUtil.isDatumMiteintragung does not
 * accept it. It is then parsed as yyyyMMdd, and a date after today combined with any other form is
 * NOK. Unparseable dates fail no matter which legal form applies.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * 204004: Ist bei einem Eintragungsdatum (nicht Bestelldatum) in der Zukunft, eine Rechtsform "EU", "OG" oder "KG" angegeben?
 */
public class Rule204004 extends ValidationRule{
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

   @Override
   protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
       logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
       if(begehren.getAntragdaten().getDkz04() != null){
           String datvom = begehren.getAntragdaten().getDkz04().getDatvom();
           DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);
           LocalDate heute = LocalDate.now();
           //Wenn ein Eintragungsdatum angegeben ist
           if( datvom != null && !datvom.trim().isEmpty() && !ValidationUtil.isDatumMiteintragung(datvom)){
              
               //Ist eine Zukunft der Eintragung angegeben?
               try{
                   
                   // Parsing comes before the legal form lookup, so a malformed date jumps
                   // straight to the catch block.
                   LocalDate stichtag = LocalDate.parse(datvom, formatter);
                   
                   String rechtsform = "";
                   
                   // The request's Dkz07 takes precedence even when its form is null. The extract
                   // is consulted only when the request has no Dkz07 at all, and the empty default
                   // remains when neither has one.
                   if( begehren.getAntragdaten().getDkz07() != null){
                       rechtsform = begehren.getAntragdaten().getDkz07().getForm();
                   }else if(begehren.getAuszugdaten().getDkz07() != null){
                       rechtsform = begehren.getAuszugdaten().getDkz07().getForm();
                   }
                   
                   // A null or empty form equals none of the three allowed values, so a future
                   // date fails with it. Today itself is not after today and passes.
                   if(     stichtag.isAfter(heute) &&
                           (!"EU".equals(rechtsform) && !"OG".equals(rechtsform) && !"KG".equals(rechtsform))){
                       logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                       return result();
                       
                   }
                   
               }catch(DateTimeParseException dtpe){
                   logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                   return result();
               }
           }
           
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
