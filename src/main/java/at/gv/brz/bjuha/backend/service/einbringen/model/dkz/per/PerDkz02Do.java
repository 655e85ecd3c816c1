/*
 * Person block with name fields, a datgeb string, a juristPerson flag and three lists. Only
 * firmaliste starts null, unlike kurzliste and znameliste, so it must be set before anything is
 * added to it.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse PerDkz02Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class PerDkz02Do extends DkzDo {

	private List<String> kurzliste = new ArrayList<>();
	private List<String> firmaliste;
	private boolean juristPerson;
	private String datgeb;
	private String vname;
	private String zname;
	private List<String> znameliste = new ArrayList<>();

}
