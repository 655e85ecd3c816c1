/*
 * Builds the validation for the PST variant. Each call to validation creates a new builder and 36
 * new rule objects, registers them all, and links them into one dependency tree rooted at r100015.
 * It then sets a fixed validator version and a result factory read from a properties file chosen
 * by the language code. Codes of any length other than two fall back to DE. Every call repeats the
 * whole setup and returns a separate Validation.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100009;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100010;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100014;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100015;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100025;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650007;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650009;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650010;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650011;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650012;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650013;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650014;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650015;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650018;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650019;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650020;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650021;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650022;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650023;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650024;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650025;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650026;
import at.gv.justiz.erv.commons.validation.api.Factory;
import at.gv.justiz.erv.commons.validation.api.FactoryException;
import at.gv.justiz.erv.commons.validation.api.ResultFactory;
import at.gv.justiz.erv.commons.validation.api.Validation;
import at.gv.justiz.erv.commons.validation.api.ValidationBuilder;
import at.gv.justiz.erv.commons.validation.api.Version;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Its rule set and tree match the OG provider in this package, except that Rule100025 takes the
 * place of Rule100018 between 100009 and 100014.
 */
public class ValidationProviderPSTLoeschung extends ValidationProvider {

	private Logger logger = LoggerFactory.getLogger(ValidationProviderPSTLoeschung.class);
	
	/**
	 * Takes a language code and returns a finished Validation; the inherited helpers receive the
	 * builder and the rule objects created in this method.
	 */
	@Override
	public Validation validation(String sprache) {
		logger.debug(this.getClass().toString());
		
		// A null code fails here with NullPointerException. Any two-character value passes
		// unchanged, so lowercase "de" looks for Rules_de.properties.
		if (sprache.length() != 2) {
			logger.debug("Sprache hat was anderes als 2 Zeichen, auf Deutsch zurückgesetzt");
			// For example "deu" (3 characters) becomes DE and loads Rules_DE.properties.
			sprache = "DE";
		}
		// Validation Builder -------------------------------------------------------------
		ValidationBuilder vb = Factory.makeValidationBuilder();
		
		// Regeln definieren --------------------------------------------------------------
		Rule100002 r100002 = new Rule100002();
		// The same rule object is passed to the registration call and to every dependency call
		// that names it, so each rule gets exactly one variable.
		Rule100003 r100003 = new Rule100003();
		Rule100006 r100006 = new Rule100006();
		Rule100008 r100008 = new Rule100008();
		Rule100009 r100009 = new Rule100009();
		Rule100010 r100010 = new Rule100010();
		Rule100014 r100014 = new Rule100014();
		Rule100015 r100015 = new Rule100015();
		Rule100025 r100025 = new Rule100025();
		Rule600005 r600005 = new Rule600005();
		Rule600006 r600006 = new Rule600006();
		Rule600008 r600008 = new Rule600008();
		Rule650001 r650001 = new Rule650001();
		Rule650002 r650002 = new Rule650002();
		Rule650003 r650003 = new Rule650003();
		Rule650004 r650004 = new Rule650004();
		Rule650005 r650005 = new Rule650005();
		Rule650006 r650006 = new Rule650006();
		Rule650007 r650007 = new Rule650007();
		Rule650008 r650008 = new Rule650008();
		Rule650009 r650009 = new Rule650009();
		Rule650010 r650010 = new Rule650010();
		Rule650011 r650011 = new Rule650011();
		Rule650012 r650012 = new Rule650012();
		Rule650013 r650013 = new Rule650013();
		Rule650014 r650014 = new Rule650014();
		Rule650015 r650015 = new Rule650015();
		Rule650018 r650018 = new Rule650018();
		Rule650019 r650019 = new Rule650019();
		Rule650020 r650020 = new Rule650020();
		Rule650021 r650021 = new Rule650021();
		Rule650022 r650022 = new Rule650022();
		Rule650023 r650023 = new Rule650023();
		Rule650024 r650024 = new Rule650024();
		Rule650025 r650025 = new Rule650025();
		Rule650026 r650026 = new Rule650026();
		
		// Regeln dem Validation Builder hinzufügen ---------------------------------------
		setzeRegelnZurValidierung(vb, r100002, r100003, r100006, r100008, r100009, r100010, r100014, r100015, r100025,
				r600005, r600006, r600008,
				r650001, r650002, r650003, r650004, r650005, r650006, r650007, r650008, r650009,
				r650010, r650011, r650012, r650013, r650014, r650015, r650018, r650019, r650020,
				r650021, r650022, r650023, r650024, r650025, r650026);

		// Vorabhängigkeiten definieren
		setzeVorabhaengigkeiten(vb, r650012, r650021);
		// Read as a first rule followed by its linked rules, the calls form the tree 100015,
		// 100002, 100003, 100006, 100008, 100009, 100025, 100014. From there it branches to 100010
		// and to 600005, continuing with 600008, 600006 and the 650 rules, with 650021 below
		// 650012.
		setzeVorabhaengigkeiten(vb, r100015, r100002);
		setzeVorabhaengigkeiten(vb, r100014, r100010, r600005);
		// r100025 sits between 100009 and 100014; this pair and the one for r100025 below are the
		// only links that differ from the OG provider.
		setzeVorabhaengigkeiten(vb, r100009, r100025);
		setzeVorabhaengigkeiten(vb, r600008, r600006);
		// Links 23 rules directly to r600006. 650021 is left out because the first call of this
		// block places it under 650012.
		setzeVorabhaengigkeiten(vb, r600006, r650001, r650002, r650003, r650004, r650005, r650006, r650007, r650008, r650009, r650010, r650011, r650012,
				r650013, r650014, r650015, r650018, r650019, r650020, r650022, r650023, r650024, r650025, r650026);
		setzeVorabhaengigkeiten(vb, r100008, r100009);		
		// Continues the chain from r100025 to r100014, which then branches to both 100010 and
		// 600005.
		setzeVorabhaengigkeiten(vb, r100025, r100014);
		setzeVorabhaengigkeiten(vb, r600005, r600008);
		setzeVorabhaengigkeiten(vb, r100006, r100008);
		setzeVorabhaengigkeiten(vb, r100003, r100006);
		// The calls follow no chain order, so the tree is read from the pairs alone. r100015 is
		// the only rule never passed as a follower.
		setzeVorabhaengigkeiten(vb, r100002, r100003);

		// Validatorversion ---------------------------------------------------------------
		vb.setVersion(new Version("FBVivaValidationProvider", 5, 0, 0));

		// Properties definieren ----------------------------------------------------------
		try {
			logger.debug("+++++ ValidationProvider.validation(): vor Factory.loadProperties()");
			// The resource path ends in Rules_ plus the language code plus .properties, for
			// example Rules_DE.properties for the fallback code.
			Properties p = Factory.loadProperties("at/gv/brz/bjuha/backend/service/einbringen/validierung/" + "Rules_"+ sprache + ".properties");
			logger.debug("+++++ ValidationProvider.validation(): vor Factory.makeResultFactory()");
			ResultFactory f = Factory.makeResultFactory(p);
			logger.debug("+++++ ValidationProvider.validation(): nach Factory.makeResultFactory()");
			// The result factory is set on the builder before makeValidation below creates the
			// Validation.
			vb.setResultFactory(f);
		} catch (FactoryException fe) {
			// The exception is logged with an empty message and rethrown as an unchecked
			// RuntimeException, so no Validation is returned when loading fails.
			logger.error("", fe);
			throw new RuntimeException(fe);
		}

		// ValidationPerformer definieren -------------------------------------------------
		return vb.makeValidation();
	}
}
