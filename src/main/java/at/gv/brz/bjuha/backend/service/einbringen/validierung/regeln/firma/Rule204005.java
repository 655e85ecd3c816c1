/*
 * Compares Datvom and Datbis of the Dkz04 block and fails when Datvom lies after Datbis. It
 * returns OK without comparing when the block is missing, either value is blank, or
 * ValidationUtil.isDatumMiteintragung accepts Datvom.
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

import org.apache.commons.lang3.StringUtils;

/**
 * Ist das Bestelldatum vor oder gleich dem Eintragungsdatum.
 */
public class Rule204005 extends ValidationRule{
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

   @Override
   public Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
       logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
       // A missing Dkz04 block leaves nothing to compare, so the rule passes immediately.
       if(begehren.getAntragdaten().getDkz04() == null){
           logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
           return ok();
       }
       
       String datvom = begehren.getAntragdaten().getDkz04().getDatvom();
       String datbis = begehren.getAntragdaten().getDkz04().getDatbis();
       
       DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);
       // The isDatumMiteintragung test runs only after the blank checks, so it never sees a null
       // or blank Datvom.
       if(StringUtils.isBlank(datvom) || StringUtils.isBlank(datbis) || ValidationUtil.isDatumMiteintragung(datvom)){
           logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
           return ok();
       }
       // Both strings are parsed before they are compared. A parse failure in either one fails the
       // rule, even if the other date is valid.
       try{
           LocalDate vomDatum = LocalDate.parse(datvom, formatter);
           LocalDate bisDatum = LocalDate.parse(datbis, formatter);
           
           // Equal dates pass. Only a Datvom strictly later than Datbis fails, for example a
           // Datvom one day after Datbis.
           if(vomDatum.isAfter(bisDatum)){
               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
               return result();
           }
       }catch(DateTimeParseException dtpe){
           logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
           return result();
       }
       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
