/*
 * Requires every line of the request's company name (Dkz02 Kurzliste) to be non-blank once the
 * list has more than one line. A missing block, a null list or a single line passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 202002 "Bei mehrzeiligem Firmenwortlaut darf keine Zeile leer sein"
 * gilt bei Gründung und Änderung, sofern ein Firmenwortlaut (DKZ 02) angegeben ist.
 */
public class Rule202002 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz02() != null && begehren.getAntragdaten().getDkz02().getKurzliste() != null) {
            List<String> kurzliste = begehren.getAntragdaten().getDkz02().getKurzliste();
            // Nur bei mehr als einer Zeile: keine Zeile darf leer sein
            if (kurzliste.size() > 1 && kurzliste.stream().anyMatch(StringUtils::isBlank)) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
