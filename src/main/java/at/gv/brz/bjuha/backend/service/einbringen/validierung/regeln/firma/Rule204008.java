/*
 * Requires every line of the request's Bestellung text (Dkz04 Txtbestliste) to be non-blank once
 * the list has more than one line. A missing block, a null list or a single line passes; the
 * extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 204008 "Bei mehreren Textzeilen zur Bestellung darf keine Zeile leer sein"
 * gilt bei Gründung und Änderung, sofern DKZ 04 angegeben ist.
 */
public class Rule204008 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null && begehren.getAntragdaten().getDkz04().getTxtbestliste() != null) {
            List<String> txtbestliste = begehren.getAntragdaten().getDkz04().getTxtbestliste();
            // Nur bei mehr als einer Zeile: keine Zeile darf leer sein
            if (txtbestliste.size() > 1 && txtbestliste.stream().anyMatch(StringUtils::isBlank)) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
