/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

import java.util.List;

/** What a Validation checks. */
public interface Message {

	List<Part> getParts();

	String getMessageId();
}
