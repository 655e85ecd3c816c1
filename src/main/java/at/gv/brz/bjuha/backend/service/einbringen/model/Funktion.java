/*
 * Lombok bean for one function entry, matched to a Person by equal pnr. fken holds a code such as
 * Beispiel's GF or UG, and dkz11 and dkz12 start null.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz11Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun.FunDkz12Do;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse Funktion.
 */
@Getter
@Setter
public class Funktion {

	private String pnr;
	private String fken;
	private String datvom;
	private String datbis;
	private FunDkz11Do dkz11;
	private FunDkz12Do dkz12;

}
