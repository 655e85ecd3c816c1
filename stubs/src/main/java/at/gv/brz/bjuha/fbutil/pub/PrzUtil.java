/*
 * Stand-in for the outside fbutil library that no registry serves; only the members the project
 * calls.
 */
package at.gv.brz.bjuha.fbutil.pub;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PrzUtil {

	private static final Pattern FNR = Pattern.compile("0*(\\d+)\\s*([a-zA-Z])");

	private PrzUtil() {
	}

	/**
	 * Brings a Firmenbuchnummer into one form: digits without leading zeros, one space, the
	 * letter in lower case ("012345A" and "12345 a" both give "12345 a"). Anything else is only
	 * trimmed.
	 */
	public static String formatFnr(String fnr) {
		Matcher m = FNR.matcher(fnr.trim());
		return m.matches() ? m.group(1) + " " + m.group(2).toLowerCase() : fnr.trim();
	}
}
