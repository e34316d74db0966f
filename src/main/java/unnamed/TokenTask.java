package unnamed;

import org.w3c.dom.Node;

/**
 * Task for the token call; the response body is ignored and always yields an empty
 * DeviceTokenResult.
 */
public class TokenTask extends XmlResponseParser2 {
	private TokenRequest token = null;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseNode(root);

	}

	@Override
	public Object getQuery() {
		return getToken();
	}
	/**
	 * Stores config and token before load so getPostBody has a request to read.
	 */
	public void start(ApiRequest config, TokenRequest token) {
		this.setConfig(config);
		this.token = token;
		load();
	}
	
	public TokenRequest getToken() {return token;}
	@Override
	public String getPostBody() { return token.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public DeviceTokenResult parseNode(Node node) {
		DeviceTokenResult payload = new DeviceTokenResult();
		return payload;
	}	
}
