/*
 * Lookup entry for one currency code, kept in WertetabellenDo.geldliste.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse GeldDo.
 */
@Getter
@Setter
public class GeldDo {

	private String waehrung;

}
