/*
 * Block for a Funktion's dkz12 with the same two BigDecimal fields as FunDkz11Do. Both are null
 * until set, not zero.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fun;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FunDkz12Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FunDkz12Do extends DkzDo {

	private BigDecimal einlage;
	private BigDecimal geleistet;

}
