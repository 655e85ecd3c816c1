/*
 * Checks each Antrag Zweigniederlassung that has DKZ03 data in which at least one of eight address
 * fields fails StringUtil.isGoodString. For such an entry, the Staat must be listed in the
 * Landliste of the Wertetabellen with a currently valid von/bis range. Each Znr without such a
 * Land entry is reported as "[znr]", and all of them are joined with ", " into one result.
 * istAktuell does the range check by comparing numeric forms of von, bis and the current date.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.brz.bjuha.fbutil.pub.StringUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Rule303008 extends ValidationRule {

    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

    @Override
    protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        logger.debug("ich validiere Regel {}", this.getClass().getSimpleName());

        List<String> fehlermeldungen = new ArrayList<>();

        // Entries whose eight fields all pass isGoodString skip the Staat lookup entirely.
        // Messages are added from this outer forEach, not from inside the parallel stream.
        begehren.getAntragdaten().getZweigniederlassungen().forEach(zwl -> {

            // nur wenn mind. eines der Felder nicht gefüllt ist
            if (zwl.getDkz03()!=null && (!(StringUtil.isGoodString(zwl.getDkz03().getStrasse()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getHausnummer()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getStiege()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getTuernummer()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getZustellanweisung()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getStaat()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getPlz()) &&
                                           StringUtil.isGoodString(zwl.getDkz03().getOrt())))) {

                // wenn den Staat nicht in der Wertetabelle, dann Fehler melden
                if (wertetabellen.getLandliste().parallelStream()
                        .noneMatch(landDo -> landDo.getStaatkurz().equals(zwl.getDkz03().getStaat()) &&
                                             istAktuell(landDo.getVon(), landDo.getBis()))) {
                    // String.format produces the same "[znr]" form that the other rules build by
                    // concatenation.
                    fehlermeldungen.add(String.format("[%s]", zwl.getZnr()));
                }
            }
        });

        if (!fehlermeldungen.isEmpty()) {
            logger.debug("Regel {} ist NOK", this.getClass().getSimpleName());
            return result(StringUtils.join(fehlermeldungen, ", "));
        }

        logger.debug("Regel {} ist OK", this.getClass().getSimpleName());
        return ok();
    }

    /**
     * Turns von, bis and today (formatted with ValidationUtil.dDb) into ints and checks von <=
     * today <= bis. Both ends are inclusive, so a range that starts or ends today counts as
     * current. A non-numeric von or bis makes Integer.parseInt throw NumberFormatException, which
     * propagates out of validate.
     */
    private boolean istAktuell(String von, String bis) {
        Date jetzt = new Date();
        int vondatum = Integer.parseInt(von);
        int bisdatum = Integer.parseInt(bis);
        int jetztdatum = Integer.parseInt(ValidationUtil.dDb.format(jetzt));

        return vondatum <= jetztdatum && jetztdatum <= bisdatum;
    }
}
