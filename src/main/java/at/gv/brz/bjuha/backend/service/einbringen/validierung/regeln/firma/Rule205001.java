/*
 * Requires every entry of the request's Geschaeftszweig list (Dkz05 Txtgeschzwliste) to be
 * non-blank once the list has more than one entry. A missing block, a null list or a single entry
 * passes; the extract is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 205001 "Der Geschäftszweig enthält bei mehreren Einträgen einen leeren Eintrag"
 * gilt bei Gründung und Änderung, sofern ein Geschäftszweig (DKZ 05) angegeben ist.
 */
public class Rule205001 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz05() != null && begehren.getAntragdaten().getDkz05().getTxtgeschzwliste() != null) {
            List<String> txtgeschzwliste = begehren.getAntragdaten().getDkz05().getTxtgeschzwliste();
            // Nur bei mehr als einem Eintrag: kein Eintrag darf leer sein
            if (txtgeschzwliste.size() > 1 && txtgeschzwliste.stream().anyMatch(StringUtils::isBlank)) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
