/*
 * Runs the logout call. start applies the config, stores the request and loads, and getPostBody
 * serialises that request. Every response parses to an empty LogoutResult.
 */
package unnamed;

import org.w3c.dom.Node;

public class LogoutTask extends XmlResponseParser  {
	private LogoutRequest request = null;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseUserInfo(root);

	}

	@Override
	public Object getQuery() {
		return getRequest();
	}
	public void start(FlaggedRequestConfig config, LogoutRequest request) {
		this.applyConfig(config);
		this.request = request;
		load();
	}
	
	public LogoutRequest getRequest() {return request;}
	@Override
	public String getPostBody() { return request.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public LogoutResult parseUserInfo(Node root) {
		 
		// Created without reading root, so even a null root gives a non-null result.
		LogoutResult payload = new LogoutResult();
	
		return payload;
}	

}
