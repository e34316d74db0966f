/*
 * Runs the picture upload call. start applies the config, stores the request and loads;
 * getPostBody serialises that request; and the response root becomes a PicUploadResult holding the
 * parsed user.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PicUploadTask extends XmlResponseParser {
	private PicUploadRequest request = null;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseUserInfo(root);

	}

	@Override
	public Object getQuery() {
		return getRequest();
	}
	public void start(FlaggedRequestConfig config, PicUploadRequest request) {
		this.applyConfig(config);
		this.request = request;
		load();
	}
	
	public PicUploadRequest getRequest() {return request;}
	@Override
	public String getPostBody() { return request.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public PicUploadResult parseUserInfo(Node root) {
		 
		// A null root or a root without children gives null, not an empty result.
		if (root != null) {
			NodeList nodes = root.getChildNodes(); 
			if (nodes != null && nodes.getLength() > 0) {
				PicUploadResult payload = new PicUploadResult();
	
				for (int i=0; i < nodes.getLength(); i++) {
					Node node = nodes.item(i);
					String nodeName = node.getNodeName();
					// Only UserX children are read; with several, the last one parsed replaces the
					// earlier ones.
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
