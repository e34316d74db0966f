/*
 * Splits a date-time string at its first separator; every method throws
 * StringIndexOutOfBoundsException when the separator is missing.
 */
package unnamed;

public class DateTimeUtils {
	
	
	public static String getDatePart (String dateTime) {
		return dateTime.substring (0, dateTime.indexOf ("T"));   
	}
	
		
	public static String getTimePart (String dateTime) {
		return splitAtSeparator (dateTime, "T");   
	}
	
	
	public static String splitAtSeparator (String input, String separator) {
		return splitAtSeparatorWithLength (input, separator, 5);
	}
	
	
	private static String splitAtSeparatorWithLength (String input, String separator, int length) {
		int index = input.indexOf (separator);
		// With length 5, "abcTdefghij" gives "abc defgh"; fewer than five characters after the
		// separator also throw.
		return input.substring (0,index) + " " + input.substring (index + 1, index + 1 + length);   
	}
	
}
