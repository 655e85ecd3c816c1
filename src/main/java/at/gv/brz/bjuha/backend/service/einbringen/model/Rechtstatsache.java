/*
 * Carries the keys znr, pnr, fken and unr plus a text and a flag. After the no-args constructor
 * those two stay null and false, because nothing but the six-argument constructor assigns them.
 */
package at.gv.brz.bjuha.backend.service.einbringen.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Modellklasse Rechtstatsache; rtstext und hnl werden nur über den Konstruktor gesetzt.
 */
@Getter
@Setter
@NoArgsConstructor
public class Rechtstatsache {

	private String znr;
	private String pnr;
	private String fken;
	private String unr;
	/**
	 * AccessLevel.NONE suppresses Lombok's accessors for this field and for hnl, so other classes
	 * cannot read either value back.
	 */
	@Getter(lombok.AccessLevel.NONE)
	@Setter(lombok.AccessLevel.NONE)
	private String rtstext;
	@Getter(lombok.AccessLevel.NONE)
	@Setter(lombok.AccessLevel.NONE)
	private boolean hnl;

	public Rechtstatsache(String znr, String pnr, String fken, String unr, String rtstext, boolean hnl) {
		this.znr = znr;
		this.pnr = pnr;
		this.fken = fken;
		this.unr = unr;
		this.rtstext = rtstext;
		this.hnl = hnl;
	}

}
