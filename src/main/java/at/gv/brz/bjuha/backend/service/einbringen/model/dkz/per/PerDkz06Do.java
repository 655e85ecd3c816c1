/*
 * Person block adding one string field, sitz, to the keys and presence flag inherited from DkzDo.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model.dkz.per;

import at.gv.brz.bjuha.backend.service.einbringen.model.dkz.DkzDo;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse PerDkz06Do (Datenkennzeichen-Block).
 */
@Getter
@Setter
public class PerDkz06Do extends DkzDo {

	private String sitz;

}
