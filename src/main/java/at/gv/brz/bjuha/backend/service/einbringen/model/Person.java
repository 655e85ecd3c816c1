/*
 * Lombok bean for one person keyed by pnr, with four optional blocks that start null. Beispiel
 * fills dkz02 by setters and dkz03 through PerDkz03Do's key-copying constructor.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per.PerDkz09Do;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse Person.
 */
@Getter
@Setter
public class Person {

	private String pnr;
	private PerDkz02Do dkz02;
	private PerDkz03Do dkz03;
	private PerDkz06Do dkz06;
	private PerDkz09Do dkz09;

}
