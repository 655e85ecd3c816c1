/*
 * Rejects a request whose capital block (Dkz20) equals the extract's in Kapital (compareTo), Whr,
 * Gsmin, Privileg, Zahlbarliste and Text. Null strings count as "", null lists as empty lists, and
 * a missing extract block as an empty block. A request without Dkz20 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz20Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 220003 "Die Kapitalangaben haben sich gegenüber dem Auszug nicht geändert"
 * gilt bei Änderung, sofern Kapitalangaben (DKZ 20) gemacht sind.
 */
public class Rule220003 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz20() != null) {
            FirDkz20Do dkzAntrag = begehren.getAntragdaten().getDkz20();
            // fehlt DKZ 20 im Auszug, gilt ein leerer Block
            FirDkz20Do dkzAuszug = begehren.getAuszugdaten().getDkz20() != null ? begehren.getAuszugdaten().getDkz20() : new FirDkz20Do();

            // Kapital über compareTo, damit 10000 und 10000.00 gleich sind
            boolean kapital = dkzAntrag.getKapital() == null ? dkzAuszug.getKapital() == null
                    : dkzAuszug.getKapital() != null && dkzAntrag.getKapital().compareTo(dkzAuszug.getKapital()) == 0;
            boolean whr = StringUtils.defaultString(dkzAntrag.getWhr()).equals(StringUtils.defaultString(dkzAuszug.getWhr()));
            boolean gsmin = StringUtils.defaultString(dkzAntrag.getGsmin()).equals(StringUtils.defaultString(dkzAuszug.getGsmin()));
            boolean privileg = Objects.equals(dkzAntrag.getPrivileg(), dkzAuszug.getPrivileg());
            boolean zahlbar = leer(dkzAntrag.getZahlbarliste()).equals(leer(dkzAuszug.getZahlbarliste()));
            boolean text = leer(dkzAntrag.getText()).equals(leer(dkzAuszug.getText()));

            if (kapital && whr && gsmin && privileg && zahlbar && text) {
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
