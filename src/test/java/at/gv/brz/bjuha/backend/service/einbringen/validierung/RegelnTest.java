package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import static at.gv.brz.bjuha.backend.service.einbringen.validierung.Pruefer.ids;
import static at.gv.brz.bjuha.backend.service.einbringen.validierung.Pruefer.pruefe;
import static org.junit.jupiter.api.Assertions.assertEquals;

import at.gv.brz.bjuha.backend.service.einbringen.beispiel.Beispiel;
import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Zweigniederlassung;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz21Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz22Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz40Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Je Regelfamilie: wann eine Regel meldet und wann sie durchlässt, über die ganze Validierung. */
class RegelnTest {

	private static BegehrenDo gruendung() {
		return Beispiel.begehren("GES", "Gruendung");
	}

	private static BegehrenDo aenderung() {
		return Beispiel.begehren("GES", "Aenderung");
	}

	@Test
	void allgemein() {
		// 100014: dieselbe Person zweimal im Antrag.
		BegehrenDo doppelt = gruendung();
		doppelt.getAntragdaten().getPersonen().add(doppelt.getAntragdaten().getPersonen().get(0));
		assertEquals("Doppelte Rechtstatsache (RTS) - eine RTS darf nur einmal pro ZNr/PNr/FkenSKF/UNrRTS vorkommen: [Pnr A]",
				pruefe(doppelt, Beispiel.wertetabellen()).getMeldungs().get(0).getText());
		// 100008: Änderung einer gelöschten Firma.
		BegehrenDo geloescht = aenderung();
		geloescht.getAuszugdaten().setFirmageloescht(true);
		assertEquals(List.of("FB100008"), ids(geloescht));
		// 100009: der Auszug ohne Sitz.
		BegehrenDo ohneSitz = aenderung();
		ohneSitz.getAuszugdaten().setDkz06(null);
		assertEquals(List.of("FB100009"), ids(ohneSitz));
		// 100015: kein Auszug; sonst läuft keine Regel.
		BegehrenDo ohneAuszug = aenderung();
		ohneAuszug.setAuszugdaten(null);
		assertEquals(List.of("FB100015"), ids(ohneAuszug));
		// 100002 lässt eine fehlende Fnr durch, 100006 meldet sie.
		BegehrenDo ohneFnr = aenderung();
		ohneFnr.getAntragdaten().setFnr(null);
		assertEquals(List.of("FB100006"), ids(ohneFnr));
		// 100010 lässt ein fehlendes Auslandskennzeichen durch (202003 meldet es), 100012 meldet
		// eine fehlende Rechtsform im Auszug.
		BegehrenDo ohneAusland = aenderung();
		ohneAusland.getAntragdaten().setDkz02(new FirDkz02Do());
		ohneAusland.getAntragdaten().getDkz02().getKurzliste().add("Neu");
		assertEquals(List.of("FB202003"), ids(ohneAusland));
		BegehrenDo ohneForm = aenderung();
		ohneForm.getAuszugdaten().getDkz07().setForm(null);
		assertEquals(List.of("FB100012"), ids(ohneForm));
	}

	@Test
	void firma() {
		// 203009: PLZ nicht in den Wertetabellen, oder nicht mehr gültig.
		BegehrenDo plz = gruendung();
		plz.getAntragdaten().getDkz03().setPlz("9999");
		assertEquals(List.of("FB203009"), ids(plz));
		WertetabellenDo abgelaufen = Beispiel.wertetabellen();
		abgelaufen.getPlzliste().get(0).setGueltigbis("20000101");
		assertEquals("FB203009", pruefe(gruendung(), abgelaufen).getMeldungs().get(0).getId());
		// 203007: die Anschrift gleicht der eingetragenen (deren leere Felder zählen als "").
		BegehrenDo gleich = aenderung();
		FirDkz03Do anschrift = gleich.getAntragdaten().getDkz03();
		anschrift.setStrasse("Ringstraße");
		assertEquals(List.of(), ids(gleich));
		anschrift.setStiege("");
		anschrift.setTuernummer("");
		anschrift.setZustellanweisung("");
		assertEquals(List.of("FB203007"), ids(gleich));
		// 202001: leerer Firmenwortlaut; 202002 als Kind läuft dann nicht.
		BegehrenDo leer = gruendung();
		leer.getAntragdaten().getDkz02().getKurzliste().set(0, " ");
		leer.getAntragdaten().getDkz02().getKurzliste().add("");
		assertEquals(List.of("FB202001"), ids(leer));
		leer.getAntragdaten().getDkz02().getKurzliste().set(0, "Muster");
		assertEquals(List.of("FB202002"), ids(leer));
		// 221003 verlangt bei Aktienart S eine Aktienanzahl, 221004 lässt sie sonst fehlen.
		BegehrenDo aktien = Beispiel.begehren("AG", "Gruendung");
		aktien.getAntragdaten().setDkz21(new FirDkz21Do());
		aktien.getAntragdaten().getDkz21().setAktart("S");
		assertEquals(List.of("FB221003"), ids(aktien));
		aktien.getAntragdaten().getDkz21().setAktart("N");
		assertEquals(List.of(), ids(aktien));
		// 221005 und 222002 vergleichen fehlende Werte mit dem Auszug; 222002 zählt sie wie "N".
		BegehrenDo ag = Beispiel.begehren("AG", "Aenderung");
		ag.getAntragdaten().setDkz21(aktien.getAntragdaten().getDkz21());
		ag.getAuszugdaten().setDkz21(new FirDkz21Do());
		ag.getAuszugdaten().getDkz21().setAktart("N");
		ag.getAuszugdaten().getDkz21().setAktanz(BigDecimal.ZERO);
		ag.getAntragdaten().setDkz22(new FirDkz22Do());
		ag.getAuszugdaten().setDkz22(new FirDkz22Do());
		ag.getAuszugdaten().getDkz22().setBoerse("J");
		assertEquals(List.of(), ids(ag));
		ag.getAuszugdaten().getDkz22().setBoerse("N");
		assertEquals(List.of("FB222002"), ids(ag));
		// 240002: eine Vertretungsbefugnis ohne Liste.
		BegehrenDo vertretung = aenderung();
		vertretung.getAntragdaten().setDkz40(new FirDkz40Do());
		vertretung.getAntragdaten().getDkz40().setTxtvertrliste(null);
		assertEquals(List.of(), ids(vertretung));
	}

	@Test
	void personen() {
		// 403004: eine österreichische PLZ, die die Wertetabellen nicht kennen.
		BegehrenDo plz = gruendung();
		plz.getAntragdaten().getPersonen().get(1).getDkz03().setPlz("9999");
		assertEquals(List.of("FB403004"), ids(plz));
		// 400001: Pnr mit Sonderzeichen; 402001: Name fehlt.
		BegehrenDo pnr = gruendung();
		Person person = pnr.getAntragdaten().getPersonen().get(0);
		person.getDkz02().setZname(" ");
		assertEquals(List.of("FB402001"), ids(pnr));
		person.setPnr("A-1");
		assertEquals(List.of("FB400001"), ids(pnr).subList(0, 1));
		// 402006: dieselbe Pnr ist keine doppelte Person; juristische Personen nur mit Lang- und nur
		// mit Kurzliste werden nicht verglichen.
		BegehrenDo doppelt = aenderung();
		Person imAuszug = doppelt.getAuszugdaten().getPersonen().get(0);
		imAuszug.setPnr("1");
		Person gleich = new Person();
		gleich.setPnr("1");
		gleich.setDkz02(imAuszug.getDkz02());
		doppelt.getAntragdaten().getPersonen().add(gleich);
		assertEquals(List.of("FB400004", "FB402004"), ids(doppelt));
		imAuszug.getDkz02().setJuristPerson(true);
		imAuszug.getDkz02().setFirmaliste(List.of("Muster AG"));
		imAuszug.getDkz02().setKurzliste(null);
		gleich.setPnr("2");
		gleich.setDkz02(new PerDkz02Do());
		gleich.getDkz02().setJuristPerson(true);
		gleich.getDkz02().getKurzliste().add("Muster AG");
		assertEquals(List.of("FB400004", "FB403008"), ids(doppelt));
		// 403003, 403004 und 403007: eine leere Anschrift ohne Staat, die Namen aus dem Auszug.
		BegehrenDo leer = aenderung();
		PerDkz02Do juristisch = leer.getAuszugdaten().getPersonen().get(0).getDkz02();
		juristisch.setJuristPerson(true);
		juristisch.setZname(null);
		Person ohneNamen = new Person();
		ohneNamen.setPnr("A");
		ohneNamen.setDkz03(new PerDkz03Do());
		leer.getAntragdaten().getPersonen().add(ohneNamen);
		assertEquals(List.of(), ids(leer));
		leer.getAuszugdaten().getPersonen().get(0).setDkz02(null);
		assertEquals(List.of("FB403007"), ids(leer));
	}

	@Test
	void zweigniederlassungen() {
		BegehrenDo begehren = gruendung();
		Zweigniederlassung zwl = new Zweigniederlassung();
		zwl.setZnr("001");
		FirDkz03Do anschrift = new FirDkz03Do();
		anschrift.setStrasse("Hauptplatz");
		anschrift.setHausnummer("2");
		anschrift.setPlz("1010");
		anschrift.setOrt("Wien");
		anschrift.setStaat("AUT");
		zwl.setDkz03(anschrift);
		begehren.getAntragdaten().getZweigniederlassungen().add(zwl);
		assertEquals(List.of(), ids(begehren));
		// 303001: bei Staat AUT keine vierstellige PLZ.
		anschrift.setPlz("12");
		assertEquals(List.of("FB303001"), ids(begehren));
		// 303009: Stiege ohne Türnummer.
		anschrift.setPlz("1010");
		anschrift.setStiege("3");
		assertEquals(List.of("FB303009"), ids(begehren));
	}

	@Test
	void funktionen() {
		// 510022: die GES ohne Geschäftsführer.
		BegehrenDo ohneGf = gruendung();
		ohneGf.getAntragdaten().getFunktionen().get(0).setFken("GS");
		assertEquals(List.of("FB510022"), ids(ohneGf));
		// 500006: ein Beginn, der kein Datum ist; 00000000 ist "mit Eintragung".
		BegehrenDo beginn = gruendung();
		beginn.getAntragdaten().getFunktionen().get(0).setDatvom("20241301");
		assertEquals(List.of("FB500006"), ids(beginn));
		beginn.getAntragdaten().getFunktionen().get(0).setDatvom("00000000");
		assertEquals(List.of(), ids(beginn));
		// 510035: die KG ohne Kommanditist.
		BegehrenDo kg = Beispiel.begehren("KG", "Gruendung");
		kg.getAntragdaten().getFunktionen().get(1).setFken("UG");
		assertEquals(List.of("FB510035"), ids(kg));
		// 510019 über die aktiven Funktionen: B ist im Auszug Kommanditist und wird Komplementär;
		// beendet der Antrag die Kommanditistenfunktion, ist sie nicht mehr aktiv.
		BegehrenDo aenderung = Beispiel.begehren("KG", "Aenderung");
		aenderung.getAntragdaten().getFunktionen().add(funktion("B", "UG", null));
		assertEquals(List.of("FB510019"), ids(aenderung));
		aenderung.getAntragdaten().getFunktionen().add(funktion("B", "KD", "20250101"));
		assertEquals(List.of(), ids(aenderung));
	}

	private static Funktion funktion(String pnr, String fken, String datbis) {
		Funktion funktion = new Funktion();
		funktion.setPnr(pnr);
		funktion.setFken(fken);
		funktion.setDatvom("20240101");
		funktion.setDatbis(datbis);
		return funktion;
	}

	@Test
	void urkunden() {
		// 650004: der Geschäftszweig ohne Urkunde dazu.
		BegehrenDo ohneUrkunde = gruendung();
		ohneUrkunde.getUrkunden().get(0).setDkzliste(List.of("02", "03", "06", "07"));
		assertEquals(List.of("FB650004"), ids(ohneUrkunde));
		// 600007: die Urkunde nennt ein DKZ, das der Antrag nicht enthält.
		BegehrenDo fremd = aenderung();
		fremd.getUrkunden().get(0).setDkzliste(List.of("02"));
		assertEquals(List.of("FB600007"), ids(fremd));
		// 600001: das Urkundendatum ist kein Datum.
		BegehrenDo datum = aenderung();
		datum.getUrkunden().get(0).setDaturk("20240230");
		assertEquals(List.of("FB600001"), ids(datum));
	}
}
