/*
 * Stand-in for the outside fbutil library that no registry serves; only the members the project
 * calls.
 */
package at.gv.brz.bjuha.fbutil.pub;

public final class StringUtil {

	private StringUtil() {
	}

	/** A good string is not null and holds more than white space. */
	public static boolean isGoodString(String s) {
		return s != null && !s.trim().isEmpty();
	}
}
