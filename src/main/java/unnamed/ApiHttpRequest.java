/*
 * Fetches one API response over HttpURLConnection and turns it, or a classified failure, into a
 * LoadResponse for the AsyncLoader base. fetchResult checks connectivity and runs the onConfigure
 * hook. openDefaultConnection and openConnection then choose the URL, proxy, headers, timeouts and
 * an optional plain or gzip POST body, and follow 301, 302 and 303 redirects. The body text goes
 * to the subclass's createResponse. The offline case and caught exceptions become FAILED responses
 * whose NetError comes from the exception type, the HTTP status or the error body. The optional
 * interceptor sees the connection right after opening and the final one before it is disconnected.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

/**
 * Subclasses implement createResponse and override getUrl, getPostBody or onConfigure as their
 * request needs. connectivity and config must be injected before fetchResult runs, because both
 * are dereferenced without a null check; the interceptor may stay null.
 */
public abstract class ApiHttpRequest <Q,T extends Object> extends AsyncLoader <Q,T> {
	
	// dependencies
	private NetworkStatus connectivity = null;
	private CookieManager2 interceptor = null;
	private ApiRequest config = null;
	
	
	/**
	 * Dependency Injection
	 */
	public void setConnectivity (NetworkStatus connectivity) {
		this.connectivity = connectivity;
	}
	
	
	/**
	 * Dependency Injection
	 */
	public void setInterceptor (CookieManager2 interceptor) {
		this.interceptor = interceptor;
	}
	
	
	/**
	 * Dependency Injection
	 */
	public void setConfig (ApiRequest config) {
		this.config = config;
	}
	
    @Override
    protected LoadResponse <Q,T> fetchResult () {
    	LoadResponse <Q,T> result;
    	
    	if (!connectivity.isOnline()) {
        	result = new LoadResponse <Q,T> (getQuery());
        	result.setStatus(StatusCode.FAILED);
        	result.setError (NetError.HTTP_NETWORK);
        	return result;
    	} else {
    		// Declared outside the try so the catch blocks and finally can reach them; connection
    		// stays null if opening fails anywhere inside openConnection.
    		HttpURLConnection connection = null;
			Scanner scanner = null;
			
			try {
				onConfigure (config);
				connection = openDefaultConnection();
				StringBuilder builder = new StringBuilder();
				// HttpURLConnection.getInputStream throws for error statuses
				// (FileNotFoundException for 404), which sends those responses to the IOException
				// branch where the status is classified.
				scanner = new Scanner (connection.getInputStream(), config.getCharset());
				
				// nextLine strips line terminators, so without keepsLineBreaks the lines are
				// joined directly: a body with "a" and "b" on two lines becomes "ab".
				while (scanner.hasNextLine()) {
					builder.append (scanner.nextLine());
					if (config.keepsLineBreaks())
						builder.append ("\n");
				}
    		
				scanner.close();
				String json = builder.toString();
				// A blank body counts as a failure: a 200 status matches no code below and, with
				// no error stream, the result is E_HTTP_NETWORK with an empty message.
				if (TextUtils.isBlank(json)) {
					throw new IOException ("No Data");
				}
				return createResponse (config.getQuery(), json);
	    	} catch (MalformedURLException e) {
	        	// MalformedURLException and SocketTimeoutException are subclasses of IOException,
	        	// so they must be caught before the general handler to keep their own error codes.
	        	result = new LoadResponse <Q,T> (getQuery());
	        	result.setStatus(StatusCode.FAILED);
	        	result.setError (NetError.HTTP_URL);
	        	return result;
	    	} catch (SocketTimeoutException e) {
	    		result = new LoadResponse <Q,T> (getQuery());
	        	result.setStatus(StatusCode.FAILED);
	        	result.setError (NetError.HTTP_TIMEOUT);
	        	return result;
	    	} catch (IOException e) {
	    		result = new LoadResponse <Q,T> (getQuery());
	        	result.setStatus(StatusCode.FAILED);
	        	// 0 means the status is unknown: when connection is null or getResponseCode fails,
	        	// the exception is swallowed and no status check below matches.
	        	int statusCode = 0;
	        	try {
	        		statusCode = connection.getResponseCode();
	        	} catch (Exception ee) {
	        		// null pointer
	        	}
	        	StringBuilder builder = new StringBuilder();
	        	try {
	        		// The error body is read in the platform default charset with its lines joined
	        		// without breaks; a null error stream or null connection throws here and
	        		// leaves the text empty.
	        		scanner = new Scanner (connection.getErrorStream());
					while (scanner.hasNextLine()) {
						builder.append (scanner.nextLine());
					}
					scanner.close();
	        	} catch (Exception ee) {
	        	}
				String error = builder.toString();
	        	// 404 maps to HTTP_404, 408 to HTTP_TIMEOUT, 501 and 301 to HTTP_NETWORK, 502 to
	        	// HTTP_BAD_GATEWAY, and 503 to 505 to their own codes. Any other status, such as
	        	// 500, with an error body containing "503" still gives HTTP_503; a 500 with body
	        	// "oops" gives E_HTTP_NETWORK carrying "oops".
	        	if (statusCode > 0 && statusCode == 404) 
	        		result.setError (NetError.HTTP_404);
	        	else if (statusCode > 0 && statusCode == 408) 
	        		result.setError (NetError.HTTP_TIMEOUT);
	        	else if (statusCode > 0 && statusCode == 501) 
	        		result.setError (NetError.HTTP_NETWORK);
	        	else if (statusCode > 0 && statusCode == 301) 
	        		result.setError (NetError.HTTP_NETWORK);
	        	else if (statusCode > 0 && statusCode == 502) 
	        		result.setError (NetError.HTTP_BAD_GATEWAY);
	        	else if (statusCode > 0 && statusCode == 503) 
	        		result.setError (NetError.HTTP_503);
	        	else if (statusCode > 0 && statusCode == 504) 
	        		result.setError (NetError.HTTP_504);
	        	else if (statusCode > 0 && statusCode == 505) 
	        		result.setError (NetError.HTTP_505);
	        	else if (TextUtils.isNotBlank(error) && error.contains ("503"))
	        		result.setError (NetError.HTTP_503);
	        	else 
		        	result.setError (new NetError ("E_HTTP_NETWORK", error));
	        	
	        	
	        	return result;
	    	} catch (Exception e) {
	    		// Any other exception, for example a runtime exception from createResponse or from
	    		// writing the body, becomes E_HTTP with that exception's message, which may be
	    		// null.
	    		result = new LoadResponse <Q,T> (getQuery());
	        	result.setStatus(StatusCode.FAILED);
	        	result.setError (new NetError ("E_HTTP", e.getMessage()));
	        	return result;
	    	} finally {
	    		if (connection != null) {
	    			if (interceptor !=  null) {
	    				try {
		    				// Interceptor exceptions are swallowed so that disconnect still runs
		    				// on every return path, success included.
		    				interceptor.onConnectionClosing (connection);
	       				} catch (Exception e) {
		    			}
	    			}
	    			connection.disconnect();
	    		}
	    	}
    	}

    }
    
    
    protected HttpURLConnection openDefaultConnection () throws IOException {
    	String connectURL = null;
    	if (config.isPost()) {
    		connectURL = config.getPostUrl();
    	} else {
    	    connectURL = getUrl();
    	}
    	return openConnection (connectURL);
    }
        
    
    
    protected HttpURLConnection openConnection (String connectURL) throws IOException {
    	
    	// The system property backend.url (e.g. http://127.0.0.1:8080) takes the place of the
    	// scheme and host of the https://api.*.example URLs; path and query stay.
    	String backendUrl = System.getProperty ("backend.url");
    	if (backendUrl != null && connectURL != null)
    		connectURL = connectURL.replaceFirst ("^https?://api\\.[^/]*\\.example(?=/|$)", backendUrl);

    	HttpURLConnection connection;
    	
        if (config.isDirect()) {
        	// no proxy
        	URL url = new URL (connectURL);        	        			
	        if (TextUtils.isHttpsUrl(connectURL)) {
	        	connection = HttpsConnector.openConnection (url);
	        } else {
	        	connection = (HttpURLConnection) url.openConnection();
	        }
        } else {
        	// use proxy
            Proxy proxy = new Proxy (Proxy.Type.HTTP, new InetSocketAddress (config.getProxyHost(),config.getProxyPort()));
            URL url = new URL (connectURL);
	        if (TextUtils.isHttpsUrl(connectURL)) {
	        	HttpsConnector.setProxy (proxy);
	        	connection = HttpsConnector.openConnection (url);
	        } else {
	        	connection = (HttpURLConnection) url.openConnection (proxy);
	        }
        }


		// The interceptor runs before the config headers are set, and setRequestProperty replaces
		// an existing value. So a non-blank config cookie, user agent or referer overrides one the
		// interceptor set under the same name.
		if (interceptor != null)
	    	interceptor.onConnectionOpened (connection);

		if (TextUtils.isNotBlank(config.getCookie()))
	        connection.setRequestProperty ("Cookie", config.getCookie());
		if (TextUtils.isNotBlank(config.getUserAgent()))
	        connection.setRequestProperty ("User-Agent", config.getUserAgent());
		if (TextUtils.isNotBlank(config.getReferer()))
	        connection.setRequestProperty ("Referer", config.getReferer());
    	connection.setConnectTimeout (config.getTimeout());
        connection.setReadTimeout (config.getTimeout());
    	
    	if (config.isPost()) {
	        // setDoOutput(true) is required before getOutputStream, and every request property,
	        // including the Content-Encoding below, must be set before that call, because it
	        // connects.
	        connection.setDoOutput (true);
	        connection.setRequestMethod ("POST");
	        connection.setRequestProperty ("Content-Type", config.getContentType());
	        String data = getPostBody ();

	        // write the data
	        if (!config.isGzip()) {
		        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
		        outputStreamWriter.write(data);
		        outputStreamWriter.flush();        		        
		        outputStreamWriter.close();
	        }
	        else {
		        connection.setRequestProperty ("Content-Encoding", config.getContentEncoding());
		        GZIPOutputStream zipped = new GZIPOutputStream (new BufferedOutputStream (connection.getOutputStream()));
		        zipped.write (data.getBytes(config.getCharset()));
		        zipped.flush();
		        zipped.finish();
		        zipped.close();
	        }
        }

    	// eval redirect
    	int statusCode = connection.getResponseCode();
    	// getResponseCode above sends the request and reads the status line. Only 301, 302 and 303
    	// are followed; any other status, such as 307 or 404, returns this connection as it is.
    	boolean forwarding = (statusCode == HttpURLConnection.HTTP_OK ? false
    		    : (statusCode == HttpURLConnection.HTTP_MOVED_TEMP
    		    || statusCode == HttpURLConnection.HTTP_MOVED_PERM
    		    || statusCode == HttpURLConnection.HTTP_SEE_OTHER));
    	if (forwarding) {
    	   // Get redirect url from "location" header field
    	   String newUrl = connection.getHeaderField ("Location");
    	   try {
    		   connection.disconnect();
    	   } catch (Exception e) {
    	   }
    	   // The Location target runs through this whole method again: the backend.url rewrite,
    	   // proxy choice, interceptor, headers and, for POST, the body, and any further redirect
    	   // is followed the same way. The discarded connection gets no onConnectionClosing. A
    	   // missing Location header passes null, and new URL throws MalformedURLException, which
    	   // is reported as HTTP_URL.
    	   connection = openConnection (newUrl);
    	}
    	
    	return connection;
         
    }
    
    
    protected LoadResponse <Q,T> createNetworkError () {
    	return createErrorResponse (NetError.HTTP_503);
    }
    
    
    protected LoadResponse <Q,T> createServerError () {
    	return createErrorResponse (NetError.HTTP_NETWORK);
    }
    
    
    protected LoadResponse <Q,T> createErrorResponse (NetError netErr) {
    	LoadResponse <Q,T> result;
    	result = new LoadResponse <Q,T> (getQuery());
    	result.setStatus(StatusCode.FAILED);
    	result.setError (netErr);
    	return result;
    }
    
    
    /**
     * Receives config.getQuery() and the non-blank body text from fetchResult; a runtime exception
     * thrown here becomes an E_HTTP failure.
     */
    public abstract LoadResponse <Q,T> createResponse (String query, String xml);   
    

    public String getUrl () {
    	return null;
    }
    
    
    public String getPostBody () {
    	return null;
    }
    
    
    protected void onConfigure (ApiRequest config) {
    	
    }
    
}
