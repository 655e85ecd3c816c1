/*
 * Rejects a request whose Dkz04 block (Datvom, Datbis and Bestellung text) equals the extract's.
 * Null values count as empty: a null date as "", a null text list as an empty list, and a missing
 * extract block as a block with only empty values. A request without Dkz04 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz04Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 204009 "Eintragungsdatum, Enddatum und Text zur Bestellung haben sich gegenüber dem Auszug nicht geändert"
 * gilt bei Änderung, sofern DKZ 04 im Antrag angegeben ist.
 */
public class Rule204009 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null) {
            FirDkz04Do dkzAntrag = begehren.getAntragdaten().getDkz04();
            // fehlt DKZ 04 im Auszug, sind die Felder leer
            FirDkz04Do dkzAuszug = begehren.getAuszugdaten().getDkz04() != null ? begehren.getAuszugdaten().getDkz04() : new FirDkz04Do();

            boolean datvom = StringUtils.defaultString(dkzAntrag.getDatvom()).equals(StringUtils.defaultString(dkzAuszug.getDatvom()));
            boolean datbis = StringUtils.defaultString(dkzAntrag.getDatbis()).equals(StringUtils.defaultString(dkzAuszug.getDatbis()));
            boolean txtbest = Objects.equals(leer(dkzAntrag.getTxtbestliste()), leer(dkzAuszug.getTxtbestliste()));

            if (datvom && datbis && txtbest) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

    /**
     * null zählt als leere Liste.
     */
    private List<String> leer(List<String> liste) {
        return liste == null ? Collections.emptyList() : liste;
    }

}
