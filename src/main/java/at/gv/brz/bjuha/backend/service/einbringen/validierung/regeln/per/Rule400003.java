/*
 * Reports pairs of new applied persons (not in the Auszug) that carry different pnrs but the same
 * name block (DKZ02): legal persons by short and company name lists, all others by birth date,
 * first name, surname and surname list. Without an Auszug (null or empty lists, as in a Gruendung)
 * every applied person is new. Each pair adds both pnrs, joined into one comma-separated message.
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

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 400003 "Dieselbe Person ist im Antrag unter mehreren Personennummern angegeben"
 * gilt immer.
 */
public class Rule400003 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// Nur neue Personen vergleichen; ohne Auszug (Gründung) sind alle Personen neu
		List<Person> neuePersonen = new ArrayList<>();
		for (Person per : begehren.getAntragdaten().getPersonen()) {
			if (begehren.getAuszugdaten() == null || begehren.getAuszugdaten().getPersonen().stream()
					.noneMatch(perAuszug -> perAuszug.getPnr().equals(per.getPnr()))) {
				neuePersonen.add(per);
			}
		}

		// Jedes Paar nur einmal prüfen; die DKZ02 neuer Personen stellt Rule400002 sicher
		for (int i = 0; i < neuePersonen.size(); i++) {
			for (int j = i + 1; j < neuePersonen.size(); j++) {
				Person per1 = neuePersonen.get(i);
				Person per2 = neuePersonen.get(j);
				if (!per1.getPnr().equals(per2.getPnr()) && gleicheNamensangaben(per1.getDkz02(), per2.getDkz02())) {
					fehlermeldungen.add("[" + per1.getPnr() + "]");
					fehlermeldungen.add("[" + per2.getPnr() + "]");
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

	/**
	 * Juristische Personen gleichen sich in Kurz- und Firmenname, natürliche in Geburtsdatum und
	 * Namen; eine juristische und eine natürliche Person sind nie gleich.
	 */
	private boolean gleicheNamensangaben(PerDkz02Do dkz1, PerDkz02Do dkz2) {
		if (dkz1.isJuristPerson() != dkz2.isJuristPerson()) {
			return false;
		}
		if (dkz1.isJuristPerson()) {
			return Objects.equals(dkz1.getKurzliste(), dkz2.getKurzliste())
					&& Objects.equals(dkz1.getFirmaliste(), dkz2.getFirmaliste());
		}
		return Objects.equals(dkz1.getDatgeb(), dkz2.getDatgeb())
				&& Objects.equals(dkz1.getVname(), dkz2.getVname())
				&& Objects.equals(dkz1.getZname(), dkz2.getZname())
				&& Objects.equals(dkz1.getZnameliste(), dkz2.getZnameliste());
	}

}
