package at.gv.brz.bjuha.backend.service.einbringen.model.dkz;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Gemeinsame Basis aller Datenkennzeichen-Blöcke: Schlüssel (fnr, znr, pnr, fken, unr) und ob der
 * Block vorhanden ist. fnr, znr, fken und unr werden nur über die Konstruktoren gesetzt.
 */
@NoArgsConstructor
public class DkzDo {

	private String fnr;
	private String znr;
	@Getter
	@Setter
	private String pnr;
	private String fken;
	private String unr;
	@Getter
	@Setter
	private boolean dkzVhd;

	public DkzDo(String fnr, String znr, String pnr, String fken, String unr) {
		this.fnr = fnr;
		this.znr = znr;
		this.pnr = pnr;
		this.fken = fken;
		this.unr = unr;
	}

	/**
	 * Übernimmt Schlüssel und dkzVhd eines anderen Blocks.
	 */
	protected DkzDo(DkzDo dkz) {
		this(dkz.fnr, dkz.znr, dkz.pnr, dkz.fken, dkz.unr);
		this.dkzVhd = dkz.dkzVhd;
	}

}
