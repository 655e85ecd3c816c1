/*
 * Rejects a request whose Geschaeftszweig list (Dkz05) matches the extract's once the entries are
 * trimmed: same size and every extract entry contained, order ignored. Without Dkz05 in the
 * extract the list [""] is used. A request without Dkz05 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Rule 205002 "Der Geschäftszweig hat sich gegenüber dem Auszug nicht geändert"
 * gilt bei Änderung, sofern ein Geschäftszweig (DKZ 05) angegeben ist.
 */
public class Rule205002 extends ValidationRule {

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz05() != null) {
            final List<String> antragsText = begehren.getAntragdaten().getDkz05().getTxtgeschzwliste().stream().map(String::trim).collect(Collectors.toList());
            // fehlt DKZ 05 im Auszug, gilt eine leere Zeile
            List<String> auszugsText = Collections.singletonList("");
            if (begehren.getAuszugdaten().getDkz05() != null) {
                auszugsText = begehren.getAuszugdaten().getDkz05().getTxtgeschzwliste().stream().map(String::trim).collect(Collectors.toList());
            }
            boolean geschaeftszweig = antragsText.containsAll(auszugsText) && antragsText.size() == auszugsText.size();
            if (geschaeftszweig) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
