/*
 * Lookup entry for one ortnr with a gueltigbis date string, kept in ortliste.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse OrtDo.
 */
@Getter
@Setter
public class OrtDo {

	private String ortnr;
	private String gueltigbis;

}
