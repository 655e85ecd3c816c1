/*
 * Runs the whole validation end to end through Pruefer's shared Validierung, using Beispiel
 * requests for each Rechtsform and Art, and asserts the message ids of the resulting FBErgebnis in
 * their order. Most tests start from a request that yields no messages, change one field, and
 * expect the message that change produces. Other tests cover the ordering done by map, the
 * HINDERNIS marker in VivaResult, the language argument, child rules that are blocked by a failing
 * parent, and a rule that throws becoming FB100022.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import static at.gv.brz.bjuha.backend.service.einbringen.validierung.Pruefer.VALIDIERUNG;
import static at.gv.brz.bjuha.backend.service.einbringen.validierung.Pruefer.ids;
import static at.gv.brz.bjuha.backend.service.einbringen.validierung.Pruefer.pruefe;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.gv.brz.bjuha.backend.service.einbringen.beispiel.Beispiel;
import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz25Do;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.api.VivaResult;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.api.VivaResultKind;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.ResultKind;

import java.util.List;
import java.util.Map;

import ns.erv_justiz_gv_at.fdb.v1_0.FBErgebnis;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ValidierungTest {

	/** Die Rechtsform-Prüfung des Auszugs, die nur der Regelsatz der Rechtsform hat. */
	private static final Map<String, String> FORMREGEL = Map.of("GES", "FB100012", "EU", "FB100016", "KG", "FB100017",
			"OG", "FB100018", "FKG", "FB100021", "AG", "FB100023", "GEN", "FB100024", "PST", "FB100025");

	/**
	 * Each of the eight Rechtsformen must first pass unchanged in all three Arten. The later
	 * checks each alter one field of those same samples, so any message they report comes from
	 * that field.
	 */
	@ParameterizedTest
	@CsvSource({ "GES", "EU", "KG", "OG", "FKG", "AG", "GEN", "PST" })
	void gruendungAenderungLoeschungJeRechtsform(String rechtsform) {
		for (String art : List.of("Gruendung", "Aenderung", "Loeschung")) {
			FBErgebnis sauber = pruefe(Beispiel.begehren(rechtsform, art), Beispiel.wertetabellen());
			assertTrue(sauber.isOk(), rechtsform + " " + art);
			assertEquals(0, sauber.getMeldungs().size(), rechtsform + " " + art);
		}
		// Gruendung: eine Funktionskennung, die keine Rechtsform kennt (FKG hat eine eigene Regel).
		BegehrenDo gruendung = Beispiel.begehren(rechtsform, "Gruendung");
		gruendung.getAntragdaten().getFunktionen().get(0).setFken("XX");
		// contains is used rather than equals, so other messages caused by the unknown Fken "XX"
		// do not fail the test. FKG expects FB500010, every other form FB500011.
		assertTrue(ids(gruendung).contains("FKG".equals(rechtsform) ? "FB500010" : "FB500011"));
		// Aenderung und Loeschung: der Auszug zeigt eine andere Rechtsform.
		for (String art : List.of("Aenderung", "Loeschung")) {
			BegehrenDo begehren = Beispiel.begehren(rechtsform, art);
			begehren.getAuszugdaten().getDkz07().setForm("XX");
			// Exactly one id is expected, the one FORMREGEL maps to the Rechtsform. For example, a
			// KG whose Auszug shows Form "XX" must yield only FB100017.
			assertEquals(List.of(FORMREGEL.get(rechtsform)), ids(begehren), rechtsform + " " + art);
		}
		// Nur die Aenderung prüft die Anschrift, nur die Loeschung verlangt eine Urkunde.
		BegehrenDo aenderung = Beispiel.begehren(rechtsform, "Aenderung");
		aenderung.getAntragdaten().getDkz03().setStaat("AT");
		// Staat "AT" in the Antrag address must raise FB203001 during an Aenderung.
		assertTrue(ids(aenderung).contains("FB203001"));
		BegehrenDo loeschung = Beispiel.begehren(rechtsform, "Loeschung");
		loeschung.getUrkunden().clear();
		// A Loeschung with no Urkunden must report only FB600005.
		assertEquals(List.of("FB600005"), ids(loeschung));
	}

	@Test
	void unbekannteRechtsformUndOhneArtGehenAnDenAllgemeinenRegelsatz() {
		BegehrenDo unbekannt = Beispiel.begehren("GES", "Aenderung");
		unbekannt.setRechtsform("XY");
		// Rechtsform "XY" still validates cleanly. Its Auszug form check then reports FB100012,
		// the same id FORMREGEL gives GES.
		assertEquals(List.of(), ids(unbekannt));
		unbekannt.getAuszugdaten().getDkz07().setForm("EU");
		assertEquals(List.of("FB100012"), ids(unbekannt));

		BegehrenDo ohneArt = Beispiel.begehren("EU", "Aenderung");
		ohneArt.setAntragAenderung(false);
		// An EU request with antragAenderung false expects FB100012, not EU's FB100016, even
		// though its Auszug form is unchanged.
		assertEquals(List.of("FB100012"), ids(ohneArt));
	}

	@Test
	void mapOrdnetNachKategorieUndIdUndHinweiseAlleinLassenOk() {
		BegehrenDo begehren = Beispiel.begehren("GES", "Gruendung");
		begehren.getAntragdaten().setDkz25(new FirDkz25Do());
		FBErgebnis nurHinweis = pruefe(begehren, Beispiel.wertetabellen());
		// An empty Dkz25 produces only a HINWEIS, and isOk stays true.
		assertTrue(nurHinweis.isOk());
		assertEquals("HINWEIS", nurHinweis.getMeldungs().get(0).getKategorie());
		assertEquals("Die Homepage ist leer", nurHinweis.getMeldungs().get(0).getText());

		begehren.getAntragdaten().getDkz03().setStaat("AT");
		begehren.getAntragdaten().getPersonen().get(0).getDkz03().setOrt(null);
		FBErgebnis fb = pruefe(begehren, Beispiel.wertetabellen());
		assertFalse(fb.isOk());
		List<String> reihe = fb.getMeldungs().stream().map(m -> m.getKategorie() + " " + m.getId()).toList();
		// Every ERROR precedes the HINWEIS even though FB225002 sorts below FB403001, and the ids
		// ascend within each category.
		assertEquals(List.of("ERROR FB203001", "ERROR FB203003", "ERROR FB403001", "ERROR FB510032", "HINWEIS FB225002"),
				reihe);
	}

	@Test
	void hindernisWirdUebersetztUndDieMarkeEntfernt() {
		// The message starts with the HINDERNIS marker and the kind is ERROR. uebersetzeResult
		// must turn this into kind HINDERNIS and strip the marker from the text.
		Result roh = new Result() {
			public String getPublishedId() {
				return "FB1";
			}

			public String getInternalId() {
				return "FB1";
			}

			public String getMessage() {
				return ValidationUtil.HINDERNIS + "Eintragungshindernis";
			}

			public ResultKind getKind() {
				return ResultKind.ERROR;
			}
		};
		VivaResult viva = VivaResult.uebersetzeResult(roh);
		assertEquals(VivaResultKind.HINDERNIS, viva.getVivaKind());
		assertEquals("Eintragungshindernis", viva.getMessage());
	}

	@Test
	void spracheMitMehrAlsZweiZeichenIstDeutschUnbekannteSpracheScheitert() {
		BegehrenDo begehren = Beispiel.begehren("GES", "Aenderung");
		WertetabellenDo wt = Beispiel.wertetabellen();
		// "Deutsch" and "DEU" are both accepted, while "EN" must throw a RuntimeException.
		assertTrue(VALIDIERUNG.validieren(begehren, wt, "Deutsch").isOk());
		assertTrue(VALIDIERUNG.validieren(Beispiel.begehren("GES", "Gruendung"), wt, "DEU").isOk());
		assertThrows(RuntimeException.class, () -> VALIDIERUNG.validieren(begehren, wt, "EN"));
	}

	@Test
	void kindregelLaeuftNichtWennDieElternregelMeldet() {
		// 100002 meldet das Format; 100003 und 100006 (abweichende Fnr) sind dadurch gesperrt.
		BegehrenDo begehren = Beispiel.begehren("GES", "Aenderung");
		// "1" has no Prüfbuchstabe, so checkFn rejects it and only FB100002 appears. "54321 b"
		// matches [1-9]\d{0,5} ?[a-z], which lets the child rule run and report FB100006.
		begehren.getAntragdaten().setFnr("1");
		assertEquals(List.of("FB100002"), ids(begehren));
		begehren.getAntragdaten().setFnr("54321 b");
		assertEquals(List.of("FB100006"), ids(begehren));
	}

	@Test
	void eineRegelDieWirftGibtSystemfehler() {
		// 403006 liest von/bis der Staaten als Zahl.
		WertetabellenDo wt = Beispiel.wertetabellen();
		// A Von of "ab" makes Rule 403006 throw. The run must still finish, with isOk false and a
		// FB100022 message naming that rule.
		wt.getLandliste().get(0).setVon("ab");
		FBErgebnis fb = pruefe(Beispiel.begehren("GES", "Gruendung"), wt);
		assertFalse(fb.isOk());
		assertTrue(fb.getMeldungs().stream()
				.anyMatch(m -> m.getId().equals("FB100022") && m.getText().equals("SYSTEMFEHLER in Prüfung/Rule 403006")));
	}
}
