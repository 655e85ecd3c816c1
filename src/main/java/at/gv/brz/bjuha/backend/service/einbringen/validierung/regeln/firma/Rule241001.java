/*
 * Checks the announcement-type list of DKZ 41 in the Antrag: once it holds two or more entries,
 * none of them may be blank. A missing DKZ 41, a null list or a single entry passes this rule. A
 * lone blank entry is caught by Rule241003 instead.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*
 * 1-> wenn mehr als 1 eintrag in DKZ_41 vorhanden
 *
 */
public class Rule241001 extends ValidationRule {

    /**
     * Returns true, so the rule runs for every Begehren.
     */
    @Override
    public boolean gilt(final BegehrenDo begehren,
                        final WertetabellenDo wertetabellen) {
        return true;
    }

    /**
     * Bei mehreren Eintraegen darf keiner leer sein.
     */
    @Override
    protected Result validate(final BegehrenDo begehren,
                              final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        // Both null guards must hold before size() and stream() are called on the list.
        if (begehren.getAntragdaten().getDkz41() != null
                && begehren.getAntragdaten().getDkz41().getTxtbmartliste() != null) {
            final List<String> txtbmartliste = begehren.getAntragdaten().getDkz41().getTxtbmartliste();
            // StringUtils.isBlank counts null, "" and whitespace-only strings as blank. So ["x", "
            // "] is NOK, while [" "] alone passes because its size is 1.
            if (txtbmartliste.size() > 1
                    && txtbmartliste.stream().anyMatch(StringUtils::isBlank)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
