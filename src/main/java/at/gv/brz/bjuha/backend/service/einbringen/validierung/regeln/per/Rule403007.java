/*
 * Reports applied persons whose address block is present but entirely blank, unless they are legal
 * persons whose short and company names are both empty. The DKZ02 data comes from the applied
 * person or, if it has none, from the extract person with the same pnr. The pnrs are joined into
 * one comma-separated message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Falls der Block „Anschrift“ mit leeren Werten befüllt ist, wird die Person
 * gemeldet, außer es ist eine juristische Person ohne gültigen Kurz- und Firmennamen.
 **/
public class Rule403007 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		for (Person per : begehren.getAntragdaten().getPersonen()) {
			PerDkz03Do dkz = per.getDkz03();
			if (dkz != null) {
				if (StringUtils.isBlank(dkz.getStrasse()) &&
						StringUtils.isBlank(dkz.getHausnummer()) &&
						StringUtils.isBlank(dkz.getStiege()) &&
						StringUtils.isBlank(dkz.getTuernummer()) &&
						StringUtils.isBlank(dkz.getZustellanweisung()) &&
						StringUtils.isBlank(dkz.getStaat()) &&
						StringUtils.isBlank(dkz.getPlz()) &&
						StringUtils.isBlank(dkz.getOrt())) {
					// es muss begehren-DKz02 oder auszug-DKz02 vorhanden sein (1 von beiden)
					PerDkz02Do aktuelleDkz02 = per.getDkz02();
					// Without an applied DKZ02 the extract person is looked up by pnr; if none
					// exists or it has no DKZ02, the person is reported and the loop moves on, since
					// no name data is available.
					if(aktuelleDkz02==null) {
						Optional<Person> personauszug = begehren.getAuszugdaten().getPersonen().stream()
								.filter(person -> person.getPnr().equals(per.getPnr())).findAny();

						if(personauszug.isPresent() && personauszug.get().getDkz02() != null) {
							aktuelleDkz02 = personauszug.get().getDkz02();
						} else {
							fehlermeldungen.add("[" + per.getPnr() + "]");
							continue;
						}
					}

					List<String> kurz = aktuelleDkz02.getKurzliste();
					List<String> lang = aktuelleDkz02.getFirmaliste();

					// A name list counts as empty when it is null, has no entries, joins to a
					// blank string, or contains "verlassenschaft" in any letter case once joined.
					// Example: ["", " "] is empty, as is a null list.
					boolean kurzLeer = (kurz==null || kurz.isEmpty() || StringUtils.isBlank(StringUtils.join(kurz, "")) || StringUtils.join(kurz,"").toLowerCase().contains("verlassenschaft"));
					boolean langLeer = (lang==null || lang.isEmpty() || StringUtils.isBlank(StringUtils.join(lang, "")) || StringUtils.join(lang,"").toLowerCase().contains("verlassenschaft"));

					// Natural persons with a blank address are always reported, whatever their
					// names.
					if( aktuelleDkz02.isJuristPerson() && kurzLeer && langLeer) {
						// ist ok nichts tun
					} else {
						// ist nicht ok, gib Fehler aus
						fehlermeldungen.add("[" + per.getPnr() + "]");
					}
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
