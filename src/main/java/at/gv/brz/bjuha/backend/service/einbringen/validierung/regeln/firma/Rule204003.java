/*
 * Applies only when the Dkz04 block has both Datvom and Datbis set and Datvom is the literal
 * 00000000. In that case a non-blank Datbis must parse as yyyyMMdd and must not lie before today.
 * Every other combination passes.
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
 * 204003: Ist das Bestelldatum bzw. das Eintragungs-
dateum vor oder gleich dem heutigen Tag
 */
public class Rule204003 extends ValidationRule {
    
    
    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }


   /* (non-Javadoc)
    * @see at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule#validate(at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo, at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo)
    */
   @Override
   public Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
       logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
       // If the block, Datvom or Datbis is null, the rule passes at once.
       if(begehren.getAntragdaten().getDkz04() == null || begehren.getAntragdaten().getDkz04().getDatvom() == null || begehren.getAntragdaten().getDkz04().getDatbis() == null){
           
           logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
           return ok();
       }
       
       String datbis = begehren.getAntragdaten().getDkz04().getDatbis();
       String datvom = begehren.getAntragdaten().getDkz04().getDatvom();
       
       // The comparison is an exact string match, so a value with surrounding spaces is not
       // treated as 00000000 and the rule passes.
       boolean miteintragung = ValidationUtil.isDatumMiteintragung(datvom);
       
       if(miteintragung && !StringUtils.isBlank(datbis)){
           try{
               DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.GERMAN);
               LocalDate datum = LocalDate.parse(datbis, formatter);
               LocalDate heute = LocalDate.now(); 
               
               // Only strictly earlier dates fail; a Datbis equal to today passes. A blank Datbis
               // never reaches this check because of the isBlank guard.
               if(datum.isBefore(heute)){
                   logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                   return result();
               }
           }catch(DateTimeParseException dtpe){
               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
               return result();
           }
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
