/*
 * Helpers shared by the rules and VivaResult: the markers that make a rule text a HINWEIS or a
 * HINDERNIS, the check of a Firmennummer, the output line of a Rechtstatsache and date checks on
 * texts of the form JJJJMMTT.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.util;

import at.gv.brz.bjuha.backend.service.einbringen.model.Rechtstatsache;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class ValidationUtil {

	/** Ein Regeltext, der damit beginnt, ist ein Hinweis. */
	public static final String HINWEIS = "HINWEIS:";

	/** Ein Regeltext, der damit beginnt, ist ein Eintragungshindernis. */
	public static final String HINDERNIS = "HINDERNIS:";

	/** Datum als JJJJMMTT. */
	public static final SimpleDateFormat dDb = new SimpleDateFormat("yyyyMMdd");

	/** Datum "mit Eintragung": der Tag der Eintragung selbst. */
	private static final String DATUM_MITEINTRAGUNG = "00000000";

	private ValidationUtil() {
	}

	/**
	 * Ersetzt jedes Vorkommen von alt in text durch neu.
	 */
	public static String Replace(String text, String alt, String neu) {
		return StringUtils.replace(text, alt, neu);
	}

	/**
	 * Syntaktische Prüfung der Firmennummer: eine bis sechs Ziffern ohne führende Null, eventuell
	 * ein Leerzeichen, dann der Prüfbuchstabe in Kleinschrift.
	 */
	public static boolean checkFn(String fnr) {
		return fnr.trim().matches("[1-9]\\d{0,5} ?[a-z]");
	}

	/**
	 * Ausgabezeile einer Rechtstatsache aus ihren Schlüsseln Znr, Pnr, Fken und Unr, z. B.
	 * "[Znr 001, Pnr A]"; leere Schlüssel und "000" werden weggelassen.
	 */
	public static String baueRTSAusgabezeile(Rechtstatsache rts, WertetabellenDo wertetabellen, boolean mitText) {
		List<String> teile = new ArrayList<>();
		String[][] schluessel = { { "Znr", rts.getZnr() }, { "Pnr", rts.getPnr() }, { "Fken", rts.getFken() },
				{ "Unr", rts.getUnr() } };
		for (String[] s : schluessel) {
			if (!StringUtils.isBlank(s[1]) && !"000".equals(s[1])) {
				teile.add(s[0] + " " + s[1]);
			}
		}
		return "[" + StringUtils.join(teile, ", ") + "]";
	}

	/**
	 * Ein Datum 00000000 steht für "mit Eintragung".
	 */
	public static boolean isDatumMiteintragung(String datum) {
		return DATUM_MITEINTRAGUNG.equals(datum);
	}

	/**
	 * Liegt das Datum JJJJMMTT nach dem heutigen Tag? Ein Text, der kein solches Datum ist, liegt
	 * nicht in der Zukunft.
	 */
	public static boolean istDatumInZukunft(String datum) {
		try {
			return LocalDate.parse(datum, DateTimeFormatter.BASIC_ISO_DATE).isAfter(LocalDate.now());
		} catch (DateTimeParseException e) {
			return false;
		}
	}
}
