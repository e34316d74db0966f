package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a DeviceResult from the DeviceId child of the response root.
 */
public class DeviceTask extends XmlResponseParser2 {
	private DeviceRequest request = null;

	
	@Override 
	public Object extractPayload(Node root) {
		return parseNode(root);

	}

	@Override
	public Object getQuery() {
		return getRequest();
	}
	public void start(ApiRequest config, DeviceRequest request) {
		this.setConfig(config);
		this.request = request;
		load();
	}
	
	public DeviceRequest getRequest() {return request;}
	@Override
	public String getPostBody() { return request.toXmlString(); }

	
/*
 * PARSE XML
 */	 	
	public DeviceResult parseNode(Node root) {
		 
		if (root != null) {
			NodeList nodes = root.getChildNodes(); 
			if (nodes != null && nodes.getLength() > 0) {
				DeviceResult payload = new DeviceResult();
	
				for (int i=0; i < nodes.getLength(); i++) {
					Node node = nodes.item(i);
					String nodeName = node.getNodeName();
					// Reads the first child of every node; an empty element or a whitespace
					// text node without children gives a null value.
					String nodeValue = node.getFirstChild() != null ? node.getFirstChild().getNodeValue() : null;
					if (nodeName.equals("DeviceId")) {
						ChessRecord record = new ChessRecord();
						record.setTitle(nodeValue);
						payload.setDevice(record);
					}
				}
	
				return payload;  // if pass all conditionals
			}
		}
		return null;
	}	
}
