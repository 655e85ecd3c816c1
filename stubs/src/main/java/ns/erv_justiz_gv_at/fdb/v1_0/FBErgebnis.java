/*
 * Stand-in for the outside response type FBErgebnis that no registry serves; only the members the
 * project calls.
 */
package ns.erv_justiz_gv_at.fdb.v1_0;

import java.util.ArrayList;
import java.util.List;

/** The result of a validation: ok and its Meldungen. */
public class FBErgebnis {

	private boolean ok;
	private final List<Meldung> meldungs = new ArrayList<>();

	public boolean isOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}

	/** The live list of Meldungen. */
	public List<Meldung> getMeldungs() {
		return meldungs;
	}

	/** One Meldung: id, kategorie and text. */
	public static class Meldung {

		private String id;
		private String kategorie;
		private String text;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getKategorie() {
			return kategorie;
		}

		public void setKategorie(String kategorie) {
			this.kategorie = kategorie;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}
}
