/*
 * Reports pairs of persons that look like the same party under different pnrs, checking every
 * applied person against every extract person with another pnr. Only applied persons with a DKZ02
 * block and a purely numeric pnr take part. Legal persons on both sides are matched by company
 * name, all other pairs by birth date and name fields. Each match adds the extract pnr and then the applied pnr as
 * two bracketed messages.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class Rule402006 extends ValidationRule {
	
	private Optional<Person> optPers;
	
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}
	
	/* das personenverzeichnis muss die dkz02 vorhanden haben
	 * aus dem auszugeslesenen daten darf nie eine person mehrmal auftauchen (pnr ist eindeutig), sondern jede person nur einmal
	 * gleiche personen mit unterschiedlichen pnrn in einem begehren
	 */
	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		// Holds the match for the current pair only; it is cleared after each report so one match
		// does not mark later pairs.
		boolean treffer = false;
		
		for (Person person : begehren.getAntragdaten().getPersonen()) {
			// StringUtils.isNumeric is false for null and empty strings, so applied persons
			// without a pnr are skipped.
			if(!Objects.isNull(person.getDkz02()) && StringUtils.isNumeric(person.getPnr())) {
				for (Person personAuszug : begehren.getAuszugdaten().getPersonen()) {
					// dieselbe Person (gleiche pnr) ist kein Treffer
					if(person.getPnr().equals(personAuszug.getPnr())) {
						continue;
					}
					PerDkz02Do dkz = person.getDkz02();
					PerDkz02Do dkzAuszug = personAuszug.getDkz02();
					
					if(dkzAuszug.isJuristPerson() && dkz.isJuristPerson()) {					
						// The long company lists are used only when both sides have one; otherwise
						// the short lists are compared, if both sides have one.
						if(dkzAuszug.getFirmaliste()!=null && dkz.getFirmaliste()!=null ) {
						//hat langliste
						String firmaAuszug = getFirmenname(dkzAuszug.getFirmaliste());
						String firma = getFirmenname(dkz.getFirmaliste());
						if(Objects.equals(firmaAuszug, firma)) {
							treffer = true;
						}
						} else if(dkzAuszug.getKurzliste()!=null && dkz.getKurzliste()!=null) {
							//hat kurzliste
							String firmaAuszug = getFirmenname(dkzAuszug.getKurzliste());
							String firma = getFirmenname(dkz.getKurzliste());
							if(Objects.equals(firmaAuszug, firma)) {
								treffer = true;
							}
						}
					} else if( 
							Objects.equals(dkzAuszug.getDatgeb(), dkz.getDatgeb())
							&&Objects.equals(dkzAuszug.getVname()!=null?dkzAuszug.getVname():"",   dkz.getVname()!=null?dkz.getVname():"")
							&&Objects.equals(dkzAuszug.getZname()!=null?dkzAuszug.getZname():"",   dkz.getZname()!=null?dkz.getZname():"")
							&&Objects.equals(dkzAuszug.getZnameliste()!=null?dkzAuszug.getZnameliste():new ArrayList<String>(), dkz.getZnameliste()!=null?dkz.getZnameliste():new ArrayList<String>())
							) {
						// Null first names, second names and name lists count as empty; birth
						// dates are compared as they are.
						treffer = true;
					}					
					if(treffer) {
						// Example: extract pnr 7 matching applied pnr 12 adds "[7]" and then
						// "[12]".
						fehlermeldungen.add("["+dkzAuszug.getPnr()+"]");
						fehlermeldungen.add("["+person.getPnr()+"]");
						treffer = false;
					}			
				}
			}
		}
		if(!fehlermeldungen.isEmpty()) {
			logger.debug("Regel "+this.getClass().getSimpleName()+" ist NOK");
			String[] fehlerListe = new String[fehlermeldungen.size()];
			for (int i = 0; i < fehlerListe.length; i++) {
				fehlerListe[i]=fehlermeldungen.get(i);
			}
			return result(fehlerListe);	
		} 
		logger.debug("Regel "+this.getClass().getSimpleName()+" ist OK");
		return ok();
	}
	
	/**
	 * Both sides go through this method, so a single-part list yields that part unchanged.
	 */
	private String getFirmenname(List<String> teilListe) {
		if(teilListe.size()==1) {
			return teilListe.get(0);
		}
		return StringUtils.join(teilListe);
	}

}
