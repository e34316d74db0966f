/*
 * Parses an XML reply listing apps into an AppCollection. load stores the HTTP config and the
 * query, then starts the base-class load. getPostBody sends the query as XML, and extractPayload
 * passes the payload node to parseNode. parseNode makes one App for each child named Apps, filled
 * from that child's elements, and adds store entries to the app's two store URL lists.
 */
package unnamed;

import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.StoreURL;

import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AboutAppsParser extends XmlResponseParser2 {
	private AboutAppsRequest
			// input
			request = null; // query
	
	public AboutAppsParser() {
	}

	@Override
	public Object extractPayload(Node payloadNode) {
		return parseNode(payloadNode);
	}

	@Override
	public Object getQuery() {
		return getRequest();
	}

	/**
	 * Sets the HTTP request and the query before load(), because getPostBody() reads the query
	 * while the request runs.
	 */
	public void load(ApiRequest httpRequest, AboutAppsRequest query) {
		setConfig(httpRequest);
		this.request = query;
		load();
	}

	public AboutAppsRequest getRequest() {
		return request;
	}

	@Override
	public String getPostBody() {
		return request.toXmlString();
	}

	public AppCollection parseNode(Node rootNode) {
		// Null when the root is missing or has no children; a root whose children include no Apps
		// element gives an empty collection.
		AppCollection response = null;
		if (rootNode != null) {
			NodeList rootNodes = rootNode.getChildNodes();
			if ((rootNodes != null) && (rootNodes.getLength() > 0)) {
				response = new AppCollection();
				for (int i = 0; i < rootNodes.getLength(); ++i) {
					Node node = rootNodes.item(i);
					String nodeName = node.getNodeName();
					
					// Children with any other name are skipped.
					if (nodeName.equals("Apps")) {
						App app = parseApp(node);
						response.addApp(app);
					}
				}
			}
		}
		return response;
	}

	private App parseApp(Node node) {
		App app = null;
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				app = new App();
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					// The value is the first child's node value, normally the element's text:
					// <Name>Demo</Name> gives "Demo", while an empty <Name/> leaves null.
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					// Names not listed below are ignored, and a repeated name overwrites the
					// earlier value.
					if (nodeName.equals("System")) {
						app.setSystem(nodeValue);
					} else if (nodeName.equals("AppIdentifier")) {
						app.setAppIdentifier(nodeValue);
					} else if (nodeName.equals("TrackId")) {
						app.setTrackId(nodeValue);
					} else if (nodeName.equals("AppTrackId")) {
						app.setAppTrackId(nodeValue);
					} else if (nodeName.equals("Name")) {
						app.setName(nodeValue);
					} else if (nodeName.equals("ImageURL")) {
						app.setLogoURL(nodeValue);
					} else if (nodeName.equals("Description")) {
						app.setDescription(nodeValue);
					} else if (nodeName.equals("URL")) {
						app.setUrl(nodeValue);
					} else if (nodeName.equals("ReleasedAt")) {
						nodeValue = TextUtils.stripTime(nodeValue);
						app.setReleasedAtXml(nodeValue);
					} else if (nodeName.equals("JalriroURL")) {
						app.setJalriroURL(nodeValue);
					} else if (nodeName.equals("ReleaseNotes")) {
						app.setReleaseNotes(nodeValue);
					} else if (nodeName.equals("StoreURLs")) {
						// StoreURLs and StoreURLsX go to separate lists on the app, and each
						// element adds one entry.
						parseStoreUrls(subNode, app.getStoreURLs());
					} else if (nodeName.equals("StoreURLsX")) {
						parseStoreUrls(subNode, app.getStoreURLsX());
					}
				}
			}
		}
		return app;
	}

	private void parseStoreUrls(Node node, List<StoreURL> storeUrls) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				// One call adds exactly one StoreURL, and it is added before its fields are set. A
				// repeated child name inside overwrites the earlier value, and an element with no
				// children adds nothing.
				StoreURL storeURL = new StoreURL();
				storeUrls.add(storeURL);
				
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					
					if (nodeName.equals("StoreId")) {
						storeURL.setStoreId(nodeValue);
					} else if (nodeName.equals("StoreType")) {
						storeURL.setStoreType(nodeValue);
					} else if (nodeName.equals("StoreName")) {
						storeURL.setStoreName(nodeValue);
					} else if (nodeName.equals("StoreDesc")) {
						storeURL.setStoreDesc(nodeValue);
					} else if (nodeName.equals("StoreURL")) {
						storeURL.setStoreURL(nodeValue);
					} else if (nodeName.equals("AppURL")) {
						storeURL.setAppURL(nodeValue);
					}
				}
			}
		}
	}
}
