/*
 * Block with a BigDecimal kapital, strings whr and gsmin, and a nullable Boolean privileg, where
 * null differs from false. It also has two string lists that start empty.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz20Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz20Do extends DkzDo {

	private BigDecimal kapital;
	private String whr;
	private String gsmin;
	private Boolean privileg;
	private List<String> zahlbarliste = new ArrayList<>();
	private List<String> text = new ArrayList<>();

}
