/*
 * Block with sitz, an ortnr and its text. Beispiel's ortnr matches the single OrtDo entry it puts
 * into the Wertetabellen.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz06Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz06Do extends DkzDo {

	private String sitz;
	private String ortnr;
	private String orttext;

}
