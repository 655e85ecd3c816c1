/*
 * Lookup tables passed to validation together with a BegehrenDo. Each of the four lists starts as
 * an empty ArrayList, so callers add to the getter's list. Beispiel fills three of them and leaves
 * geldliste empty.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.GeldDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.LandDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.OrtDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.wertetabellen.PlzDo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modellklasse WertetabellenDo.
 */
@Getter
@Setter
public class WertetabellenDo {

	private List<PlzDo> plzliste = new ArrayList<>();
	private List<LandDo> landliste = new ArrayList<>();
	private List<GeldDo> geldliste = new ArrayList<>();
	private List<OrtDo> ortliste = new ArrayList<>();

}
