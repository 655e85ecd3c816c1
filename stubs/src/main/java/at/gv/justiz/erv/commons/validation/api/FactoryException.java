/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

/** A resource or result table could not be used. */
public class FactoryException extends Exception {

	private static final long serialVersionUID = 1L;

	public FactoryException(String message, Throwable cause) {
		super(message, cause);
	}
}
