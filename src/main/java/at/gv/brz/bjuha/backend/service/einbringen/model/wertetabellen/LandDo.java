/*
 * Lookup entry for a state code, with von and bis date strings, kept in landliste.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse LandDo.
 */
@Getter
@Setter
public class LandDo {

	private String staatkurz;
	private String von;
	private String bis;

}
