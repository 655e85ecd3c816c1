/*
 * Checks the other-provisions list of DKZ 43 in the Antrag: once it holds two or more entries,
 * none of them may be blank. A missing DKZ 43, a null list or a single entry passes. A lone blank
 * entry is left to Rule243003.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*
 * 1-> wenn mehr als 1 eintrag in DKZ_43 vorhanden
 *
 */
public class Rule243001 extends ValidationRule {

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
        if (begehren.getAntragdaten().getDkz43() != null
                && begehren.getAntragdaten().getDkz43().getTxtsonstliste() != null) {
            final List<String> txtSonstListe = begehren.getAntragdaten().getDkz43().getTxtsonstliste();
            // StringUtils.isBlank counts null, "" and whitespace-only strings as blank. So ["x",
            // ""] is NOK, while [" "] passes because its size is 1.
            if (txtSonstListe.size() > 1
                    && txtSonstListe.stream().anyMatch(StringUtils::isBlank)) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
