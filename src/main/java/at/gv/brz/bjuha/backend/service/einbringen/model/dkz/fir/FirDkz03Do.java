/*
 * Address-style block with street, house number, stiege, tuernummer, delivery fields, PLZ, ort,
 * staat and a stelleliste. Beispiel's anschrift() sets strasse through staat and leaves the rest
 * empty.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz03Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz03Do extends DkzDo {

	private String strasse;
	private String hausnummer;
	private String stiege;
	private String tuernummer;
	private String zustellanweisung;
	private String zustellbar;
	private String plz;
	private String ort;
	private String staat;
	private List<String> stelleliste = new ArrayList<>();

}
