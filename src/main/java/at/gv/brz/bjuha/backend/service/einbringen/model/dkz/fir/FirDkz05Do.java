/*
 * Block holding only a text list. Beispiel adds one line and marks the block present with dkzVhd
 * true.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.fir;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse FirDkz05Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class FirDkz05Do extends DkzDo {

	private List<String> txtgeschzwliste = new ArrayList<>();

}
