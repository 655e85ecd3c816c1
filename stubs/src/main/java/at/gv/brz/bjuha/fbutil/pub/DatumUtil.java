/*
 * Stand-in for the outside fbutil library that no registry serves; only the members the project
 * calls.
 */
package at.gv.brz.bjuha.fbutil.pub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatumUtil {

	private DatumUtil() {
	}

	/**
	 * Parses a date JJJJMMTT and adds the given number of days; null when the text is empty or
	 * no such date.
	 */
	public static Date parse(String datum, int tage) {
		if (!StringUtil.isGoodString(datum)) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(format.parse(datum.trim()));
			c.add(Calendar.DATE, tage);
			return c.getTime();
		} catch (ParseException e) {
			return null;
		}
	}

	/** True when erstes lies before zweites. */
	public static boolean checkFolge(Date erstes, Date zweites) {
		return erstes.before(zweites);
	}

	/** Today at midnight. */
	public static Date getAktDatum() {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}
}
