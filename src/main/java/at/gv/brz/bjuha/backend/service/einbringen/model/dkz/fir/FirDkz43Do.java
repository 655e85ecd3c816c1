/*
 * Block holding one text list, txtsonstliste. It starts as an empty ArrayList, so callers can add
 * to the getter's result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz43Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz43Do extends DkzDo {

	private List<String> txtsonstliste = new ArrayList<>();

}
