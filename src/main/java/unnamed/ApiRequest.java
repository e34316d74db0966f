package unnamed;

/**
 * One backend call as the loaders send it: the payload root name, the URL it is posted to and the
 * timeout, with the connection settings that ApiHttpRequest reads.
 */
public class ApiRequest {

	private String query = null;
	private String postUrl = null;
	/**
	 * Must not be null, because getTimeout unboxes it.
	 */
	private Integer timeout = null;

	
	public ApiRequest (String query, String postUrl, Integer timeout) {
		this.query = query;
		this.postUrl = postUrl;
		this.timeout = timeout;
	}
	
	
	/**
	 * Root tag of the payload in the reply.
	 */
	public String getQuery () {
		return query;
	}
	
	/**
	 * Every request is a direct POST to postUrl as UTF-8 XML, with no proxy, cookie, user agent or
	 * referer.
	 */
	public boolean isPost () {
		return true;
	}
	
	public String getPostUrl () {
		return postUrl;
	}
	
	public int getTimeout () {
		return timeout;
	}
	
	public String getCharset () {
		return "UTF-8";
	}
	
	public boolean keepsLineBreaks () {
		return false;
	}
	
	public boolean isDirect () {
		return true;
	}
	
	public String getProxyHost () {
		return null;
	}
	
	/**
	 * Port 0 goes with the null proxy host.
	 */
	public int getProxyPort () {
		return 0;
	}
	
	public String getCookie () {
		return null;
	}
	
	public String getUserAgent () {
		return null;
	}
	
	public String getReferer () {
		return null;
	}
	
	public String getContentType () {
		return "text/xml; charset=UTF-8";
	}
	
	/**
	 * Both gzip settings are fixed values and do not depend on the request.
	 */
	public boolean isGzip () {
		return false;
	}
	
	public String getContentEncoding () {
		return "gzip";
	}
	
}
