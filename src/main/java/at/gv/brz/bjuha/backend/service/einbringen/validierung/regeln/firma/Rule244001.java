/*
 * Requires every purpose in the DKZ 44 list of the Antrag after the first one to be non-blank. The
 * first purpose is not checked here; Rule244003 covers an entirely blank list. Logging goes
 * through the Lombok log field rather than the inherited logger.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/*
 * wenn mehr Zwecke als nur der erste vorhanden sind, muessen diese auch ausgefuellt sein
 */

@Slf4j
public class Rule244001 extends ValidationRule {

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

		// A missing DKZ 44 or a null list short-circuits to OK. skip(1) exempts the first entry,
		// so ["", "x"] is OK, ["x", " "] is NOK, and a single [""] is OK.
		if (begehren.getAntragdaten().getDkz44() != null
				&& begehren.getAntragdaten().getDkz44().getTxtzweckliste() != null
				&& begehren.getAntragdaten().getDkz44().getTxtzweckliste().stream()
							.skip(1)
							.anyMatch(StringUtils::isBlank)) {
				log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
				return result();
			}

		log.debug("Regel " + getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
