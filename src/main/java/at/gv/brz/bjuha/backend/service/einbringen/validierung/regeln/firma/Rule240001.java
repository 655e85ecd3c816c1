/*
 * Requires non-blank representation text in every entry of the application's dkz40 txtvertrliste
 * once the list has more than one entry. A missing block, a null list, an empty list or a single
 * entry, blank or not, passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 240001 - formale Richtigkeit der Vertretungsregelungs-Blöcke eines Verrechtsreglements -
 * die Vertretungsregelung (Text) ist bei mehr als einem vorhandenen Vertretungsregelungs-Block ein Mussfeld
 */
public class Rule240001 extends ValidationRule {

    /**
     * Bei mehr als einem Block ist die Vertretungsregelung (Text)
     * bei jedem Block innerhalb des Verrechtsreglements ein Mussfeld.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz40() != null && begehren.getAntragdaten().getDkz40().getTxtvertrliste() != null) {
            List<String> txtvertrliste = begehren.getAntragdaten().getDkz40().getTxtvertrliste();
            // StringUtils.isBlank counts null, "" and whitespace-only text as blank. For example,
            // ["A", " "] fails, while [" "] alone passes because its size is 1.
            if (txtvertrliste.size() > 1 && txtvertrliste.stream().anyMatch(StringUtils::isBlank)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }

        // Also reached when every entry of a multi-entry list has text.
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
