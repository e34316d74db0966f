package unnamed;

import java.net.URLEncoder;

/**
 * Utility class to simplify common String operations
 *
 */
public class TextUtils {

	/**
	 * Checks if the given string of text is blank (null or only newlines, tabs, or spaces)
	 */
	public static boolean isBlank(String text) {
		// trim drops all chars up to a space, so "  \n\t" counts as blank.
		boolean isBlank = text == null || text.trim().equals("");
		return isBlank;
	}

	/**
	 * Checks if the given string of text is not blank (not null, not only newlines, tabs, or spaces)
	 */
	public static boolean isNotBlank(String text) {
		boolean notBlank = !isBlank(text);
		return notBlank;
	}

	/**
	 * Strip time, timezone, and milliseconds from a date / timestamp so that only the date remains.
	 */
	public static String stripTime(String timestamp) {

		// Null and blank input come back unchanged.
		if (TextUtils.isNotBlank(timestamp)) {

			// Take only the first part of the timestamp, cutting out everything with and after T
			int i = timestamp.indexOf("T");
			if (i >= 0) {
				// "2013-11-05T23:59:59Z" becomes "2013-11-05"; text without a T is kept whole.
				timestamp = timestamp.substring(0, i);
			}
		}

		return timestamp;
	}

	/**
	 * Format datetime - keep the date plus hours and minutes, with T replaced by a space
	 */
	public static String formatDateTime(String timestamp) {
		String formattedDateTime = TextUtils.truncateAt(timestamp, "T");
		return formattedDateTime;
	}

	/**
	 * Truncate after the given separator plus the 6 characters that follow it, replacing T with a space.
	 * If the text is not long enough, only the part before T is kept.
	 * @param text the text to truncate
	 * @param separator the separator at which to truncate the text
	 * @return The truncated text
	 */
	public static String truncateAt(String text, String separator) {

		if (TextUtils.isNotBlank(text)) {

			// Keep the part before the separator and the 6 characters after it
			int i = text.indexOf(separator);
			if (i >= 0) {
				// The cut is at i + 6, so the separator itself counts in the six.
				// "2013-11-05T23:59:59Z" (T at 10) keeps 16 chars, giving "2013-11-05 23:59".
				if (text.length() >= i + 6) {
					text = text.substring(0, i + 6); // Show "2013-11-05 23:59" but not "2013-11-05 23:59:59.5555Z"
					// Every T in the kept text is replaced, not just the separator.
					text = text.replace("T", " ");
				}
				else text = stripTime(text);
			}
		}

		return text;
	}

	/**
	 * Get item store Id (if store URL) or null (if not store URL)
	 */
	public static String getStoreId(String url) {
		// The id is taken after trimming, so leading spaces in url do not shift the cut.
		String storeId = isStoreUrl(url) ? url.trim().substring("store://".length()) : null;
		return storeId;
	}

	/**
	 * Check if URL points to app store (starts with "store://")
	 */
	public static boolean isStoreUrl(String url) {
		boolean storeUrl = isNotBlank(url) && url.trim().length() >= "store://".length() && url.trim().substring(0, "store://".length()).equals("store://");
		return storeUrl;
	}

	/**
	 * Get item application Id (if application URL) or null (if not application URL)
	 */
	public static String getAppId(String url) {
		String appId = isAppUrl(url) ? url.trim().substring("app://".length()) : null;

		if (appId != null) {
			int i = appId.indexOf("?");
			if (i > 0) {
				appId = appId.substring(0, i);
			}
		}

		return appId;
	}

	/**
	 * Check if URL results in a URL application callback (starts with "app://")
	 */
	public static boolean isAppUrl(String url) {
		boolean appUrl = isNotBlank(url) && url.trim().length() >= "app://".length() && url.trim().substring(0, "app://".length()).equals("app://");
		return appUrl;
	}

	/**
	 * Get value of query parameter (if involves a parameter and not blank)
	 */
	public static String getQueryParam(String uri, String param) {

		String value = null;

		if (isAppUrl(uri)) {
			uri = uri.trim();

			// Find parameter in uri
			String paramNameEquals = param + "=";
			int valueStart = uri.indexOf(paramNameEquals);
			if (valueStart > 0) {
				value = uri.substring(valueStart + paramNameEquals.length());
			}
		}

		return value;
	}

	/**
	 * Check if URL is an http URL (starts with "http://")
	 */
	public static boolean isHttpUrl(String url) {
		boolean httpUrl = isNotBlank(url) && url.trim().length() >= "http://".length() && url.trim().substring(0, "http://".length()).equals("http://");
		return httpUrl;
	}

	/**
	 * Check if URL is an https URL (starts with "https://")
	 */
	public static boolean isHttpsUrl(String url) {
		boolean httpsUrl = isNotBlank(url) && url.trim().length() >= "https://".length() && url.trim().substring(0, "https://".length()).equals("https://");
		return httpsUrl;
	}

	/**
	 * Check if URL is web URL (iff http or https URL)
	 */
	public static boolean isWebUrl(String url) {
		boolean isWebUrl = isHttpUrl(url) || isHttpsUrl(url);
		return isWebUrl;
	}

	public static boolean isFileUrl(String url) {
		boolean isFileUrl = isNotBlank(url) && url.trim().length() >= "file:///".length() && url.trim().substring(0, "file:///".length()).equals("file:///");
		return isFileUrl;
	}

	public static String encodeUrl(String url) {
		if (isNotBlank(url)) {
			try {
				// The catch below returns whatever was encoded before the exception, so a partly
				// encoded string can come back.
				url = URLEncoder.encode(url, "UTF8");
				url = url.replaceAll("!", "%21");
				url = url.replaceAll("(", "%28");
				url = url.replaceAll(")", "%29");
				url = url.replaceAll(";", "%3B");
				url = url.replaceAll(":", "%3A");
				url = url.replaceAll("@", "%40");
				url = url.replaceAll("&", "%26");
				url = url.replaceAll("=", "%3D");
				url = url.replaceAll("+", "%2B");
				url = url.replaceAll("$", "%24");
				url = url.replaceAll(",", "%2C");
				url = url.replaceAll("/", "%2F");
				url = url.replaceAll("?", "%3F");
				url = url.replaceAll("#", "%23");
				url = url.replaceAll("[", "%5B");
				url = url.replaceAll("]", "%5D");
				url = url.replaceAll(" ", "%20");
				url = url.replaceAll("\t", "%09");
				url = url.replaceAll("<", "%3C");
				url = url.replaceAll(">", "%3E");
				url = url.replaceAll("\"", "%22");
				url = url.replaceAll("\n", "%0A");
			}
			catch (Exception e) {
			}
		}

		return url;
	}
}
