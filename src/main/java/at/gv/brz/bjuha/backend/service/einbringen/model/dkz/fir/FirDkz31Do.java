/*
 * Block adding one string field, jjbilanz, to the keys and presence flag of DkzDo.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz31Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz31Do extends DkzDo {

	private String jjbilanz;

}
