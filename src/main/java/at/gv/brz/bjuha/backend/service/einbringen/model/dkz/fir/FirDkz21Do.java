/*
 * Block pairing an aktart string with an aktanz count held as BigDecimal. Both stay null until
 * set.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz21Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz21Do extends DkzDo {

	private String aktart;
	private BigDecimal aktanz;

}
