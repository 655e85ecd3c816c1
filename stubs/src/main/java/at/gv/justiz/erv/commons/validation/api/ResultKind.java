/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

/** OK for a satisfied rule, ERROR for a violated one. */
public enum ResultKind {
	OK, ERROR
}
