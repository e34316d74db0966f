package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: the XML form of the request and response dates ("2020-01-02T13:45:00", local
 * time), display styles, and calendar-day arithmetic.
 */
public class DateFormatter {
	private static final String XML_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

	public static String format(Date date) {
		// A new format on each call, since SimpleDateFormat is not thread-safe. Locale.US keeps
		// the XML digits ASCII.
		return new SimpleDateFormat(XML_PATTERN, Locale.US).format(date);
	}

	/**
	 * Null when the text is not an XML date.
	 */
	public static Date parseDate(String text) {
		try {
			// Parsing stops after the pattern, so trailing text is ignored, e.g.
			// "2020-01-02T13:45:00Z" still parses.
			return new SimpleDateFormat(XML_PATTERN, Locale.US).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String format(Date date, DateFormatStyle style) {
		// Display styles use the device locale.
		return new SimpleDateFormat(style.getPattern(), Locale.getDefault()).format(date);
	}

	public static String now() {
		return format(new Date(), DateFormatStyle.FORMAT_FULL);
	}

	public static int getYear(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * Calendar days from the first date to the second, e.g. 1 from yesterday evening to this
	 * morning.
	 */
	public static int daysBetween(Date from, Date to) {
		// Rounded, as a day of a daylight-saving change is not 24 hours long.
		return (int) Math.round((startOfDay(to) - startOfDay(from)) / (24.0 * 60 * 60 * 1000));
	}

	/**
	 * Local midnight of the date's day in the default time zone. Across a spring-forward change,
	 * two midnights are 23 hours apart, 0.96 days, which daysBetween rounds to 1.
	 */
	private static long startOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}
