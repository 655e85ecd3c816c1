/*
 * Forbids the Datvom value 00000000 in the Dkz04 block for the legal forms EKM, AG, GES, GEN, VER,
 * PST and EWI. The legal form is taken from the request's Dkz07, otherwise from the extract's. The
 * rule fails only when both the literal date and one of these forms apply. A missing block, a
 * blank Datvom or any other date passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * 204006: Ist das Eintragungsdatum nicht mit dem
Datum "nicht erstmalige Eintragung" (00000000)
 */
public class Rule204006 extends ValidationRule{
    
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
       if(begehren.getAntragdaten().getDkz04() != null){
           String datvom = begehren.getAntragdaten().getDkz04().getDatvom();
           
           if(datvom != null && !datvom.trim().isEmpty()){
               
               // The comparison runs on the untrimmed value, so 00000000 with surrounding spaces
               // does not count.
               boolean miteintragung = ValidationUtil.isDatumMiteintragung(datvom);
               String rechtsform = "";
               
               // As in the other date rules, the request's Dkz07 wins even if its form is null. A
               // null or empty form matches none of the listed values, so the rule then passes.
               if(begehren.getAntragdaten().getDkz07() != null){
                   rechtsform = begehren.getAntragdaten().getDkz07().getForm();
               }else if(begehren.getAuszugdaten().getDkz07() != null){
                   rechtsform = begehren.getAuszugdaten().getDkz07().getForm();
               }
               
               if(     miteintragung && 
                       ("EKM".equals(rechtsform) || 
                        "AG".equals(rechtsform) ||
                        "GES".equals(rechtsform) ||
                        "GEN".equals(rechtsform) ||
                        "VER".equals(rechtsform) ||
                        "PST".equals(rechtsform) ||
                        "EWI".equals(rechtsform))){
               
                   logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                   return result();
                   
               }
               
           }
           
       }
       
       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
