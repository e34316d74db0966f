/*
 * Runs the user-info call. start applies the config, stores the request and loads. getPostBody
 * serialises the stored request, and the response root becomes a UserInfoResult.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UserInfoTask extends XmlResponseParser {
	private UserInfoRequest request = null;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseUserInfo(root);

	}

	@Override
	public Object getQuery() {
		return getRequest();
	}
	public void start(FlaggedRequestConfig config, UserInfoRequest request) {
		this.applyConfig(config);
		this.request = request;
		load();
	}
	
	public UserInfoRequest getRequest() {return request;}
	@Override
	public String getPostBody() { return request.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public UserInfoResult parseUserInfo(Node root) {
		 
		// A null root or a root without children gives null, not an empty result.
		if (root != null) {
			NodeList nodes = root.getChildNodes(); 
			if (nodes != null && nodes.getLength() > 0) {
				UserInfoResult info = new UserInfoResult();
	
				for (int i=0; i < nodes.getLength(); i++) {
					Node node = nodes.item(i);
					String nodeName = node.getNodeName();
					// Only UserX children are read; with several, the last one wins.
					if (nodeName .equals("UserX")) {
						info.setUser( parseNode(node));
					}
				}
	
				return info;  // if pass all conditionals
			}
		}
		return null;
	}	
}
