/*
 * Requires a document type on every Urkunde submitted with the Begehren. Each Urkunde whose urkart
 * is null, empty or whitespace only adds "[unr]", and all hits are joined with ", " into one
 * result. A null Urkunden list counts as empty, and the Auszug is not read.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 600008 "Die Urkundenart fehlt"
 * gilt immer.
 */
public class Rule600008 extends ValidationRule {

	/**
	 * Diese Regel gilt immer.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * Prüfe, ob für jede Urkunde die Urkundenart angegeben ist.
	 *
	 * @param begehren
	 * @param wertetabellen
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();

		// keine Urkundenliste gilt als leer
		if (begehren.getUrkunden() != null) {
			for (Urkunde urk : begehren.getUrkunden()) {
				if (StringUtils.isBlank(urk.getUrkart())) {
					fehlermeldungen.add("[" + urk.getUnr() + "]");
				}
			}
		}

		if (!fehlermeldungen.isEmpty()) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
			return result(StringUtils.join(fehlermeldungen, ", "));
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
