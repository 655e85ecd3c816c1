/*
 * For Stueckaktien (Dkz21 Aktart "S") the Kapital of the request's Dkz20 must be at least the
 * number of shares, i.e. at least EUR 1 per share. Dkz21 is taken from the request, otherwise from
 * the extract; without an extract or without Dkz21 the rule passes. A missing Dkz20, a null Kapital
 * or a null or non-positive Aktanz passes too.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz21Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.math.BigDecimal;

/**
 * Rule 220009 "Bei Stückaktien entfällt auf eine Aktie weniger als EUR 1 des Grundkapitals"
 * gilt bei Gründung und Änderung einer AG, sofern Kapitalangaben (DKZ 20) gemacht sind.
 */
public class Rule220009 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz20() != null && begehren.getAntragdaten().getDkz20().getKapital() != null) {
            // DKZ 21 aus dem Antrag, sonst aus dem Auszug (bei Gründung evtl. kein Auszug)
            FirDkz21Do dkz21 = begehren.getAntragdaten().getDkz21();
            if (dkz21 == null && begehren.getAuszugdaten() != null) {
                dkz21 = begehren.getAuszugdaten().getDkz21();
            }

            // Kapital / Aktienanzahl < 1  <=>  Kapital < Aktienanzahl
            if (dkz21 != null && "S".equals(dkz21.getAktart())
                    && dkz21.getAktanz() != null && dkz21.getAktanz().compareTo(BigDecimal.ZERO) > 0
                    && begehren.getAntragdaten().getDkz20().getKapital().compareTo(dkz21.getAktanz()) < 0) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
