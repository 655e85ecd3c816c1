/*
 * Requires the Auszug to hold the company name, address and seat before a Begehren can be made.
 * The values come from Dkz02, Dkz03 and Dkz06 of the Auszugdaten. If any of these three objects is
 * missing, the rule fails at once; otherwise each field is tested for blankness, and certain
 * blanks set the error flag.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import org.apache.commons.lang3.StringUtils;

/**
 * Regel 100009: ohne Firmendaten (Firmenname, Firmenadresse, Firmensitz) im Auszug kann kein Begehren gestellt werden.
 */
public class Rule100009  extends ValidationRule {

    /**
     * Fuer diese Regel gilt es immer.
     * @param begehren
     * @param wertetabellen
     */
    @Override
    public boolean gilt(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
        return true;
    }


	/**
	 * ohne Firmendaten (Firmenname, Firmenadresse, Firmensitz) im Auszug kann kein Begehren gestellt werden.
	 *
	 * @param begehren
	 * @param wertetabellen - wird nicht benutzt
	 */
    @Override
    protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
        this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
        boolean fehlerzustand = false;
        if (begehren.getAuszugdaten().getDkz02() != null && begehren.getAuszugdaten().getDkz03() != null && begehren.getAuszugdaten().getDkz06() != null) {
			 // Each flag is true when its value is blank. List-valued fields are first joined with
			 // no separator, so a null list, or a list of only empty or whitespace strings, counts
			 // as blank.
			 boolean name = StringUtils.isBlank(StringUtils.join(begehren.getAuszugdaten().getDkz02().getKurzliste(), ""));
			 boolean auslaendisch = StringUtils.isBlank(begehren.getAuszugdaten().getDkz02().getAusland());
			 boolean staat = StringUtils.isBlank(begehren.getAuszugdaten().getDkz03().getStaat());
			 boolean plz = StringUtils.isBlank(begehren.getAuszugdaten().getDkz03().getPlz());
			 boolean ort = StringUtils.isBlank(begehren.getAuszugdaten().getDkz03().getOrt());
			 boolean stellenListe = StringUtils.isBlank(StringUtils.join(begehren.getAuszugdaten().getDkz03().getStelleliste(), ""));
			 boolean strasse = StringUtils.isBlank(begehren.getAuszugdaten().getDkz03().getStrasse());
			 boolean sitz = StringUtils.isBlank(begehren.getAuszugdaten().getDkz06().getSitz());
			 boolean ortNummer = StringUtils.isBlank(begehren.getAuszugdaten().getDkz06().getOrtnr());
			 boolean ortText = StringUtils.isBlank(begehren.getAuszugdaten().getDkz06().getOrttext());

			 // For the street part of the address, either the Stelleliste or the Strasse is
			 // enough, so only both blank is an error.
			 if (stellenListe && strasse) { // Adresse
				 fehlerzustand = true;
			 }
			 // Every other field is required on its own: a single blank one, such as an empty
			 // Orttext with everything else filled in, makes the rule NOK.
			 if (name || auslaendisch || staat || plz || ort || sitz || ortNummer || ortText) {
				 fehlerzustand = true;
			 }
		} else {  // wenn Objekt fehlt, dann default NOK
			fehlerzustand = true;
		}
        if (fehlerzustand) {
            this.logger.debug("Regel " + this.getClass().getSimpleName()
				+ " ist NOK, Firmendaten (Firmenname, Firmenadresse, Firmensitz) im Auszug nicht vorhanden");
			return result();
        }

        this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
        return ok();
    }

}
