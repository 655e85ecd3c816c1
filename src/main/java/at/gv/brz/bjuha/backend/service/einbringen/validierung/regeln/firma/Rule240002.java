/*
 * Rejects an Antrag whose DKZ 40 lists the same representation-authority lines as the Auszug, once
 * the lines are trimmed, so a filed DKZ 40 must differ from the extract. An Antrag without DKZ 40
 * or without its list always passes. The failing path returns the inherited result() and the
 * passing path returns ok().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/*
 *  Prüft die Anmeldung Firma DKZ 40
 *  ggf. DKZ 40 gegen Auszug Datensatz.
 *  Die Vertretungsbefugnis muss sich gegenueber dem Auszug geaendert haben.
 */
public class Rule240002 extends ValidationRule {

    /**
     * Returns true, so the rule is evaluated for every Begehren.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + getClass().getSimpleName());

        if (begehren.getAntragdaten().getDkz40() != null && begehren.getAntragdaten().getDkz40().getTxtvertrliste() != null) {
            final List<String> antragsText = begehren.getAntragdaten().getDkz40().getTxtvertrliste().stream().map(String::trim).collect(Collectors.toList());
            // If the Auszug has no DKZ 40 or no list in it, the default is a one-element list
            // holding the empty string. The Antrag then counts as unchanged only if its own trimmed
            // list is exactly one empty line.
            List<String> auszugsText = Collections.singletonList("");
            if (begehren.getAuszugdaten().getDkz40() != null && begehren.getAuszugdaten().getDkz40().getTxtvertrliste() != null) {
                auszugsText = begehren.getAuszugdaten().getDkz40().getTxtvertrliste().stream().map(String::trim).collect(Collectors.toList());
            }
            // Unchanged means every Auszug line occurs in the Antrag and both lists have the same
            // length, and order is ignored. For example, Antrag [" b", "a"] trims to [b, a]
            // against Auszug [a, b]: containsAll is true and the sizes are 2 and 2, so the rule is
            // NOK.
            boolean befugnis = antragsText.containsAll(auszugsText) && antragsText.size() == auszugsText.size();
            if (befugnis) {
                logger.debug("Regel " + getClass().getSimpleName() + " ist NOK, die allgemeine Vertretungsbefugnis hat sich nicht ge\u00e4ndert");
                return result();
            }
        }
        logger.debug("Regel " + getClass().getSimpleName() + " ist OK");
        return ok();

    }
}
