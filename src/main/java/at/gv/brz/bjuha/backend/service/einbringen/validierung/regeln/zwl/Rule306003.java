/*
 * Requires the DKZ06 Ortnr of every Antrag Zweigniederlassung to appear in the Ort list of the
 * Wertetabellen with a still valid entry: Gueltigbis is the literal "99999999" or
 * ValidationUtil.istDatumInZukunft accepts it (as in Rule303006). The Auszug is not read. Each
 * Znr without such an entry adds "[znr]", joined with ", " into one result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 306003 "Sitz der Zweigniederlassung ist in der Wertetabelle nicht enthalten oder nicht gültig"
 * Gilt immer; eingesetzt bei Gruendung und Aenderung.
 */
public class Rule306003 extends ValidationRule {

    /**
     * Diese Regel gilt immer.
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel " + this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            if (zwl.getDkz06() != null) {
                String ortnr = zwl.getDkz06().getOrtnr();
                // kein Eintrag mit gleicher Ortnummer, der heute noch gültig ist
                boolean gefunden = wertetabellen.getOrtliste().stream()
                        .anyMatch(ortDo -> ortDo.getOrtnr().equals(ortnr)
                                && (ortDo.getGueltigbis().equals("99999999") || ValidationUtil.istDatumInZukunft(ortDo.getGueltigbis())));
                if (!gefunden) {
                    fehlermeldungen.add("[" + zwl.getZnr() + "]");
                }
            }
        }

        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
