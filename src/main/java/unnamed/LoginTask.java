/*
 * Runs the login call and parses its answer. start applies the config, keeps the request and calls
 * the inherited load. getPostBody serialises the kept request, and extractPayload turns the
 * response root into a LoginResult through parseUserInfo.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LoginTask extends XmlResponseParser  {
	private LoginRequest request = null;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseUserInfo(root);

	}

	@Override
	public Object getQuery() {
		return getRequest();
	}
	/**
	 * The request must be stored before load, because getPostBody reads it when the body is built.
	 */
	public void start(FlaggedRequestConfig config, LoginRequest request) {
		this.applyConfig(config);
		this.request = request;
		load();
	}
	
	public LoginRequest getRequest() {return request;}
	@Override
	public String getPostBody() { return request.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public LoginResult parseUserInfo(Node root) {
		 
		// A null root or a root with no children gives a null payload instead of an empty result.
		if (root != null) {
			NodeList nodes = root.getChildNodes(); 
			if (nodes != null && nodes.getLength() > 0) {
				LoginResult payload = new LoginResult();
	
				for (int i=0; i < nodes.getLength(); i++) {
					Node node = nodes.item(i);
					String nodeName = node.getNodeName();
					// Read for every child; a node with no children gives a null value.
					Node firstChild = node.getFirstChild();
					String nodeValue = firstChild != null ? firstChild.getNodeValue() : null;
					// Later children overwrite earlier ones: two Token elements leave the second
					// one's text.
					if (nodeName.equals("Token")) {
						payload.setToken(nodeValue);
					}
					else if (nodeName.equals("UserX")) {
						payload.setUser(parseNode(node));
					}
				}
	
				return payload;  // if pass all conditionals
			}
		}
		return null;
	}	

}
