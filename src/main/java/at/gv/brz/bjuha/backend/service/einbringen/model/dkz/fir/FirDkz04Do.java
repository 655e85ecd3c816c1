/*
 * Block with a datvom and datbis pair of date strings and a text list. Like every block, it
 * inherits the keys and dkzVhd from DkzDo.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz04Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz04Do extends DkzDo {

	private String datvom;
	private String datbis;
	private List<String> txtbestliste = new ArrayList<>();

}
