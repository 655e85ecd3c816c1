/*
 * Person address block, filled either by Lombok setters after the no-args constructor or all at
 * once by the nine-argument constructor. That constructor takes its keys and dkzVhd from another
 * DkzDo. Beispiel passes a fresh DkzDo with only pnr set, so the other keys stay null and dkzVhd
 * stays false.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Modellklasse PerDkz03Do (Datenkennzeichen-Block), die Anschrift einer Person.
 */
@Getter
@Setter
@NoArgsConstructor
public class PerDkz03Do extends DkzDo {

	private String strasse;
	private String hausnummer;
	private String stiege;
	private String tuernummer;
	private String staat;
	private String plz;
	private String ort;
	private String zustellanweisung;
	private List<String> stelleliste = new ArrayList<>();

	public PerDkz03Do(DkzDo dkz, String strasse, String hausnummer, String stiege, String tuernummer,
			String staat, String plz, String ort, String zustellanweisung) {
		// Copies all five keys and dkzVhd from dkz, so a null dkz throws NullPointerException
		// here. stelleliste is not a parameter and keeps its empty list.
		super(dkz);
		this.strasse = strasse;
		this.hausnummer = hausnummer;
		this.stiege = stiege;
		this.tuernummer = tuernummer;
		this.staat = staat;
		this.plz = plz;
		this.ort = ort;
		this.zustellanweisung = zustellanweisung;
	}

}
