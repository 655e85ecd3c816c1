/*
 * Rejects an Antrag whose DKZ 41 announcement-type list matches the Auszug's after trimming, so
 * the announcement type must change against the extract. An Antrag without DKZ 41 passes. The
 * failing path returns the inherited result() and the passing path returns ok().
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
 * Bekanntmachungsart geaendert
 */
public class Rule241002 extends ValidationRule {
    /**
     * Returns true, so the rule runs for every Begehren.
     */
    @Override
    public boolean gilt(final BegehrenDo begehren,
                        final WertetabellenDo wertetabellen) {
        return true;
    }

    /**
     * geaendert gegenueber dem Auszug
     */
    @Override
    protected Result validate(final BegehrenDo begehren,
                              final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz41() != null) {
            final List<String> antragsText = begehren.getAntragdaten().getDkz41().getTxtbmartliste().stream().map(String::trim).collect(Collectors.toList());
            // If the Auszug has no DKZ 41, the default is a single empty string. Only an Antrag
            // whose trimmed list is exactly one empty line then counts as unchanged.
            List<String> auszugsText = Collections.singletonList("");
            if (begehren.getAuszugdaten().getDkz41() != null) {
                auszugsText = begehren.getAuszugdaten().getDkz41().getTxtbmartliste().stream().map(String::trim).collect(Collectors.toList());
            }
            // The comparison ignores order and requires equal size. For example, Antrag ["a ",
            // "b"] trims to [a, b] against Auszug [b, a]: containsAll is true and the sizes are 2
            // and 2, so the rule is NOK.
            boolean bekanntmachung = antragsText.containsAll(auszugsText) && antragsText.size() == auszugsText.size();
            if (bekanntmachung) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, die Art der Bekanntmachung hat sich nicht ge\u00e4ndert");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();
    }
}
