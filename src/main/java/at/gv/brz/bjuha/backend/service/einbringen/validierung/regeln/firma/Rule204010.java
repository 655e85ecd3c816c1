/*
 * Requires an Eintragungsdatum (Datvom of Dkz04) for the legal forms EKM, AG, GES, GEN, VER, PST
 * and EWI. The legal form comes from the request's Dkz07, otherwise from the extract's; without an
 * extract or without a form the rule passes. A request without Dkz04 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 204010 "Für diese Rechtsform ist ein Eintragungsdatum anzugeben"
 * gilt bei Gründung und Änderung, sofern DKZ 04 angegeben ist.
 */
public class Rule204010 extends ValidationRule {

    /** Rechtsformen, für die ein Eintragungsdatum anzugeben ist */
    private static final List<String> RECHTSFORMEN = Arrays.asList("EKM", "AG", "GES", "GEN", "VER", "PST", "EWI");

    @Override
    public boolean gilt(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        if (begehren.getAntragdaten().getDkz04() != null) {
            // Rechtsform aus dem Antrag, sonst aus dem Auszug (bei Gründung evtl. kein Auszug)
            String rechtsform = "";
            if (begehren.getAntragdaten().getDkz07() != null) {
                rechtsform = begehren.getAntragdaten().getDkz07().getForm();
            } else if (begehren.getAuszugdaten() != null && begehren.getAuszugdaten().getDkz07() != null) {
                rechtsform = begehren.getAuszugdaten().getDkz07().getForm();
            }

            if (RECHTSFORMEN.contains(rechtsform) && StringUtils.isBlank(begehren.getAntragdaten().getDkz04().getDatvom())) {
                logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
                return result();
            }
        }
        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
