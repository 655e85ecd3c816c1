/*
 * Block with four strings: revvon, revbis, revj1 and revj2. All start null and change only through
 * the Lombok setters.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz34Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz34Do extends DkzDo {

	private String revvon;
	private String revbis;
	private String revj1;
	private String revj2;

}
