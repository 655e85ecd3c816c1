/*
 * Lookup entry for one PLZ with a gueltigbis date string, kept in plzliste.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse PlzDo.
 */
@Getter
@Setter
public class PlzDo {

	private String plz;
	private String gueltigbis;

}
