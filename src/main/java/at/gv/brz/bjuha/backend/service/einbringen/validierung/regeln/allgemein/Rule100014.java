/*
 * Finds duplicate entries among the Antrag's Zweigniederlassungen, Personen, Funktionen and
 * Rechtstatsachen by mapping each to a key of the form Znr;Pnr;Fken;Unr. Sorting the keys puts
 * equal ones next to each other, so a single pass that compares each key with the one before finds
 * every duplicate. Each duplicate becomes an output line, and the lines are joined into the
 * failure message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Rechtstatsache;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Doppelte Rechtstatsache (RTS) - eine RTS darf nur einmal pro:
 * ZNr/PNr/FkenSKF/UNrRTS vorkommen.
 */
public class Rule100014 extends ValidationRule {

    /**
     * Fuer diese Regel gilt es immer.
     * @param begehren
     * @param wertetabellen
     */
    @Override
    public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }

	/**
	 * Eine RTS darf nur einmal pro:
	 * ZNr/PNr/FkenSKF/UNrRTS vorkommen.
	 *
	 * @param begehren
	 * @param wertetabellen
	 *		- für die Ausgabezeile der doppelten RTS.
	 */
    @Override
    protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
        this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<String>();

		List<String> keys = new ArrayList<String>();

		// Entries other than RTS fill the fields they lack with "000" or an empty string. A Person
		// with Pnr 7 gives "000;7;;000", so a second Person with Pnr 7, or an RTS with those same
		// four fields, produces an identical key.
		keys.addAll(begehren.getAntragdaten().getZweigniederlassungen().stream().map(zwl -> zwl.getZnr() + ";;;000")
						.collect(Collectors.toList()));
		keys.addAll(begehren.getAntragdaten().getPersonen().stream().map(per -> "000;" + per.getPnr() + ";;000")
						.collect(Collectors.toList()));
		keys.addAll(begehren.getAntragdaten().getFunktionen().stream().map(fun -> "000;" + fun.getPnr() + ";" + fun.getFken() + ";000")
						.collect(Collectors.toList()));
		keys.addAll(begehren.getAntragdaten().getAllRts().stream().map(rts ->
						rts.getZnr() + ";" + rts.getPnr() + ";" + rts.getFken() + ";" + rts.getUnr() )
						.collect(Collectors.toList()));

		// Starts empty, and every key contains semicolons, so the first key can never match it.
		String dkzAlt = "";
		Collections.sort(keys);
		for (String dkz: keys) {
			// A key that occurs three times matches twice and yields two output lines.
			if (dkz.equals(dkzAlt)) {
				// ich verwende die RTS-Struktur, um mir den key zu splitten und die RTS belegen zu können
				String[] keyFelder = StringUtils.splitByWholeSeparatorPreserveAllTokens(dkz, ";");
				// The Rechtstatsache only carries the split fields, so that baueRTSAusgabezeile
				// can format them with the Wertetabellen.
				Rechtstatsache rts  = new Rechtstatsache(keyFelder[0], keyFelder[1], keyFelder[2], keyFelder[3], null,false);
				fehlermeldungen.add(ValidationUtil.baueRTSAusgabezeile(rts, wertetabellen, false));
			}
			dkzAlt=dkz;
		}

        if (!fehlermeldungen.isEmpty()) {
            this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
        	return result(StringUtils.join(fehlermeldungen, ", "));
		}
        this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }


}
