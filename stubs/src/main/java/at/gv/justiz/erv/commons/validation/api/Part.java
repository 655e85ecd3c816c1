/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

/** Marker for a part of a Message. */
public interface Part {
}
