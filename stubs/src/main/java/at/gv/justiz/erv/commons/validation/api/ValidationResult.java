/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** What a Validation found: rules by outcome, and the results of the violated ones. */
public interface ValidationResult {

	boolean isOk();

	Set getViolatedRules();

	Set getSatisfiedRules();

	Collection getResults();

	Map getFailedRules();
}
