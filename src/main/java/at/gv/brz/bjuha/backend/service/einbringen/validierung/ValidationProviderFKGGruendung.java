package at.gv.brz.bjuha.backend.service.einbringen.validierung;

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
 * Ueberschriebene <code>validation</code>-Methode für die Gruendungsvalidierung
 */
public class ValidationProviderFKGGruendung extends ValidationProvider {
	
	private Logger logger = LoggerFactory.getLogger(ValidationProviderFKGGruendung.class);

    @Override
    public Validation validation(String sprache) {
    	logger.debug(this.getClass().toString());
        //Sprache sollte 2 Zeichen lang sein
        if (sprache.length() != 2) {
            logger.debug("Sprache hat was anderes als 2 Zeichen, auf Deutsch zur\u00fcckgesetzt");
            sprache = "DE";
        }
        ValidationBuilder vb = Factory.makeValidationBuilder();
        // allgemein
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100007 r100007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100007();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100014 r100014 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.allgemein.Rule100014();

        // Firma
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202001 r202001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202001();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202002 r202002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202002();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202003 r202003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule202003();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203001 r203001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203001();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203002 r203002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203002();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203003 r203003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203003();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203004 r203004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203004();
        at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203005 r203005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203006 r203006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203008 r203008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203009 r203009 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule203009();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204001 r204001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204002 r204002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204003 r204003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204007 r204007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204008 r204008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204011 r204011 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204011();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204012 r204012 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule204012();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205001 r205001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205003 r205003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205004 r205004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule205004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule206001 r206001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule206001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule206003 r206003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule206003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220001 r220001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220005 r220005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220006 r220006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220007 r220007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule220007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule225002 r225002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule225002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule231001 r231001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule231001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule231003 r231003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule231003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule233001 r233001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule233001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule233003 r233003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule233003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule240001 r240001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule240001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule240003 r240003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule240003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule241001 r241001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule241001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule241003 r241003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule241003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule243001 r243001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule243001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule243003 r243003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma.Rule243003();

		// zwl
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule302001 r302001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule302001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule302002 r302002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule302002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303001 r303001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303002 r303002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303003 r303003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303004 r303004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303005 r303005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303006 r303006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303008 r303008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303009 r303009 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303009();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303010 r303010 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303010();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303011 r303011 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303011();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303012 r303012 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule303012();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304002 r304002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304003 r304003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304004 r304004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304005 r304005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304006 r304006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304007 r304007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304008 r304008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule304008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule305001 r305001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule305001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule305003 r305003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule305003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule306001 r306001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule306001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule306003 r306003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule306003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule317001 r317001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.zwl.Rule317001();

		//per
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400001 r400001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400002 r400002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400003 r400003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400004 r400004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400005 r400005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule400005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402001 r402001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402002 r402002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402003 r402003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule402003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403001 r403001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403003 r403003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403004 r403004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403005 r403005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403006 r403006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403007 r403007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403008 r403008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403009 r403009 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule403009();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406001 r406001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406003 r406003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406004 r406004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406005 r406005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule406005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409002 r409002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409004 r409004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409006 r409006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409007 r409007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.per.Rule409007();

		//Funktionen
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500002 r500002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500006 r500006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500007 r500007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500010 r500010 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule500010();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510001 r510001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510003 r510003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510004 r510004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510005 r510005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510006 r510006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510007 r510007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510008 r510008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510009 r510009 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510009();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510011 r510011 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510011();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510012 r510012 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510012();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510013 r510013 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510013();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510014 r510014 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510014();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510015 r510015 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510015();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510016 r510016 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510016();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510017 r510017 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510017();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510019 r510019 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510019();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510020 r510020 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510020();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510022 r510022 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510022();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510023 r510023 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510023();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510027 r510027 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510027();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510029 r510029 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510029();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510030 r510030 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510030();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510031 r510031 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510031();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510032 r510032 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510032();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510033 r510033 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510033();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510036 r510036 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule510036();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule511002 r511002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule511002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule511008 r511008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.fun.Rule511008();

		//urkunden
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600005 r600005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600006 r600006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600008 r600008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule600008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650001 r650001 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650001();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650002 r650002 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650002();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650003 r650003 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650003();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650004 r650004 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650004();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650005 r650005 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650005();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650006 r650006 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650006();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650007 r650007 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650007();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650008 r650008 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650008();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650009 r650009 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650009();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650010 r650010 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650010();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650011 r650011 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650011();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650012 r650012 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650012();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650013 r650013 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650013();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650014 r650014 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650014();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650015 r650015 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650015();
		// keine Prüfung 650016
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650017 r650017 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650017();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650018 r650018 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650018();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650019 r650019 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650019();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650020 r650020 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650020();
		// Sonderfall wg. Abhängigkeit von 650012 (siehe unten)
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650021 r650021 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650021();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650022 r650022 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650022();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650023 r650023 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650023();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650024 r650024 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650024();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650025 r650025 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650025();
		at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650026 r650026 = new at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.urk.Rule650026();

        setzeRegelnZurValidierung(vb, r100007, r100014, r202001, r202002, r202003, r203001, r203002, r203003, r203004, r203005, r203006, r203008, r203009,
				r204001, r204002, r204003, r204007, r204008, r204011, r204012, r205001, r205003, r205004, r206001, r206003, r220001, r220005, r220006, r220007,
				r225002, r231001, r231003, r233001, r233003, r240001, r240003, r241001, r241003, r243001, r243003, r302001, r302002, r303001, r303002, r303003,
				r303004, r303005, r303006, r303008, r303009, r303010, r303011, r303012, r304002, r304003, r304004, r304005, r304006, r304007, r304008, r305001,
				r305003, r306001, r306003, r317001, r400001, r400002, r400003, r400004, r400005, r402001, r402002, r402003,
				r403001, r403003, r403004, r403005, r403006, r403007, r403008, r403009, r406001, r406003, r406004, r406005, r409002, r409004, r409006, r409007,
				r500002, r500006, r500007, r500010,
				r510001, r510003, r510004, r510005, r510006, r510007, r510008, r510009, r510011, r510012, r510013, r510014,
				r510015, r510016, r510017, r510019, r510020, r510022, r510023, r510027, r510029, r510030, r510031, r510032, r510033, r510036,
				r511002, r511008,
				r600005, r600006, r600008,
				r650001, r650002, r650003, r650004, r650005, r650006,
				r650007, r650008, r650009, r650010, r650011, r650012,
				r650013, r650014, r650015, r650017, r650018,
				r650019, r650020, r650021, r650022, r650023, r650024, r650025, r650026
        );

        // GENERALISIERUNGEN
		setzeVorabhaengigkeiten(vb, r406001, r406003);
		setzeVorabhaengigkeiten(vb, r100014, r202001, r202003, r203001, r203002, r203003,
				r204001, r204011, r204012, r205003, r205004, r206001, r220005, r225002,
				r231003, r233003, r240003, r241003, r243003, r302001, r303001, r303002, r303003, r303009,
				r303010, r303011, r303012, r304004, r304005, r304006, r304007, r304008, r305003,
				r306001,
						r317001, r400001, r402001, r403007, r406005, r409004,
				r500010, r600005);
		setzeVorabhaengigkeiten(vb, r402002, r402003);
		setzeVorabhaengigkeiten(vb, r204011, r204007, r204008);
		setzeVorabhaengigkeiten(vb, r206001, r206003);
		setzeVorabhaengigkeiten(vb, r220007, r220001, r220006);
		setzeVorabhaengigkeiten(vb, r400004, r400005);
        setzeVorabhaengigkeiten(vb, r403008, r403009);

        // SPEZIALISIERUNGEN
        setzeVorabhaengigkeiten(vb, r403003, r403004);
        setzeVorabhaengigkeiten(vb, r402001, r402002);
        setzeVorabhaengigkeiten(vb, r400002, r400003);
        setzeVorabhaengigkeiten(vb, r100007, r100014);
        setzeVorabhaengigkeiten(vb, r231003, r231001);
        setzeVorabhaengigkeiten(vb, r243003, r243001);
        setzeVorabhaengigkeiten(vb, r302001, r302002);
        setzeVorabhaengigkeiten(vb, r510022, r510029);
        setzeVorabhaengigkeiten(vb, r306001, r306003);
        setzeVorabhaengigkeiten(vb, r305003, r305001);
		setzeVorabhaengigkeiten(vb, r500002, r500006, r500007, r510001, r510003, r510004, r510005, r510006, r510007, r510008, r510009,
				r510011, r510012, r510013, r510014, r510015, r510016, r510017, r510019, r510020, r510022, r510023,
				r510027, r510030, r510031, r510032, r510033, r510036, r511002, r511008);
		setzeVorabhaengigkeiten(vb, r406004, r406001);
		setzeVorabhaengigkeiten(vb, r204002, r204003);
		setzeVorabhaengigkeiten(vb, r203001, r203006, r203008);
		setzeVorabhaengigkeiten(vb, r203006, r203004, r203005);
		setzeVorabhaengigkeiten(vb, r233003, r233001);
		setzeVorabhaengigkeiten(vb, r304004, r304002);
		setzeVorabhaengigkeiten(vb, r403001, r403003, r403005, r403006);
		setzeVorabhaengigkeiten(vb, r240003, r240001);
		setzeVorabhaengigkeiten(vb, r203008, r203009);
		setzeVorabhaengigkeiten(vb, r220005, r220007);
		setzeVorabhaengigkeiten(vb, r500010, r500002);
		setzeVorabhaengigkeiten(vb, r204001, r204002);
		setzeVorabhaengigkeiten(vb, r409004, r409002, r409006, r409007);
		setzeVorabhaengigkeiten(vb, r600006, r650001, r650002, r650003, r650004, r650005, r650006, r650007, r650008, r650009,
				r650010, r650011, r650012, r650013, r650014, r650015, r650017, r650018,
				r650019, r650020, r650022, r650023, r650024, r650025, r650026);
		setzeVorabhaengigkeiten(vb, r400001, r400002, r400004);
        setzeVorabhaengigkeiten(vb, r600008, r600006);
		setzeVorabhaengigkeiten(vb, r303003, r303004, r303005, r303008);
		setzeVorabhaengigkeiten(vb, r304002, r304003);
        setzeVorabhaengigkeiten(vb, r202001, r202002);
        setzeVorabhaengigkeiten(vb, r205003, r205001);
        setzeVorabhaengigkeiten(vb, r600005, r600008);
        setzeVorabhaengigkeiten(vb, r650012, r650021);
        setzeVorabhaengigkeiten(vb, r241003, r241001);
        setzeVorabhaengigkeiten(vb, r403007, r403008);
        setzeVorabhaengigkeiten(vb, r403009, r403001);
        setzeVorabhaengigkeiten(vb, r303001, r303006);
        setzeVorabhaengigkeiten(vb, r406005, r406004);

		
        vb.setVersion(new Version("FBVivaValidationProvider", 5, 0, 0));
        try {
        	logger.debug("+++++ ValidationProvider.validation(): vor Factory.loadProperties()");
            Properties p = Factory.loadProperties("at/gv/brz/bjuha/backend/service/einbringen/validierung/Rules_" + sprache + ".properties");
        	logger.debug("+++++ ValidationProvider.validation(): vor Factory.makeResultFactory()");
            ResultFactory f = Factory.makeResultFactory(p);
        	logger.debug("+++++ ValidationProvider.validation(): nach Factory.makeResultFactory()");
            vb.setResultFactory(f);
        } catch (FactoryException fe) {
            logger.error("", fe);
            throw new RuntimeException(fe);
        }
        return vb.makeValidation();
    }

}
