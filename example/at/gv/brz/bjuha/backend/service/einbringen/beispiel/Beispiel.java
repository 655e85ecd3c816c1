/*
 * The start: does the host's part. It starts a Spring context on the validierung package, gets the
 * bean "EinbringenValidierung", validates one small request for the Rechtsform and request type
 * given as arguments (e.g. "GES Aenderung") and prints ok and each Meldung.
 */
package at.gv.brz.bjuha.backend.service.einbringen.beispiel;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.FirmaDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.Funktion;
import at.gv.brz.bjuha.backend.service.einbringen.model.Person;
import at.gv.brz.bjuha.backend.service.einbringen.model.Urkunde;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz05Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz07Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.LandDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.OrtDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.PlzDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.Validierung;
import at.gv.justiz.erv.commons.validation.api.ValidationResult;

import java.util.List;

import ns.erv_justiz_gv_at.fdb.v1_0.FBErgebnis;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Beispiel {

	public static void main(String[] args) {
		// try-with-resources closes the Spring context after the output, and also when getBean or
		// the validation throws. Only the validierung package is scanned for components.
		try (AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext(
				"at.gv.brz.bjuha.backend.service.einbringen.validierung")) {
			// The lookup uses both the bean name and the type, so a bean with another name or of
			// another type makes Spring throw before anything is validated.
			Validierung validierung = spring.getBean("EinbringenValidierung", Validierung.class);
			// args[0] is the Rechtsform and args[1] the request type; with fewer than two
			// arguments an ArrayIndexOutOfBoundsException is thrown here. "DE" is passed on as the
			// language code.
			ValidationResult ergebnis = validierung.validieren(begehren(args[0], args[1]), wertetabellen(), "DE");
			FBErgebnis fb = validierung.map(ergebnis);
			System.out.println("ok " + fb.isOk());
			for (FBErgebnis.Meldung m : fb.getMeldungs()) {
				System.out.println(m.getKategorie() + " " + m.getId() + " " + m.getText());
			}
		}
	}

	/** Ein kleines Begehren der Rechtsform und Art (Gruendung, Aenderung, Loeschung). */
	public static BegehrenDo begehren(String rechtsform, String art) {
		// Exactly one flag is true for the three known types. For any other text, for example
		// "Update", all three stay false, yet the code below builds the same data as for
		// Aenderung, because only the Loeschung flag is tested there.
		BegehrenDo begehren = new BegehrenDo();
		begehren.setRechtsform(rechtsform);
		begehren.setAntragNeueintragung("Gruendung".equals(art));
		begehren.setAntragAenderung("Aenderung".equals(art));
		begehren.setAntragLoeschung("Loeschung".equals(art));
		// Gruendung has no Auszug. The full company goes into antragdaten, and its one Urkunde
		// lists 02, 03, 05, 06 and 07, the same numbers as the five blocks firma() sets.
		if (begehren.isAntragNeueintragung()) {
			begehren.setAntragdaten(firma(rechtsform));
			begehren.getUrkunden().add(urkunde("02", "03", "05", "06", "07"));
			return begehren;
		}
		// Aenderung und Loeschung beziehen sich auf die eingetragene Firma im Auszug.
		FirmaDo auszug = firma(rechtsform);
		// Auszug and Antrag get the same fnr string, the only key shared by the two FirmaDo
		// objects.
		auszug.setFnr("12345 a");
		begehren.setAuszugdaten(auszug);
		FirmaDo antrag = new FirmaDo();
		antrag.setFnr("12345 a");
		begehren.setAntragdaten(antrag);
		if (begehren.isAntragLoeschung()) {
			// For Loeschung the Antrag holds only fnr and the deleted flag, and the Urkunde is
			// built with no codes, so its dkzliste is empty.
			antrag.setFirmageloescht(true);
			begehren.getUrkunden().add(urkunde());
		} else {
			// For Aenderung only the address block differs from the Auszug, and the Urkunde names
			// 03, the number of that block.
			antrag.setDkz03(anschrift("Opernring"));
			begehren.getUrkunden().add(urkunde("03"));
		}
		return begehren;
	}

	/** Firmendaten mit Name, Anschrift, Geschäftszweig, Sitz, Rechtsform und den nötigen Funktionen. */
	private static FirmaDo firma(String rechtsform) {
		FirmaDo firma = new FirmaDo();
		FirDkz02Do name = new FirDkz02Do();
		name.setDkzVhd(true);
		name.getKurzliste().add("Muster " + rechtsform);
		name.setAusland("N");
		firma.setDkz02(name);
		firma.setDkz03(anschrift("Ringstraße"));
		FirDkz05Do zweig = new FirDkz05Do();
		zweig.setDkzVhd(true);
		zweig.getTxtgeschzwliste().add("Handel mit Waren aller Art");
		firma.setDkz05(zweig);
		FirDkz06Do sitz = new FirDkz06Do();
		sitz.setDkzVhd(true);
		sitz.setSitz("Wien");
		sitz.setOrtnr("90001");
		sitz.setOrttext("Wien");
		firma.setDkz06(sitz);
		FirDkz07Do form = new FirDkz07Do();
		form.setDkzVhd(true);
		form.setForm(rechtsform);
		firma.setDkz07(form);
		// The Rechtsform decides the function codes, with one Person and one Funktion per entry.
		// "KG" gives two, UG for A and KD for B; "OG" gives UG twice; anything unlisted gives a
		// single VS. A null rechtsform makes the switch throw NullPointerException.
		String[] fkens = switch (rechtsform) {
		case "GES", "FKG" -> new String[] { "GF", "GS" };
		case "EU" -> new String[] { "IH" };
		case "KG" -> new String[] { "UG", "KD" };
		case "OG" -> new String[] { "UG", "UG" };
		default -> new String[] { "VS" };
		};
		for (int i = 0; i < fkens.length; i++) {
			// Index 0 gives "A" and index 1 gives "B". The Person, its address block and the
			// Funktion all share this pnr, which is what ties them together.
			String pnr = String.valueOf((char) ('A' + i));
			Person person = new Person();
			person.setPnr(pnr);
			person.setDkz02(new PerDkz02Do());
			person.getDkz02().setVname("Max");
			person.getDkz02().setZname("Muster" + pnr);
			person.getDkz02().setDatgeb("19800101");
			// The DkzDo passed in only provides keys to copy. pnr is set, the other keys stay
			// null, and dkzVhd stays false on this block.
			person.setDkz03(new PerDkz03Do(new DkzDo(null, null, pnr, null, null), "Ringstraße", "1", null, null,
					"AUT", "1010", "Wien", null));
			firma.getPersonen().add(person);
			Funktion funktion = new Funktion();
			funktion.setPnr(pnr);
			funktion.setFken(fkens[i]);
			funktion.setDatvom("20240101");
			firma.getFunktionen().add(funktion);
		}
		return firma;
	}

	/** Wertetabellen mit der PLZ, dem Staat und dem Ort der Beispiele. */
	public static WertetabellenDo wertetabellen() {
		// Holds one entry each for the PLZ, the state code and the ortnr used by anschrift(), the
		// person addresses and the sitz block. geldliste stays empty.
		WertetabellenDo wt = new WertetabellenDo();
		PlzDo plz = new PlzDo();
		plz.setPlz("1010");
		plz.setGueltigbis("99999999");
		wt.getPlzliste().add(plz);
		LandDo land = new LandDo();
		land.setStaatkurz("AUT");
		land.setVon("19000101");
		land.setBis("99991231");
		wt.getLandliste().add(land);
		OrtDo ort = new OrtDo();
		ort.setOrtnr("90001");
		ort.setGueltigbis("99999999");
		wt.getOrtliste().add(ort);
		return wt;
	}

	private static FirDkz03Do anschrift(String strasse) {
		FirDkz03Do dkz = new FirDkz03Do();
		dkz.setDkzVhd(true);
		dkz.setStrasse(strasse);
		dkz.setHausnummer("1");
		dkz.setPlz("1010");
		dkz.setOrt("Wien");
		dkz.setStaat("AUT");
		return dkz;
	}

	private static Urkunde urkunde(String... dkzs) {
		Urkunde urkunde = new Urkunde();
		urkunde.setUnr("1");
		urkunde.setUrkart("GV");
		urkunde.setDaturk("20240101");
		// List.of gives an unmodifiable list that replaces the default ArrayList, so adding to
		// getDkzliste() afterwards throws UnsupportedOperationException.
		urkunde.setDkzliste(List.of(dkzs));
		return urkunde;
	}
}
