/*
 * Checks the Datbis of each Funktion of the Antrag: a non-blank Datbis must parse strictly as
 * yyyyMMdd (no day beyond the month, e.g. 20230231) and must not lie before the Beginn. The
 * Beginn is the Datvom of the Antrag's Funktion, or, when that is blank, the Datvom of the
 * Auszug's Funktion with the same Pnr and Fken. As in Rule204005 a Beginn 00000000 ("mit
 * Eintragung") is not compared, and a Beginn that does not parse is not compared either; then
 * only the Datbis itself is checked. Equal dates pass. Each hit adds "[pnr]", and all hits are
 * joined into one message.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule 500005 "Das Endedatum der Funktion ist ungültig oder liegt vor dem Beginndatum"
 * gilt immer (eingesetzt bei Aenderung).
 */
public class Rule500005 extends ValidationRule {

	@Override
	public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return true;
	}

	@Override
	protected Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		logger.debug("ich validiere Regel " + this.getClass().getSimpleName());
		List<String> fehlermeldungen = new ArrayList<>();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd", Locale.GERMAN).withResolverStyle(ResolverStyle.STRICT);

		for (Funktion fun : begehren.getAntragdaten().getFunktionen()) {
			if (StringUtils.isBlank(fun.getDatbis())) {
				continue;
			}
			// Das Endedatum muss lesbar sein
			LocalDate bisDatum;
			try {
				bisDatum = LocalDate.parse(fun.getDatbis(), formatter);
			} catch (DateTimeParseException dtpe) {
				fehlermeldungen.add("[" + fun.getPnr() + "]");
				continue;
			}

			// Beginn aus dem Antrag, sonst aus der Funktion im Auszug
			String datvom = fun.getDatvom();
			if (StringUtils.isBlank(datvom)) {
				datvom = begehren.getAuszugdaten().getFunktionen().stream()
						.filter(f -> Objects.equals(f.getPnr(), fun.getPnr()) && Objects.equals(f.getFken(), fun.getFken()))
						.map(Funktion::getDatvom).findFirst().orElse(null);
			}
			// Beginn "mit Eintragung" oder fehlender Beginn wird nicht verglichen
			if (StringUtils.isBlank(datvom) || ValidationUtil.isDatumMiteintragung(datvom)) {
				continue;
			}
			try {
				if (bisDatum.isBefore(LocalDate.parse(datvom, formatter))) {
					fehlermeldungen.add("[" + fun.getPnr() + "]");
				}
			} catch (DateTimeParseException dtpe) {
				// Ein nicht lesbarer Beginn wird nicht verglichen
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
