/*
 * Builds a Validation for a rule set matching ValidationProviderAGLoeschung's, except that
 * Rule100016 takes the place of Rule100023. validation normalises the language code, creates fresh
 * rules, registers them through setzeRegelnZurValidierung and links them with
 * setzeVorabhaengigkeiten into one tree rooted at Rule100015, then attaches a version and a
 * ResultFactory loaded for the language. Nothing is kept between calls: each call builds and
 * returns a new Validation.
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
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100016;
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
 * Overrides validation to build this rule set directly instead of the base class's delegation;
 * only the two inherited helpers are reused.
 */
@SuppressWarnings("Duplicates")
public class ValidationProviderEULoeschung extends ValidationProvider {

    /**
     * Separate logger so debug output names this class, not ValidationProvider.
     */
    private Logger logger = LoggerFactory.getLogger(ValidationProviderEULoeschung.class);

    public Validation validation(String sprache) {
        logger.debug(getClass().toString());
        // Codes of any length but two, e.g. "" or "ENG", become "DE"; a two-letter code is kept in
        // its given case, and a null code throws a NullPointerException on length().
        if (sprache.length() != 2) {
            logger.debug("Sprache hat was anderes als 2 Zeichen, auf Deutsch zurückgesetzt");
            sprache = "DE";
        }

        ValidationBuilder vb = Factory.makeValidationBuilder();

        // Fresh rule instances per call; each variable is passed to both registration and
        // dependency calls, so they must stay the same objects.
        Rule100002 r100002 = new Rule100002();
        Rule100003 r100003 = new Rule100003();
        Rule100006 r100006 = new Rule100006();
        Rule100008 r100008 = new Rule100008();
        Rule100009 r100009 = new Rule100009();
        Rule100010 r100010 = new Rule100010();
        Rule100014 r100014 = new Rule100014();
        Rule100015 r100015 = new Rule100015();
        Rule100016 r100016 = new Rule100016();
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

        // All 36 rules are added to the builder first; each rule used in a dependency below is in
        // this list.
        setzeRegelnZurValidierung(vb, r100002, r100003, r100006, r100008, r100009, r100010, r100014, r100015, r100016,
                r600005, r600006, r600008, r650001, r650002, r650003, r650004, r650005, r650006, r650007, r650008, r650009, r650010, r650011, r650012,
                r650013, r650014, r650015, r650018, r650019, r650020, r650021, r650022, r650023, r650024, r650025, r650026);

        // Each call makes its first rule the parent of the others. Followed as a chain the links
        // run 100015, 100002, 100003, 100006, 100008, 100009, 100016, 100014, which fans out to
        // 100010 and 600005; 600005 continues to 600008 and 600006. The calls below are written
        // out of chain order.
        setzeVorabhaengigkeiten(vb, r100002, r100003);
		// Here Rule100016 sits between Rule100009 and Rule100014, the place Rule100023 holds in
		// the AGLoeschung tree.
		setzeVorabhaengigkeiten(vb, r100009, r100016);
		setzeVorabhaengigkeiten(vb, r600005, r600008);
		setzeVorabhaengigkeiten(vb, r650012, r650021);
		setzeVorabhaengigkeiten(vb, r100006, r100008);
		setzeVorabhaengigkeiten(vb, r100003, r100006);
		setzeVorabhaengigkeiten(vb, r100015, r100002);
		setzeVorabhaengigkeiten(vb, r100008, r100009);
		setzeVorabhaengigkeiten(vb, r600008, r600006);
		setzeVorabhaengigkeiten(vb, r100016, r100014);
		// Rule600006 is parent of 23 of the 24 650xxx rules; Rule650021 is absent here and depends
		// only on Rule650012.
		setzeVorabhaengigkeiten(vb, r600006, r650001, r650002, r650003, r650004, r650005, r650006, r650007, r650008, r650009, r650010, r650011, r650012,
						r650013, r650014, r650015, r650018, r650019, r650020, r650022, r650023, r650024, r650025, r650026);
		// Becomes addDependency(r100014, r100010) and addDependency(r100014, r600005), linking the
		// general chain to the 600xxx branch.
		setzeVorabhaengigkeiten(vb, r100014, r100010, r600005);
        
        // Same name and version numbers as ValidationProviderAGLoeschung.
        vb.setVersion(new Version("FBVivaValidationProvider", 5,0,0));

        try {
        	logger.debug("+++++ ValidationProvider.validation(): vor Factory.loadProperties()");
            // Resource name comes from the language code, e.g. "FR" loads
            // .../validierung/Rules_FR.properties, which the ResultFactory is then built from.
            Properties p = Factory.loadProperties("at/gv/brz/bjuha/backend/service/einbringen/validierung/Rules_" + sprache + ".properties");
            logger.debug("+++++ ValidationProvider.validation(): vor Factory.makeResultFactory()");
            ResultFactory f = Factory.makeResultFactory(p);
            logger.debug("+++++ ValidationProvider.validation(): nach Factory.makeResultFactory()");
            vb.setResultFactory(f);
        } catch (FactoryException fe) {
            logger.error("", fe);
            throw new RuntimeException(fe);
        }

        // Called only once rules, dependencies, version and ResultFactory are all on the builder.
        return vb.makeValidation();
    }

}
