/*
 * Validates the end date (Datbis) of the Dkz04 block. When it is given, it must parse as yyyyMMdd
 * and lie strictly after the current date. A missing block, or a null or whitespace-only end date,
 * passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * 204001: Ein angegebenes Enddatum muss ein gueltiges
Datum sein und nach dem heutigen Tag liegen.
 */
public class Rule204001 extends ValidationRule{
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

   @Override
   protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
       logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
       // Without a Dkz04 block there is no end date to check, and the rule passes.
       if(begehren.getAntragdaten().getDkz04() != null){
           String datbisAsString = begehren.getAntragdaten().getDkz04().getDatbis();
           DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);
           //Wenn ein Enddatum angegeben ist
           if( datbisAsString != null && !datbisAsString.trim().isEmpty()){
               
               try{
                   // The value is not trimmed before parsing. Text that doesn't fit the
                   // eight-digit pattern, such as letters or a trailing space, throws
                   // DateTimeParseException and is caught below as NOK.
                   LocalDate datbis = LocalDate.parse(datbisAsString, formatter);
                   LocalDate today = LocalDate.now();
                   
                   // Today's date itself fails, as does any past date; only tomorrow or later
                   // passes. LocalDate.now() reads the system clock in the default time zone, so
                   // the boundary moves with it.
                   if(today.isEqual(datbis) || today.isAfter(datbis)){
                       logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                       return result();
                   }
               }catch(DateTimeParseException e){
                   logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                   return result();
               }
           }
           
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
