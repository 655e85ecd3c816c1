/*
 * Passes only companies whose Auszug shows legal form AG in Dkz07 and state AUT in Dkz03.
 * Everything else, including a missing Dkz07 or Dkz03, ends in result().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

/**
 * Rule 100023 "Die Firma hat laut Auszug nicht die Rechtsform AG mit Staat AUT"
 * gilt immer; wird bei Änderung und Löschung einer AG geprüft.
 */
public class Rule100023 extends ValidationRule {

	/**
	 * Fuer diese Regel gilt es immer.
	 */
	@Override
	public boolean gilt(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	/**
	 * OK nur bei Firmen der Rechtsform AG mit Staat AUT im Auszug.
	 *
	 * @param begehren
	 * @param wertetabellen
	 *		wird nicht benutzt
	 */
	@Override
	protected Result validate(final BegehrenDo begehren, WertetabellenDo wertetabellen) {
		this.logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		// Zuerst die Null-Prüfungen, dann der Vergleich (Groß-/Kleinschreibung zählt)
		if (begehren.getAuszugdaten().getDkz07() != null && begehren.getAuszugdaten().getDkz03() != null
				&& "AG".equals(begehren.getAuszugdaten().getDkz07().getForm())
				&& "AUT".equals(begehren.getAuszugdaten().getDkz03().getStaat())) {
			this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
			return ok();
		}
		this.logger.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
		return result();
	}
}
