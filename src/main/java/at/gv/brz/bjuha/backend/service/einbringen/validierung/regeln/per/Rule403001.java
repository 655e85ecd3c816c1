/*
 * Checks each applied person's address block (DKZ03) and reports the pnr of every person whose
 * address is partly filled but incomplete. A fully blank address passes, and all reports are
 * joined into one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/** Die Anschrift muss entweder ganz leer oder vollständig befüllt sein **/
public class Rule403001 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		
		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if(per.getDkz03()!=null) {
				PerDkz03Do dkz = per.getDkz03();
				boolean strasse, hausnummer, stiege, tuernummer, staat, inl, plz, ort, zustellanweisung;
				
				strasse = !StringUtils.isBlank(dkz.getStrasse());
				hausnummer = !StringUtils.isBlank(dkz.getHausnummer());
				stiege = !StringUtils.isBlank(dkz.getStiege());
				tuernummer = !StringUtils.isBlank(dkz.getTuernummer());
				staat = !StringUtils.isBlank(dkz.getStaat());
				// Only the exact value "AUT" counts as domestic; it makes the house number and
				// postal code mandatory.
				inl = "AUT".equals(dkz.getStaat());
				plz = !StringUtils.isBlank(dkz.getPlz());
				ort = !StringUtils.isBlank(dkz.getOrt());
				zustellanweisung = !StringUtils.isBlank(dkz.getZustellanweisung());
				
				// Blank means null, empty or whitespace only, so an address made of spaces counts
				// as empty and is not checked.
				if(!(!strasse && !hausnummer && !stiege && !tuernummer && !staat && !plz && !ort && !zustellanweisung)) {
					// Street, state and place are always required; a staircase or door number
					// needs a house number, and a staircase needs a door number. Example: street,
					// "DEU" and place with a staircase but no door number is reported.
					if( !(
							(strasse && (!inl||hausnummer) && staat && (!inl||plz) && ort)
							&&	(! (tuernummer||stiege) || hausnummer)
							&& 	(!stiege || tuernummer)
							)) {
						fehlermeldungen.add("[" + per.getPnr() + "]");
					}
				}
			}
		}
		
		if(!fehlermeldungen.isEmpty()) {
			logger.debug("Regel "+this.getClass().getSimpleName()+" ist NOK");
			return result(StringUtils.join(fehlermeldungen, ", "));	
		} 
		logger.debug("Regel "+this.getClass().getSimpleName()+" ist OK");
		return ok();
	}
	
}
