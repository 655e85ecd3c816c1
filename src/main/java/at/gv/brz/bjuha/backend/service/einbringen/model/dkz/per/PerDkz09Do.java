/*
 * Person block with its own fnr and Lombok accessors. DkzDo's fnr is private and has no accessor,
 * so the two are separate fields.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse PerDkz09Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class PerDkz09Do extends DkzDo {

	private String fnr;

}
