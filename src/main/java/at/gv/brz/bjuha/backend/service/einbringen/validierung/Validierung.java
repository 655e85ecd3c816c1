/*
 * Validates a filed request (Begehren) by choosing a ValidationProvider from its Rechtsform and
 * request type. The provider's Validation runs over a BegehrenMessage that bundles the request,
 * its Auszug data and the value tables. The raw results are then translated and regrouped by
 * severity. validieren returns this wrapped result, and map turns such a result into an FBErgebnis
 * whose messages are ordered by category and id. The two public methods share no state, but map
 * relies on the VivaResult-typed results that validieren produces.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.api.VivaResult;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.api.VivaResultKind;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.model.BegehrenMessage;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Validation;
import at.gv.justiz.erv.commons.validation.api.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ns.erv_justiz_gv_at.fdb.v1_0.FBErgebnis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named "EinbringenValidierung"; apart from the logger it holds no
 * state, so calls do not affect each other.
 */
@Service("EinbringenValidierung")
public class Validierung {

	Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * The returned result reports isOk as true whenever no translated entry has kind ERROR;
	 * otherwise it keeps the verdict of the underlying validation.
	 */
	public ValidationResult validieren(BegehrenDo begehrenDO, WertetabellenDo wertetabellen, String sprache) {

		ValidationProvider vp = null;
		// Each recognised Rechtsform code has its own provider family, and within a family the
		// flags are tested in a fixed order. A request flagged both as Neueintragung and Loeschung
		// is therefore validated as a Neueintragung. An unknown code, or a request with none of
		// the three flags, falls back to the plain ValidationProvider.
		if ("GES".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderGESGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderGESLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderGESAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("EU".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderEUGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderEULoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderEUAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("KG".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderKGGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderKGLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderKGAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("OG".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderOGGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderOGLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderOGAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("FKG".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderFKGGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderFKGLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderFKGAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("AG".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderAGGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderAGLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderAGAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("GEN".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderGENGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderGENLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderGENAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else if ("PST".equals(begehrenDO.getRechtsform())) {
			if (begehrenDO.isAntragNeueintragung()) {
				vp = new ValidationProviderPSTGruendung();
			} else if (begehrenDO.isAntragLoeschung()) {
				vp = new ValidationProviderPSTLoeschung();
			} else if (begehrenDO.isAntragAenderung()) {
				vp = new ValidationProviderPSTAenderung();
			} else {
				vp = new ValidationProvider();
			}
		} else {
			vp = new ValidationProvider();
		}

		// The language code is handed to the provider when it builds the Validation.
		Validation validation = vp.validation(sprache);
		BegehrenMessage message = new BegehrenMessage();
		message.setBegehren(begehrenDO);
		// The Auszug data comes from the request itself, so the Validation gets it both inside the
		// request and as its own field of the message.
		message.setAuszug(begehrenDO != null ? begehrenDO.getAuszugdaten() : null);
		message.setWertetabellen(wertetabellen);
		ValidationResult result = validation.validate(message);
		// Translation must come before the logging loop, because only afterwards is every entry of
		// getResults a VivaResult.
		result = uebersetzeErgebnisse(result);
		/* Logging */
		for (Object o : result.getResults()) {

						// This cast holds because uebersetzeErgebnisse builds its result
						// collection from VivaResult objects only.
						VivaResult res = (VivaResult) o;

							logger.debug(res.getVivaKind() + "-" + res.getPublishedId() + "-" + res.getMessage());

		}
		return result;
	}

	/**
	 * Translates each Result into a VivaResult and sorts it into one of four groups. The returned
	 * wrapper lists the groups as OK, then HINWEIS, then HINDERNIS, then ERROR. Violated,
	 * satisfied and failed rules are passed straight through from the original result. Entries of
	 * getResults that are not Result instances are dropped.
	 */
	private ValidationResult uebersetzeErgebnisse(ValidationResult result) {
		boolean resultisOk = result.isOk();
		// VivaResult keeps Object identity equality, so these HashSets keep every translated
		// entry, even two with the same id and text; the order within one group is not defined.
		final Set<VivaResult> hindernisRules = new HashSet<>();
		final Set<VivaResult> hinweisRules = new HashSet<>();
		Set<VivaResult> fehlerRules = new HashSet<>();
		Set<VivaResult> okRules = new HashSet<>();
		Collection<VivaResult> coll = new ArrayList<>();
		for (Object validationresult : result.getResults()) {
			if (validationresult instanceof Result re) {
				logger.debug("", re);

				VivaResult vivares = VivaResult.uebersetzeResult(re);
				// Any kind other than OK, HINDERNIS or HINWEIS, which here means ERROR, falls
				// through to fehlerRules.
				if (vivares.getVivaKind().equals(VivaResultKind.OK)) {
					okRules.add(vivares);
				} else if (vivares.getVivaKind().equals(VivaResultKind.HINDERNIS)) {
					hindernisRules.add(vivares);
				} else if (vivares.getVivaKind().equals(VivaResultKind.HINWEIS))
					hinweisRules.add(vivares);
				else
					fehlerRules.add(vivares);

			}

		}
		coll.addAll(okRules);
		coll.addAll(hinweisRules);
		coll.addAll(hindernisRules);
		coll.addAll(fehlerRules);
		// Example: one HINWEIS and one HINDERNIS with no ERROR give isOk true even if the raw
		// result said false, while a single ERROR leaves the raw verdict in place.
		if (fehlerRules.isEmpty())
			resultisOk = true;
		// Copied into a final local so that the anonymous class below can capture it.
		final boolean resok = resultisOk;
		return new at.gv.brz.bjuha.backend.service.einbringen.validierung.api.ValidationResult() {

			@Override
			public boolean isOk() {
				return resok;
			}

			@Override
			public Set getViolatedRules() {
				return result.getViolatedRules();
			}

			@Override
			public Set getSatisfiedRules() {
				return result.getSatisfiedRules();
			}

			@Override
			public Collection<VivaResult> getResults() {
				return coll;
			}

			@Override
			public Map getFailedRules() {
				return result.getFailedRules();
			}

			// The blocked rules exposed here are the ERROR group, not the raw result's blocked
			// rules.
			public Set getBlockedRules() {
				return fehlerRules;
			}
			@Override
			public Set<VivaResult> getHinweisRules() {
				return hinweisRules;
			}
			@Override
			public Set<VivaResult> getHindernisRules() {
				return hindernisRules;
			}

		};
	}

	/**
	 * Copies the ok flag and adds one Meldung per VivaResult, holding its published id, trimmed
	 * category label and message text, then sorts the Meldungen.
	 */
	public FBErgebnis map(ValidationResult vr) {

		FBErgebnis fbErgebnis = new FBErgebnis();
		fbErgebnis.setOk(vr.isOk());
		for (VivaResult result : (Collection<VivaResult>) vr.getResults()) {
			FBErgebnis.Meldung m = new FBErgebnis.Meldung();
			m.setId(result.getPublishedId());
			m.setKategorie(result.getVivaKind().toString().trim());
			m.setText(result.getMessage());
			fbErgebnis.getMeldungs().add(m);
		}

		// Categories rank ERROR before HINDERNIS before HINWEIS, and ties are broken by comparing
		// ids as strings. Example: HINWEIS "A1" and ERROR "B2" come out as B2 then A1. Within one
		// category, ids "R10" and "R2" sort as R10 before R2.
		Map<String, Integer> kategorieSort = new HashMap<String, Integer>();
		kategorieSort.put("ERROR", 1);
		kategorieSort.put("HINDERNIS", 2);
		kategorieSort.put("HINWEIS", 3);
		fbErgebnis.getMeldungs().sort((links, rechts) -> {
			if (!links.getKategorie().equals(rechts.getKategorie())) {
				return kategorieSort.get(links.getKategorie()).compareTo(kategorieSort.get(rechts.getKategorie()));
			}
			return links.getId().compareTo(rechts.getId());
		});

		return fbErgebnis;
	}

}
