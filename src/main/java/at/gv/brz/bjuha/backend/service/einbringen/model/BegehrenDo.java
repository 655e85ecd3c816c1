/*
 * Holds one request: the new data in antragdaten, the registered company in auszugdaten, the
 * Rechtsform, three type flags and the attached Urkunden.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse BegehrenDo.
 */
@Getter
@Setter
public class BegehrenDo {

	private FirmaDo antragdaten;
	private FirmaDo auszugdaten;
	private String rechtsform;
	private boolean antragNeueintragung;
	private boolean antragAenderung;
	private boolean antragLoeschung;
	private List<Urkunde> urkunden = new ArrayList<>();

}
