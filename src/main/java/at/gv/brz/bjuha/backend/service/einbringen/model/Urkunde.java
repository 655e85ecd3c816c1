/*
 * Lombok bean for one document: number, kind, date string and a list of block codes, which
 * Beispiel fills with strings such as 03.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse Urkunde.
 */
@Getter
@Setter
public class Urkunde {

	private String unr;
	private String urkart;
	private String daturk;
	private List<String> dkzliste = new ArrayList<>();

}
