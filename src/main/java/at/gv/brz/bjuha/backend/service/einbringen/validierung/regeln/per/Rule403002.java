/*
 * Reports applied persons whose address block equals, field by field, the address of the extract
 * person with the same pnr when that extract address lists no Stellen. Persons without an address
 * block or without a matching extract person are skipped. All reports are joined into one
 * comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/** Meldet Personen, deren Anschrift gleich der im Auszug ist, wenn dort keine Stellen eingetragen sind. **/
public class Rule403002 extends ValidationRule {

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
				
				// If several extract persons share the pnr, findAny may return any one of them.
				Optional<Person> opt =  begehren.getAuszugdaten().getPersonen().stream().filter(perAuszug -> perAuszug.getPnr().equals(per.getPnr())).findAny();
				
				if(opt.isPresent()) {
					PerDkz03Do dkzAuszug = opt.get().getDkz03();
					
					if(dkzAuszug == null) {
						// A missing extract address is replaced by one built from empty strings,
						// so the field comparison below still runs against blank values.
						dkzAuszug = new PerDkz03Do(new DkzDo(begehren.getAuszugdaten().getFnr(), "", per.getPnr(), "", ""), "", "", "", "", "", "", "", "");
					}
					
					// The Stelleliste must be present and empty; a null list never leads to a
					// report. Extract nulls are compared as "", applied values as they are, so
					// extract null against applied "" matches but applied null does not.
					if( dkzAuszug.getStelleliste() != null && dkzAuszug.getStelleliste().isEmpty()
							&& Objects.equals(dkzAuszug.getStrasse()==null? "":dkzAuszug.getStrasse(),   dkz.getStrasse())
							&& Objects.equals(dkzAuszug.getHausnummer()==null ? "": dkzAuszug.getHausnummer(),   dkz.getHausnummer())
							&& Objects.equals(dkzAuszug.getStiege()==null? "":dkzAuszug.getStiege(),   dkz.getStiege())
							&& Objects.equals(dkzAuszug.getTuernummer()==null? "":dkzAuszug.getTuernummer(),   dkz.getTuernummer())
							&& Objects.equals(dkzAuszug.getStaat()==null? "": dkzAuszug.getStaat(),   dkz.getStaat())
							&& Objects.equals(dkzAuszug.getPlz()==null? "": dkzAuszug.getPlz(),   dkz.getPlz())
							&& Objects.equals(dkzAuszug.getOrt()==null? "": dkzAuszug.getOrt(),   dkz.getOrt())
							&& Objects.equals(dkzAuszug.getZustellanweisung()==null? "": dkzAuszug.getZustellanweisung(),   dkz.getZustellanweisung())
							) {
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
