/*
 * Checks Antrag Zweigniederlassungen whose DKZ03 Staat is AUT and requires their Plz to appear in
 * the Plz list of the Wertetabellen with a still valid entry. An entry counts as valid when its
 * Gueltigbis is the literal "99999999" or when ValidationUtil.istDatumInZukunft accepts it. Every
 * Znr without such an entry is reported as "[znr]", and all of them are joined with ", " into one
 * result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.PlzDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Rule303006 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel {}", this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        for (Zweigniederlassung zwl : begehren.getAntragdaten().getZweigniederlassungen()) {
            if (zwl.getDkz03() != null) { // nur bei existierenden DKZ03 Daten
                // The Staat is compared without trimming, so only the exact value "AUT" triggers
                // the lookup; entries with any other value pass this rule.
                if (zwl.getDkz03().getStaat().equals("AUT")) { // nur bei Staat AUT
                    String znr = zwl.getZnr();
                    String plz = zwl.getDkz03().getPlz();
                    // mit Lambdas
                    List<PlzDo> matches = wertetabellen.getPlzliste().parallelStream()
                            .filter(plzDo -> plzDo.getPlz().equals(plz) &&
                                    (plzDo.getGueltigbis().equals("99999999") ||
                                            ValidationUtil.istDatumInZukunft(plzDo.getGueltigbis())))
                            .collect(Collectors.toList());
                    // An entry must have both an equal Plz and a valid Gueltigbis. A Plz that
                    // appears only with expired entries gives an empty list and is reported. The
                    // value "99999999" is accepted without calling istDatumInZukunft.
                    if (matches.isEmpty()) { // es gibt keinen passenden PLZ Eintrag (mit Gültigkeitsdatum in der Zukunft)
                        fehlermeldungen.add("[" + znr + "]");
                    }
                }
            }
        }

        // For example, two failures give "[1], [4]" as the single message.
        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel {} ist NOK", this.getClass().getSimpleName());
            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel {} ist OK", this.getClass().getSimpleName());
        return ok();
    }

}
