/*
 * Rejects a company entry whose legal form is "PST" when the Antragdaten Dkz20 block carries any
 * content; other forms, or a missing Dkz20 block, pass. The legal form comes from the Antragdaten
 * Dkz07 block and falls back to the Auszugdaten one. The five content checks are joined by OR, so
 * the first non-empty field decides, and gilt always returns true, so only validate decides.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz20Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.fbutil.pub.StringUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule220011 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        log.debug("ich validiere Regel " + this.getClass().getSimpleName());

        FirDkz20Do values = begehren.getAntragdaten().getDkz20();
        // Starts empty so that a missing Dkz07 block on both sides leaves a value that can never
        // equal "PST"; a present block with a null form also just fails the equals test.
        String rechtsform = "";
        if(begehren.getAntragdaten().getDkz07() != null){
            rechtsform = begehren.getAntragdaten().getDkz07().getForm();
        } else if (begehren.getAuszugdaten().getDkz07() != null){
            rechtsform = begehren.getAuszugdaten().getDkz07().getForm();
        }

        if ("PST".equals(rechtsform) && values != null) {
            // Privileg counts as set unless it is exactly Boolean.FALSE, so null fails the rule.
            // Kapital uses compareTo, so 0 and 0.00 both count as zero, while 0.01 fails.
            if ((values.getGsmin()!=null && !values.getGsmin().isBlank())
                    || (values.getZahlbarliste()!=null && values.getZahlbarliste().stream().anyMatch(StringUtil::isGoodString))
                    || (values.getText()!=null && values.getText().stream().anyMatch(StringUtil::isGoodString))
                    || (!Boolean.FALSE.equals(values.getPrivileg()))
                    || (values.getKapital()!=null && values.getKapital().compareTo(BigDecimal.ZERO) != 0)){
                log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return this.result();
            }
        }
        log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");

        return this.ok();
    }

}
