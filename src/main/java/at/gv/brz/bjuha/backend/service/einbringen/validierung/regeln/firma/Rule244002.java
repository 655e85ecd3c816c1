/*
 * Rejects an Antrag whose DKZ 44 purposes are identical to the Auszug's. The check runs only when
 * both sides have DKZ 44. So a missing Auszug DKZ 44 passes here, unlike the rules that compare
 * against a [""] default.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

/**
 * Zwecke muessen sich gegenueber dem Auszug geaendert haben.
 */
@Slf4j
public class Rule244002 extends ValidationRule {

	/**
	 * Returns true, so the rule runs for every Begehren.
	 */
	@Override
	public boolean gilt(final BegehrenDo begehren,
			final WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(final BegehrenDo begehren,
			final WertetabellenDo wertetabellen) {
		log.debug("ich validiere Regel " + getClass().getSimpleName());

		if (begehren.getAntragdaten().getDkz44() != null) {
			if (begehren.getAuszugdaten().getDkz44() != null) {
				// List.equals is order-sensitive and untrimmed. ["a", "b"] against ["a", "b"] is
				// NOK, while ["b", "a"] or ["a "] against the Auszug ["a", "b"] passes.
				if (begehren.getAntragdaten().getDkz44().getTxtzweckliste().equals(begehren.getAuszugdaten().getDkz44().getTxtzweckliste())) {
					log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
					return result();
				}
			}
		}
		log.debug("Regel " + getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
