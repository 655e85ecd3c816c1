/*
 * Lombok bean for one branch keyed by znr, reusing the company block types FirDkz02Do to
 * FirDkz06Do. FirmaDo keeps these in its zweigniederlassungen list, and each block field stays
 * null until it is set.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz02Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz03Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz04Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz05Do;
import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir.FirDkz06Do;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse Zweigniederlassung.
 */
@Getter
@Setter
public class Zweigniederlassung {

	private String znr;
	private FirDkz02Do dkz02;
	private FirDkz03Do dkz03;
	private FirDkz04Do dkz04;
	private FirDkz05Do dkz05;
	private FirDkz06Do dkz06;

}
