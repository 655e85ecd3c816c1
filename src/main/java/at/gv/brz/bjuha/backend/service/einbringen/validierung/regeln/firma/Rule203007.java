/*
 * Rejects a request whose company address (Dkz03) in the request data is identical to the one in
 * the extract data (Auszugdaten). Each field is compared with Objects.equals, which is exact and
 * case-sensitive. The rule fails only when all nine comparisons match; any single difference lets
 * it pass. Requests without an address block in the request or the extract data pass.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

/**
 * 203007: Die beantragte Unternehmensanschrift darf nicht mit der bereits eingetragenen uebereinstimmen
 */
public class Rule203007 extends ValidationRule{
    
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
       if(begehren.getAntragdaten().getDkz03() != null && begehren.getAuszugdaten().getDkz03() != null){
           
           FirDkz03Do dkzAntrag = begehren.getAntragdaten().getDkz03();
           FirDkz03Do dkzAuszug = begehren.getAuszugdaten().getDkz03();
           
           // Null extract values are replaced by an empty string, but request values are not. A
           // field that is null on both sides therefore compares as different: a null street in
           // the request against a null street in the extract gives equals(null, "") false, and
           // the rule passes. An empty string in the request matches a null in the extract.
           boolean strasse = Objects.equals(dkzAntrag.getStrasse(), dkzAuszug.getStrasse() == null ? "" : dkzAuszug.getStrasse() ); 
           boolean hausnummer = Objects.equals( dkzAntrag.getHausnummer(),dkzAuszug.getHausnummer() == null ? "" : dkzAuszug.getHausnummer());
           boolean stiege = Objects.equals( dkzAntrag.getStiege(), dkzAuszug.getStiege()== null ? "" : dkzAuszug.getStiege());
           boolean tuernummer = Objects.equals(dkzAntrag.getTuernummer(), dkzAuszug.getTuernummer() == null ? "" : dkzAuszug.getTuernummer());
           boolean plz = Objects.equals(dkzAntrag.getPlz(),dkzAuszug.getPlz() == null ? "" : dkzAuszug.getPlz());
           boolean ort = Objects.equals(dkzAntrag.getOrt(),dkzAuszug.getOrt()== null ? "" : dkzAuszug.getOrt());
           boolean staat = Objects.equals(dkzAntrag.getStaat(),dkzAuszug.getStaat()== null ? "" : dkzAuszug.getStaat());
           // Zustellbar is compared without that substitution, so two nulls here count as equal.
           boolean zustellbar = Objects.equals(dkzAntrag.getZustellbar(),dkzAuszug.getZustellbar());
           boolean zustellanweisung = Objects.equals(dkzAntrag.getZustellanweisung(),dkzAuszug.getZustellanweisung() == null ? "" : dkzAuszug.getZustellanweisung());
           
           // When every field is equal, the requested address changes nothing, and this rule
           // reports that case as NOK.
           if(     strasse &&
                   hausnummer &&
                   stiege &&
                   tuernummer &&
                   plz &&
                   ort &&
                   staat &&
                   zustellbar &&
                   zustellanweisung ){
               
               logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
               return result();
               
           }
       }

       logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
       return ok();
   }

}
