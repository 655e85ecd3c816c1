/*
 * Supplies a Validation for a language code by handing the call to a new
 * ValidationProviderGESAenderung, and gives subclasses two helpers that feed rules and rule
 * dependencies into a ValidationBuilder.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.commons.validation.api.Validation;
import at.gv.justiz.erv.commons.validation.api.ValidationBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidationProvider {

    private Logger logger = LoggerFactory.getLogger(ValidationProvider.class);

    public Validation validation(String sprache) {
        logger.debug(getClass().toString());
        return new ValidationProviderGESAenderung().validation(sprache);
    }

    void setzeRegelnZurValidierung(ValidationBuilder builder, Rule... rules) {
        for (Rule rule : rules) {
            builder.addRule(rule);
        }
    }

    /**
     * Calls addDependency(parent, rule) once per listed rule, so one parent gains several
     * dependents; an empty list adds nothing.
     */
    void setzeVorabhaengigkeiten(ValidationBuilder builder, Rule parent, Rule... rules) {
        for (Rule rule : rules) {
            builder.addDependency(parent, rule);
        }
    }

}
