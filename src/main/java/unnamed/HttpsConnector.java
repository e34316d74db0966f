package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Opens https connections, through the proxy last set if there is one.
 */
public class HttpsConnector {

	/**
	 * Shared by all callers; setProxy(null) goes back to direct connections.
	 */
	private static Proxy proxy = null;
	
	
	public static void setProxy (Proxy httpProxy) {
		proxy = httpProxy;
	}
	
	
	public static HttpURLConnection openConnection (URL url) throws IOException {
		if (proxy == null)
			return (HttpURLConnection) url.openConnection();
		return (HttpURLConnection) url.openConnection(proxy);
	}
	
}
