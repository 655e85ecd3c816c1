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
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz07Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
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
		try (AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext(
				"at.gv.brz.bjuha.backend.service.einbringen.validierung")) {
			Validierung validierung = spring.getBean("EinbringenValidierung", Validierung.class);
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
		BegehrenDo begehren = new BegehrenDo();
		begehren.setRechtsform(rechtsform);
		begehren.setAntragNeueintragung("Gruendung".equals(art));
		begehren.setAntragAenderung("Aenderung".equals(art));
		begehren.setAntragLoeschung("Loeschung".equals(art));
		FirmaDo antrag = new FirmaDo();
		begehren.setAntragdaten(antrag);
		if (begehren.isAntragNeueintragung()) {
			antrag.setDkz02(name("Muster"));
			antrag.setDkz03(anschrift("Ringstraße"));
			antrag.setDkz06(sitz());
			antrag.setDkz07(form(rechtsform));
			Person person = new Person();
			person.setPnr("A");
			person.setDkz02(new PerDkz02Do());
			person.getDkz02().setVname("Max");
			person.getDkz02().setZname("Muster");
			person.getDkz02().setDatgeb("19800101");
			antrag.getPersonen().add(person);
			Funktion funktion = new Funktion();
			funktion.setPnr("A");
			funktion.setFken("GF");
			funktion.setDatvom("20240101");
			antrag.getFunktionen().add(funktion);
			begehren.getUrkunden().add(urkunde("02", "03", "06", "07"));
			return begehren;
		}
		FirmaDo auszug = new FirmaDo();
		auszug.setFnr("12345 a");
		auszug.setDkz02(name("Muster"));
		auszug.setDkz03(anschrift("Ringstraße"));
		auszug.setDkz06(sitz());
		auszug.setDkz07(form(rechtsform));
		begehren.setAuszugdaten(auszug);
		antrag.setFnr("12345 a");
		if (begehren.isAntragLoeschung()) {
			antrag.setFirmageloescht(true);
		} else {
			antrag.setDkz03(anschrift("Opernring"));
			begehren.getUrkunden().add(urkunde("03"));
		}
		return begehren;
	}

	/** Wertetabellen mit der PLZ, dem Staat und dem Ort der Beispiele. */
	public static WertetabellenDo wertetabellen() {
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

	private static FirDkz02Do name(String name) {
		FirDkz02Do dkz = new FirDkz02Do();
		dkz.setDkzVhd(true);
		dkz.getKurzliste().add(name + " GmbH");
		dkz.setAusland("N");
		return dkz;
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

	private static FirDkz06Do sitz() {
		FirDkz06Do dkz = new FirDkz06Do();
		dkz.setDkzVhd(true);
		dkz.setSitz("Wien");
		dkz.setOrtnr("90001");
		dkz.setOrttext("Wien");
		return dkz;
	}

	private static FirDkz07Do form(String rechtsform) {
		FirDkz07Do dkz = new FirDkz07Do();
		dkz.setDkzVhd(true);
		dkz.setForm(rechtsform);
		return dkz;
	}

	private static Urkunde urkunde(String... dkzs) {
		Urkunde urkunde = new Urkunde();
		urkunde.setUnr("1");
		urkunde.setUrkart("GV");
		urkunde.setDaturk("20240101");
		urkunde.setDkzliste(List.of(dkzs));
		return urkunde;
	}
}
