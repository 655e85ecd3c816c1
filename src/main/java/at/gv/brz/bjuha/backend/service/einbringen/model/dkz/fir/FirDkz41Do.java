/*
 * Block holding one text list, txtbmartliste. It starts as an empty ArrayList, so callers can add
 * to the getter's result.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz41Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz41Do extends DkzDo {

	private List<String> txtbmartliste = new ArrayList<>();

}
