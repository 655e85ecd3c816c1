/*
 * Reports every applied person whose state is "AUT" but whose postal code is not exactly four
 * digits, joining the pnrs into one comma-separated message.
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

/** Wenn das Element „Staat“ mit „AUT“ befüllt ist, muss das Element „PLZ“ mit einer 4-stelligen Ziffer befüllt werden.**/
public class Rule403003 extends ValidationRule {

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
				
				// A missing state is not "AUT", so such an address is not checked. isNumeric is
				// false for null and empty, so "1010" passes while "101", "A101" and a missing code
				// are reported.
				if("AUT".equals(dkz.getStaat()) && !(StringUtils.isNumeric(dkz.getPlz()) && dkz.getPlz().length()==4)) {
					fehlermeldungen.add("[" + per.getPnr() + "]");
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
