/*
 * Holds one company's data, used in BegehrenDo both as the request data and as the registered
 * extract. Every list starts as an empty ArrayList, so callers add straight to the getter's list,
 * as Beispiel.firma() does with personen and funktionen. Every block field starts null. Funktion
 * and Person entries are matched only by equal pnr strings.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz04Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz05Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz07Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz09Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz14Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz15Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz16Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz17Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz20Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz21Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz22Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz25Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz30Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz31Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz32Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz33Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz34Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz40Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz41Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz42Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz43Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz44Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz45Do;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirmaDo.
 */
@Getter
@Setter
public class FirmaDo {

	private String fnr;
	/**
	 * Defaults to false. Beispiel sets it only on the Antrag of a Loeschung, which otherwise
	 * carries just fnr.
	 */
	private boolean firmageloescht;
	/**
	 * Typed as the base DkzDo, so it can hold blocks of any subclass alongside the named block
	 * fields below.
	 */
	private List<DkzDo> firDkzs = new ArrayList<>();
	private List<Funktion> funktionen = new ArrayList<>();
	private List<Person> personen = new ArrayList<>();
	/**
	 * allRts and rtshnl are separate lists of the same type; filling one does not touch the other.
	 */
	private List<Rechtstatsache> allRts = new ArrayList<>();
	private List<Rechtstatsache> rtshnl = new ArrayList<>();
	private List<Zweigniederlassung> zweigniederlassungen = new ArrayList<>();
	/**
	 * One field per block type. Null leaves the block unset, which differs from a set block whose
	 * inherited dkzVhd is false. Beispiel sets dkzVhd to true on every block it creates.
	 */
	private FirDkz02Do dkz02;
	private FirDkz03Do dkz03;
	private FirDkz04Do dkz04;
	private FirDkz05Do dkz05;
	private FirDkz06Do dkz06;
	private FirDkz07Do dkz07;
	private FirDkz09Do dkz09;
	private FirDkz14Do dkz14;
	private FirDkz15Do dkz15;
	private FirDkz16Do dkz16;
	private FirDkz17Do dkz17;
	private FirDkz20Do dkz20;
	private FirDkz21Do dkz21;
	private FirDkz22Do dkz22;
	private FirDkz25Do dkz25;
	private FirDkz30Do dkz30;
	private FirDkz31Do dkz31;
	private FirDkz32Do dkz32;
	private FirDkz33Do dkz33;
	private FirDkz34Do dkz34;
	private FirDkz40Do dkz40;
	private FirDkz41Do dkz41;
	private FirDkz42Do dkz42;
	private FirDkz43Do dkz43;
	private FirDkz44Do dkz44;
	private FirDkz45Do dkz45;

}
