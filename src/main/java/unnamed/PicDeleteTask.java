/*
 * Runs the picture delete call. start applies the config, stores the request and loads.
 * getPostBody serialises the stored request, and the response root becomes a PicDeleteResult.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PicDeleteTask extends XmlResponseParser {
	private PicDeleteRequest request;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseUserInfo(root);

	}

	@Override
	public Object getQuery() {
		return getRequest();
	}
	public void start(FlaggedRequestConfig config, PicDeleteRequest request) {
		this.applyConfig(config);
		this.request = request;
		load();
	}
	
	public PicDeleteRequest getRequest() {return request;}
	@Override
	public String getPostBody() { return request.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public PicDeleteResult parseUserInfo(Node root) {
		 
		// A null root or a root without children gives null, not an empty result.
		if (root != null) {
			NodeList nodes = root.getChildNodes(); 
			if (nodes != null && nodes.getLength() > 0) {
				PicDeleteResult payload = new PicDeleteResult();
	
				for (int i=0; i < nodes.getLength(); i++) {
					Node node = nodes.item(i);
					String nodeName = node.getNodeName();
					// Only UserX children are read; when several appear, the last one parsed wins.
					if (nodeName .equals("UserX")) {
						payload.setUser(parseNode(node));
					}
				}
	
				return payload;  // if pass all conditionals
			}
		}
		return null;
	}	

}
