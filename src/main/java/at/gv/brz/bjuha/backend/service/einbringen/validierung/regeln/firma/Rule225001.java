/*
 * Fails when the Antragdaten Dkz25 block gives the same homepage as the Auszugdaten after
 * trimming, so a request that leaves the web address unchanged is flagged. Without a Dkz25 block
 * in the Antragdaten the rule passes. logger is not declared in this class, so it is inherited.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

public class Rule225001 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz25() != null) {

            // A null homepage becomes "", so a missing value and an empty one compare equal.
            // Trimming also makes " x.at " match "x.at".
            String homepageAntrag = begehren.getAntragdaten().getDkz25().getHomepage() != null ? begehren.getAntragdaten().getDkz25().getHomepage().trim() : "";
            // Starts empty so a missing Auszugdaten Dkz25 block acts like an empty homepage. An
            // Antragdaten homepage of "" or null then fails, while any non-blank one passes.
            String homepageAuszug = "";
            if (begehren.getAuszugdaten().getDkz25() != null) {
                homepageAuszug = begehren.getAuszugdaten().getDkz25().getHomepage() != null ? begehren.getAuszugdaten().getDkz25().getHomepage().trim() : "";
            }
            boolean homepage = Objects.equals(homepageAntrag, homepageAuszug);

            if (homepage) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK, die Internetseite hat sich nicht geändert");
                return this.result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return this.ok();
    }

}
