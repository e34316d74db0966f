package unnamed;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the cookies that the backend sets and sends them back on later connections to the same
 * host.
 */
public class CookieManager2 {

	/**
	 * The default policy keeps only cookies from the server that set them.
	 */
	private CookieManager store = new CookieManager();
	
	
	/**
	 * Must run before the connection connects, since request properties cannot be added after
	 * that.
	 */
	public void onConnectionOpened (HttpURLConnection connection) throws IOException {
		Map<String, List<String>> headers = store.get(URI.create(connection.getURL().toString()), new HashMap<String, List<String>>());
		for (Map.Entry<String, List<String>> header : headers.entrySet()) {
			for (String value : header.getValue()) {
				connection.addRequestProperty(header.getKey(), value);
			}
		}
	}
	
	
	/**
	 * Stores the cookies of the response headers under this URL; reading the headers connects if
	 * that has not happened yet.
	 */
	public void onConnectionClosing (HttpURLConnection connection) throws IOException {
		store.put(URI.create(connection.getURL().toString()), connection.getHeaderFields());
	}
	
}
