/*
 * Builds a fresh validation on each call from a fixed set of rule objects taken from the
 * allgemein, firma, zwl, per, fun and urk rule packages. The single method first settles the
 * language code and creates the rule objects. It hands all of them to the inherited
 * setzeRegelnZurValidierung, then links rules to one another through many setzeVorabhaengigkeiten
 * calls on the same ValidationBuilder. After that it sets a version, loads a language-specific
 * properties file to build the result factory, and only then asks the builder for the finished
 * Validation. The builder is the only state these steps share, and it exists only for the length
 * of one call.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100007;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100014;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203009;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204010;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204011;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204012;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule206001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule206003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule225002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule231001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule231003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule233001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule233003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule240001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule240003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule241001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule241003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule243001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule243003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule244001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule244003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500007;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500011;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510007;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510009;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510011;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510012;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510013;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510014;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510015;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510016;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510017;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510019;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510020;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510031;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510032;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510033;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403007;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403009;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409007;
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
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650017;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650018;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650019;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650020;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650021;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650022;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650023;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650024;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650025;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650026;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule302001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule302002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303009;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303010;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303011;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303012;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304002;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304004;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304005;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304006;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304007;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304008;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule305001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule305003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule306001;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule306003;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule317001;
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
 * Takes both registration helpers from ValidationProvider and overrides only validation, so the
 * rule set and its links are fixed in this one method.
 */
public class ValidationProviderPSTGruendung extends ValidationProvider {

    /**
     * Instance field, so each provider object looks up its own logger, with this class as its
     * category.
     */
    private Logger logger = LoggerFactory.getLogger(ValidationProviderPSTGruendung.class);

    /**
     * Returns a new Validation for the given language code. sprache must not be null, because its
     * length is read before any other check. A FactoryException while preparing the result factory
     * reaches the caller as a RuntimeException.
     */
    @Override
    public Validation validation(String sprache) {
        // getClass() gives the runtime class, so a subclass would log its own name here rather
        // than this one.
        logger.debug(this.getClass().toString());
        // Only the length is checked. "EN" and "en" pass unchanged, while "", "E" or "DEU" fall
        // back. Case is not changed, so "en" later leads to a file named Rules_en.properties.
        if (sprache.length() != 2) {
            logger.debug("Sprache hat was anderes als 2 Zeichen, auf Deutsch zur\u00fcckgesetzt");
            // Because the parameter itself is reassigned, the fallback also decides the properties
            // file name, which becomes Rules_DE.properties.
            sprache = "DE";
        }
        // A single builder collects the registrations, links, version and result factory, and
        // makeValidation at the end turns it into the Validation.
        ValidationBuilder vb = Factory.makeValidationBuilder();

        // Each rule object is created anew on every call, so two Validations built here hold
        // distinct rule instances. How these declarations are grouped does not affect the result;
        // only the calls below decide what is registered and linked.
        Rule100007 r100007 = new Rule100007();
        Rule100014 r100014 = new Rule100014();

        Rule317001 r317001 = new Rule317001();

        // Most of these urk rules are linked behind r600006 in a single call further down, but
        // r650021 is linked behind r650012 instead.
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
        Rule650017 r650017 = new Rule650017();
        Rule650018 r650018 = new Rule650018();
        Rule650019 r650019 = new Rule650019();
        Rule650020 r650020 = new Rule650020();
        Rule650021 r650021 = new Rule650021();
        Rule650022 r650022 = new Rule650022();
        Rule650023 r650023 = new Rule650023();
        Rule650024 r650024 = new Rule650024();
        Rule650025 r650025 = new Rule650025();
        Rule650026 r650026 = new Rule650026();
        // Together these form a chain in the link calls: r600005 leads r600008, r600008 leads
        // r600006, and r600006 leads the 650xxx rules.
        Rule600005 r600005 = new Rule600005();
        Rule600006 r600006 = new Rule600006();
        Rule600008 r600008 = new Rule600008();

        // r305003 leads r305001, and r305003 itself follows r100014 in the broad link call.
        Rule305001 r305001 = new Rule305001();
        Rule305003 r305003 = new Rule305003();

        // r304004 leads r304002, which leads r304003; r304004 through r304008 each follow r100014
        // directly.
        Rule304002 r304002 = new Rule304002();
        Rule304003 r304003 = new Rule304003();
        Rule304004 r304004 = new Rule304004();
        Rule304005 r304005 = new Rule304005();
        Rule304006 r304006 = new Rule304006();
        Rule304007 r304007 = new Rule304007();
        Rule304008 r304008 = new Rule304008();

        // These three form a chain, r403007 then r403008 then r403009, which continues into
        // r403001 further down.
        Rule403007 r403007 = new Rule403007();
        Rule403008 r403008 = new Rule403008();
        Rule403009 r403009 = new Rule403009();

        // Chain order in the link calls is r406005, r406004, r406001, r406003, with r406005
        // following r100014.
        Rule406001 r406001 = new Rule406001();
        Rule406003 r406003 = new Rule406003();
        Rule406004 r406004 = new Rule406004();
        Rule406005 r406005 = new Rule406005();

        // Chain order in the link calls is r409005, r409004, r409002, r409007, with r409005
        // following r100014.
        Rule409002 r409002 = new Rule409002();
        Rule409004 r409004 = new Rule409004();
        Rule409005 r409005 = new Rule409005();
        Rule409007 r409007 = new Rule409007();

        // In the fun group, r500011 leads r500002, and r500002 leads r500006, r500007 and each
        // 510xxx rule created below.
        Rule500002 r500002 = new Rule500002();
        Rule500006 r500006 = new Rule500006();
        Rule500007 r500007 = new Rule500007();
        Rule500011 r500011 = new Rule500011();

        Rule510001 r510001 = new Rule510001();
        Rule510003 r510003 = new Rule510003();
        Rule510004 r510004 = new Rule510004();
        Rule510005 r510005 = new Rule510005();
        Rule510006 r510006 = new Rule510006();
        Rule510007 r510007 = new Rule510007();
        Rule510008 r510008 = new Rule510008();
        Rule510009 r510009 = new Rule510009();
        Rule510011 r510011 = new Rule510011();
        Rule510012 r510012 = new Rule510012();
        Rule510013 r510013 = new Rule510013();
        Rule510014 r510014 = new Rule510014();
        Rule510015 r510015 = new Rule510015();
        Rule510016 r510016 = new Rule510016();
        Rule510017 r510017 = new Rule510017();
        Rule510019 r510019 = new Rule510019();
        Rule510020 r510020 = new Rule510020();
        Rule510031 r510031 = new Rule510031();
        Rule510032 r510032 = new Rule510032();
        Rule510033 r510033 = new Rule510033();

        // r403001 leads r403003, r403005 and r403006, and r403003 in turn leads r403004. The
        // r403007 chain reaches r403001 through r403009.
        Rule403001 r403001 = new Rule403001();
        Rule403003 r403003 = new Rule403003();
        Rule403004 r403004 = new Rule403004();
        Rule403005 r403005 = new Rule403005();
        Rule403006 r403006 = new Rule403006();

        // r303003 leads r303004, r303005 and r303008, r303001 leads r303006, and r303001, r303002,
        // r303003 and r303009 to r303012 follow r100014 directly.
        Rule303001 r303001 = new Rule303001();
        Rule303002 r303002 = new Rule303002();
        Rule303003 r303003 = new Rule303003();
        Rule303004 r303004 = new Rule303004();
        Rule303005 r303005 = new Rule303005();
        Rule303006 r303006 = new Rule303006();
        Rule303008 r303008 = new Rule303008();
        Rule303009 r303009 = new Rule303009();
        Rule303010 r303010 = new Rule303010();
        Rule303011 r303011 = new Rule303011();
        Rule303012 r303012 = new Rule303012();

        Rule225002 r225002 = new Rule225002();

        Rule302001 r302001 = new Rule302001();
        Rule302002 r302002 = new Rule302002();

        // In the link calls r205003 leads r205001, and r206001 leads r206003. The leading rule of
        // each pair follows r100014.
        Rule205001 r205001 = new Rule205001();
        Rule205003 r205003 = new Rule205003();

        Rule206001 r206001 = new Rule206001();
        Rule206003 r206003 = new Rule206003();

        Rule306001 r306001 = new Rule306001();
        Rule306003 r306003 = new Rule306003();

        // r400001 leads r400002 and r400004, which lead r400003 and r400005 respectively. The per
        // chain r402001, r402002, r402003 runs the same way.
        Rule400001 r400001 = new Rule400001();
        Rule400002 r400002 = new Rule400002();
        Rule400003 r400003 = new Rule400003();
        Rule400004 r400004 = new Rule400004();
        Rule400005 r400005 = new Rule400005();
        Rule402001 r402001 = new Rule402001();
        Rule402002 r402002 = new Rule402002();
        Rule402003 r402003 = new Rule402003();

        // Each pair here is linked with its 003 rule leading its 001 rule, and the 003 rule
        // follows r100014.
        Rule240001 r240001 = new Rule240001();
        Rule240003 r240003 = new Rule240003();

        Rule241001 r241001 = new Rule241001();
        Rule241003 r241003 = new Rule241003();

        Rule231001 r231001 = new Rule231001();
        Rule231003 r231003 = new Rule231003();

        // r203006 leads r203004 and r203005, and r203008 leads r203009. r203001 leads both r203006
        // and r203008.
        Rule203004 r203004 = new Rule203004();
        Rule203005 r203005 = new Rule203005();
        Rule203006 r203006 = new Rule203006();
        Rule203008 r203008 = new Rule203008();
        Rule203009 r203009 = new Rule203009();
        Rule233001 r233001 = new Rule233001();
        Rule233003 r233003 = new Rule233003();
        Rule243001 r243001 = new Rule243001();
        Rule243003 r243003 = new Rule243003();
        Rule244001 r244001 = new Rule244001();
        Rule244003 r244003 = new Rule244003();

        // r204012 leads r204004, r204005 and r204006, and r204006 leads r204010. r204001 leads
        // r204002, which leads r204003, and r204011 leads r204008.
        Rule202001 r202001 = new Rule202001();
        Rule202002 r202002 = new Rule202002();
        Rule202003 r202003 = new Rule202003();
        Rule203001 r203001 = new Rule203001();
        Rule203002 r203002 = new Rule203002();
        Rule203003 r203003 = new Rule203003();
        Rule204001 r204001 = new Rule204001();
        Rule204002 r204002 = new Rule204002();
        Rule204003 r204003 = new Rule204003();
        Rule204004 r204004 = new Rule204004();
        Rule204005 r204005 = new Rule204005();
        Rule204006 r204006 = new Rule204006();
        Rule204008 r204008 = new Rule204008();
        Rule204010 r204010 = new Rule204010();
        Rule204011 r204011 = new Rule204011();
        Rule204012 r204012 = new Rule204012();

        // Passes every rule to the inherited registration helper in ascending rule-number order.
        // To add a rule, import it, create it and list it here as well; naming it only in a link
        // call below does not pass it to this helper.
        setzeRegelnZurValidierung(
            vb,
            r100007,
            r100014,
            r202001,
            r202002,
            r202003,
            r203001,
            r203002,
            r203003,
            r203004,
            r203005,
            r203006,
            r203008,
            r203009,
            r204001,
            r204002,
            r204003,
            r204004,
            r204005,
            r204006,
            r204008,
            r204010,
            r204011,
            r204012,
            r205001,
            r205003,
            r206001,
            r206003,
            r225002,
            r231001,
            r231003,
            r233001,
            r233003,
            r240001,
            r240003,
            r241001,
            r241003,
            r243001,
            r243003,
            r244001,
            r244003,
            r302001,
            r302002,
            r303001,
            r303002,
            r303003,
            r303004,
            r303005,
            r303006,
            r303008,
            r303009,
            r303010,
            r303011,
            r303012,
            r304002,
            r304003,
            r304004,
            r304005,
            r304006,
            r304007,
            r304008,
            r305001,
            r305003,
            r306001,
            r306003,
            r317001,
            r400001,
            r400002,
            r400003,
            r400004,
            r400005,
            r402001,
            r402002,
            r402003,
            r403001,
            r403003,
            r403004,
            r403005,
            r403006,
            r403007,
            r403008,
            r403009,
            r406001,
            r406003,
            r406004,
            r406005,
            r409002,
            r409004,
            r409005,
            r409007,
            r500002,
            r500006,
            r500007,
            r500011,
            r510001,
            r510003,
            r510004,
            r510005,
            r510006,
            r510007,
            r510008,
            r510009,
            r510011,
            r510012,
            r510013,
            r510014,
            r510015,
            r510016,
            r510017,
            r510019,
            r510020,
            r510031,
            r510032,
            r510033,
            r600005,
            r600006,
            r600008,
            r650001,
            r650002,
            r650003,
            r650004,
            r650005,
            r650006,
            r650007,
            r650008,
            r650009,
            r650010,
            r650011,
            r650012,
            r650013,
            r650014,
            r650015,
            r650017,
            r650018,
            r650019,
            r650020,
            r650021,
            r650022,
            r650023,
            r650024,
            r650025,
            r650026);

        // Each call passes the builder, one leading rule and one or more rules after it. A rule
        // can lead in one call and follow in another, so the calls only form chains when read
        // together, and their order in the source is not chain order. For example, r100007 leads
        // r100014, r100014 leads a long list that includes r203001, r203001 leads r203006, and
        // r203006 leads r203004 and r203005.
        setzeVorabhaengigkeiten(vb, r204001, r204002);
        setzeVorabhaengigkeiten(vb, r241003, r241001);
        setzeVorabhaengigkeiten(vb, r304002, r304003);
        // Starts the urk chain. The link placing r600008 ahead of r600006 comes later in the
        // source, after r600006's own long list.
        setzeVorabhaengigkeiten(vb, r600005, r600008);
        setzeVorabhaengigkeiten(vb, r240003, r240001);
        setzeVorabhaengigkeiten(vb, r409002, r409007);
        setzeVorabhaengigkeiten(vb, r305003, r305001);
        // r650021 is not in this list; its only link is to r650012, further down.
        setzeVorabhaengigkeiten(vb, r600006, r650001, r650002, r650003, r650004, r650005, r650006, r650007, r650008, r650009, r650010, r650011,
            r650012, r650013, r650014, r650015, r650017, r650018, r650019, r650020, r650022, r650023, r650024, r650025, r650026);
        setzeVorabhaengigkeiten(vb, r400004, r400005);
        // r303003 leads these three and itself follows r100014 in the broad call below, giving the
        // chain r100014, r303003, r303008.
        setzeVorabhaengigkeiten(vb, r303003, r303004, r303005, r303008);
        setzeVorabhaengigkeiten(vb, r600008, r600006);
        setzeVorabhaengigkeiten(vb, r204006, r204010);
        setzeVorabhaengigkeiten(vb, r409005, r409004);
        setzeVorabhaengigkeiten(vb, r403008, r403009);
        setzeVorabhaengigkeiten(vb, r406001, r406003);
        setzeVorabhaengigkeiten(vb, r402002, r402003);
        setzeVorabhaengigkeiten(vb, r205003, r205001);
        // The broadest link. The first rule of many chains follows r100014 here, among them
        // r600005, r500011, r400001, r403007 and r204012. Since r100007 leads r100014, any chain
        // traced through this list starts at r100007.
        setzeVorabhaengigkeiten(vb, r100014, r202001, r202003, r203001, r203002, r203003, r204001, r204011, r204012, r205003, r206001, r225002,
            r231003, r233003, r240003, r241003, r243003, r244003, r302001, r303001, r303002, r303003, r303009, r303010, r303011, r303012, r304004,
            r304005, r304006, r304007, r304008, r305003, r306001, r317001, r400001, r402001, r403007, r406005, r409005, r500011, r600005);
        setzeVorabhaengigkeiten(vb, r233003, r233001);
        setzeVorabhaengigkeiten(vb, r244003, r244001);
        // r203006 is itself led by r203001 further down, so this branch runs r100014, r203001,
        // r203006, then r203004 and r203005.
        setzeVorabhaengigkeiten(vb, r203006, r203004, r203005);
        setzeVorabhaengigkeiten(vb, r202001, r202002);
        setzeVorabhaengigkeiten(vb, r403009, r403001);
        setzeVorabhaengigkeiten(vb, r302001, r302002);
        setzeVorabhaengigkeiten(vb, r406005, r406004);
        setzeVorabhaengigkeiten(vb, r243003, r243001);
        setzeVorabhaengigkeiten(vb, r402001, r402002);
        // Both followers lead further links: r400002 leads r400003 and r400004 leads r400005.
        setzeVorabhaengigkeiten(vb, r400001, r400002, r400004);
        setzeVorabhaengigkeiten(vb, r306001, r306003);
        setzeVorabhaengigkeiten(vb, r203008, r203009);
        setzeVorabhaengigkeiten(vb, r303001, r303006);
        setzeVorabhaengigkeiten(vb, r304004, r304002);
        // r204012 also follows r100014, so one branch runs r100014, r204012, r204006, r204010.
        setzeVorabhaengigkeiten(vb, r204012, r204004, r204005, r204006);
        setzeVorabhaengigkeiten(vb, r203001, r203006, r203008);
        setzeVorabhaengigkeiten(vb, r403001, r403003, r403005, r403006);
        setzeVorabhaengigkeiten(vb, r206001, r206003);
        setzeVorabhaengigkeiten(vb, r400002, r400003);
        setzeVorabhaengigkeiten(vb, r406004, r406001);
        setzeVorabhaengigkeiten(vb, r409004, r409002);
        setzeVorabhaengigkeiten(vb, r403003, r403004);
        // Puts r500006, r500007 and every 510xxx rule behind r500002, which itself follows r500011
        // further down.
        setzeVorabhaengigkeiten(vb, r500002, r500006, r500007, r510001, r510003, r510004, r510005, r510006, r510007, r510008, r510009, r510011,
            r510012, r510013, r510014, r510015, r510016, r510017, r510019, r510020, r510031, r510032, r510033);
        // Top of the chains: in these calls nothing leads r100007.
        setzeVorabhaengigkeiten(vb, r100007, r100014);
        setzeVorabhaengigkeiten(vb, r204002, r204003);
        // The only link for r650021. It places r650021 under r650012, which follows r600006, so
        // its chain is r600005, r600008, r600006, r650012, r650021.
        setzeVorabhaengigkeiten(vb, r650012, r650021);
        // Completes the fun chain: r100014, r500011, r500002, then the remaining fun rules.
        setzeVorabhaengigkeiten(vb, r500011, r500002);
        setzeVorabhaengigkeiten(vb, r231003, r231001);
        setzeVorabhaengigkeiten(vb, r204011, r204008);
        setzeVorabhaengigkeiten(vb, r403007, r403008);

        // Version data for the built validation is the name FBVivaValidationProvider with 5, 0, 0.
        // It is set on the builder before makeValidation is called.
        vb.setVersion(new Version("FBVivaValidationProvider", 5, 0, 0));

        // The factory calls below declare FactoryException. Loading the file or building the
        // result factory can raise it.
        try {
            logger.debug("+++++ ValidationProvider.validation(): vor Factory.loadProperties()");
            // The path is "Rules_" plus the two-character code plus ".properties" under this
            // package's folder. For example, "EN" gives Rules_EN.properties, and any code rejected
            // above gives Rules_DE.properties.
            Properties p = Factory.loadProperties("at/gv/brz/bjuha/backend/service/einbringen/validierung/Rules_" + sprache + ".properties");
            logger.debug("+++++ ValidationProvider.validation(): vor Factory.makeResultFactory()");
            // The result factory is built from those properties, so the language chosen above
            // reaches the validation only through this factory.
            ResultFactory f = Factory.makeResultFactory(p);
            logger.debug("+++++ ValidationProvider.validation(): nach Factory.makeResultFactory()");
            // The builder holds the result factory before makeValidation runs at the return below.
            vb.setResultFactory(f);
        } catch (FactoryException fe) {
            // Logs with an empty message and then rethrows unchecked, so callers get no
            // Validation. A failure for a well-formed code such as "FR" is not retried with DE
            // here.
            logger.error("", fe);
            throw new RuntimeException(fe);
        }
        // Returns what the builder produces. This method keeps neither the builder nor the rules,
        // so each call yields a separate Validation.
        return vb.makeValidation();
    }
}
