/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

/** The outcome of one rule. */
public interface Result {

	String getPublishedId();

	String getInternalId();

	String getMessage();

	ResultKind getKind();
}
