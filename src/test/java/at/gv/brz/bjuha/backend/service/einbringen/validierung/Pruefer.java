package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import at.gv.brz.bjuha.backend.service.einbringen.beispiel.Beispiel;
import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;

import java.util.List;

import ns.erv_justiz_gv_at.fdb.v1_0.FBErgebnis;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Die Validierung, wie der Spring-Kontext sie erzeugt, und das Prüfen eines Begehrens bis zum
 * FBErgebnis.
 */
final class Pruefer {

	static final Validierung VALIDIERUNG = new AnnotationConfigApplicationContext(
			"at.gv.brz.bjuha.backend.service.einbringen.validierung").getBean("EinbringenValidierung", Validierung.class);

	private Pruefer() {
	}

	static FBErgebnis pruefe(BegehrenDo begehren, WertetabellenDo wertetabellen) {
		return VALIDIERUNG.map(VALIDIERUNG.validieren(begehren, wertetabellen, "DE"));
	}

	/** Die Ids der Meldungen in der Reihenfolge des FBErgebnis. */
	static List<String> ids(BegehrenDo begehren) {
		return pruefe(begehren, Beispiel.wertetabellen()).getMeldungs().stream().map(FBErgebnis.Meldung::getId).toList();
	}
}
