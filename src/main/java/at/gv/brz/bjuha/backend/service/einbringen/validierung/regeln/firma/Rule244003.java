/*
 * Requires a DKZ 44 in the Antrag to carry some non-blank purpose text. A missing DKZ 44 passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Zwecke nicht leer
 */
@Slf4j
public class Rule244003 extends ValidationRule {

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
			// The list fails if it is null, empty, or its entries joined without a separator are
			// blank. ["", " "] joins to " " and is NOK; [" ", "x"] joins to " x" and is OK.
			if (begehren.getAntragdaten().getDkz44().getTxtzweckliste() == null ||
					begehren.getAntragdaten().getDkz44().getTxtzweckliste().isEmpty() ||
					StringUtils.isBlank(StringUtils.join(begehren.getAntragdaten().getDkz44().getTxtzweckliste(), ""))) {
				log.debug("Regel " + getClass().getSimpleName() + " ist NOK");
				return result();
			}
		}
		log.debug("Regel " + getClass().getSimpleName() + " ist OK");
		return ok();
	}

}
