/*
 * Parses the about-us XML reply into an AboutAppsResponse. load stores the HTTP config and the
 * query before starting the base-class load, getPostBody serialises that query, and extractPayload
 * hands the payload node to parseNode. parseNode dispatches each top-level child by name to a
 * helper that fills the response's ready-made objects or lists in place. Every helper reads each
 * sub-element's first child value, maps known names to setters and ignores the rest.
 */
package unnamed;

import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.StoreURL;

import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AboutUsParser extends XmlResponseParser2 {
	private AboutUsRequest
			// input
			request = null; // query
	
	public AboutUsParser() {
	}

	@Override
	public Object extractPayload(Node payloadNode) {
		// The result is the parsed AboutAppsResponse, or null when parseNode finds no content.
		return parseNode(payloadNode);
	}

	@Override
	public Object getQuery() {
		return getRequest();
	}

	public void load(ApiRequest httpRequest, AboutUsRequest query) {
		setConfig(httpRequest);
		// The query is stored before load() runs because getPostBody reads it during the request;
		// the reverse order would leave it null or stale.
		this.request = query;
		load();
	}

	public AboutUsRequest getRequest() {
		return request;
	}

	@Override
	public String getPostBody() {
		return request.toXmlString();
	}

	public AboutAppsResponse parseNode(Node rootNode) {
		// Null when the root is missing or has no children; otherwise a response whose parts stay
		// empty for any absent section.
		AboutAppsResponse response = null;
		if (rootNode != null) {
			NodeList rootNodes = rootNode.getChildNodes();
			if ((rootNodes != null) && (rootNodes.getLength() > 0)) {
				response = new AboutAppsResponse();
				for (int i = 0; i < rootNodes.getLength(); ++i) {
					Node node = rootNodes.item(i);
					String nodeName = node.getNodeName();
					
					// Top-level children with names other than the five below are skipped.
					if (nodeName.equals("Company")) {
						// Reuses AccountInfo: Name goes to token, Description to refreshToken,
						// ImageURL to userId, and JalriroURL to sessionKey. AboutAppsAdapter reads
						// the first two back under these names.
						parseCompany(node, response.getCompany());
					} else if (nodeName.equals("App")) {
						parseApp(node, response.getApp());
					}else if (nodeName.equals("NewerApps")) {
						// parseApps adds one App per call, so each NewerApps element becomes one
						// entry; three such elements give three, and the adapter shows only the
						// last.
						parseApps(node, response.getNewerApps());
					} else if (nodeName.equals("MoreApps")) {
						parseApps(node, response.getMoreApps());
					} else if (nodeName.equals("News")) {
						// In the same way, each News element adds one Option.
						parseNews(node, response.getNews());
					}
				}
			}
		}
		return response;
	}

	private void parseCompany(Node node, AccountInfo account) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				// The child list may include text nodes, such as whitespace between tags; their
				// name "#text" matches no branch, so they are skipped.
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					// Example: <Name>Demo</Name> yields "Demo"; an element with no children leaves
					// the value null, which the setter then receives.
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					
					if (nodeName.equals("Name")) {
						account.setToken(nodeValue); 
					} else if (nodeName.equals("Description")) {
						account.setRefreshToken(nodeValue);
					} else if (nodeName.equals("ImageURL")) {
						account.setUserId(nodeValue);
					} else if (nodeName.equals("JalriroURL")) {
						account.setSessionKey(nodeValue);
					}
				}
			}
		}
	}
	
	/**
	 * Fills the existing App rather than making a new one, so a second App element overwrites
	 * fields of the first and adds more store entries.
	 */
	private void parseApp(Node node, App app) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					// Name is not read here, so the adapter shows this app's Description as its
					// title.
					if (nodeName.equals("AppIdentifier")) {
						app.setAppIdentifier(nodeValue);
					} else if (nodeName.equals("ImageURL")) {
						app.setLogoURL(nodeValue);
					} else if (nodeName.equals("Description")) {
						app.setDescription(nodeValue);
					} else if (nodeName.equals("ReleaseNotes")) {
						app.setReleaseNotes(nodeValue);
					} else if (nodeName.equals("URL")) {
						app.setUrl(nodeValue);
					} else if (nodeName.equals("ReleasedAt")) {
						// ReleasedAt passes through TextUtils.stripTime before it is stored, as in
						// the list helper.
						nodeValue = TextUtils.stripTime(nodeValue);
						app.setReleasedAtXml(nodeValue);
					} else if (nodeName.equals("JalriroURL")) {
						app.setJalriroURL(nodeValue);
					} else if (nodeName.equals("ForumId")) {
						// Integer.valueOf turns "42" into 42 and throws NumberFormatException for
						// non-numeric text or a missing value; nothing here catches it.
						app.setForumId(Integer.valueOf(nodeValue));
					} else if (nodeName.equals("AppForumId")) {
						// Same conversion, and same exception, as ForumId.
						app.setAppForumId(Integer.valueOf(nodeValue));
					} else if (nodeName.equals("StoreURLs")) {
						parseStoreUrls(subNode, app.getStoreURLs());
					} else if (nodeName.equals("StoreURLsX")) {
						parseStoreUrls(subNode, app.getStoreURLsX());
					}
				}
			}
		}
	}
	
	/**
	 * Unlike parseApp, this builds a new App per call and also reads TrackId, AppTrackId, Name and
	 * Images.
	 */
	public void parseApps(Node node, List<App> apps) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				App app = new App();
				// The App is added to the list before its fields are set, so even an element with
				// no known names leaves an entry.
				apps.add(app);
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					
					if (nodeName.equals("TrackId")) {
						app.setTrackId(nodeValue);
					}  else if (nodeName.equals("AppTrackId")) {
						app.setAppTrackId(nodeValue);
					} else if (nodeName.equals("Name")) {
						app.setName(nodeValue);
					} else if (nodeName.equals("ImageURL")) {
						app.setLogoURL(nodeValue);
					} else if (nodeName.equals("Description")) {
						app.setDescription(nodeValue);
					} else if (nodeName.equals("ReleaseNotes")) {
						app.setReleaseNotes(nodeValue);
					} else if (nodeName.equals("URL")) {
						app.setUrl(nodeValue);
					} else if (nodeName.equals("ReleasedAt")) {
						nodeValue = TextUtils.stripTime(nodeValue);
						app.setReleasedAtXml(nodeValue);
					} else if (nodeName.equals("JalriroURL")) {
						app.setJalriroURL(nodeValue);
					} else if (nodeName.equals("ForumId")) {
						// Here too a non-numeric ForumId or AppForumId throws
						// NumberFormatException out through parseNode.
						app.setForumId(Integer.valueOf(nodeValue));
					} else if (nodeName.equals("AppForumId")) {
						app.setAppForumId(Integer.valueOf(nodeValue));
					} else if (nodeName.equals("Images")) {
						// Each Images element adds one image record to the app.
						parseImages(subNode, app);
					} else if (nodeName.equals("StoreURLs")) {
						parseStoreUrls(subNode, app.getStoreURLs());
					} else if (nodeName.equals("StoreURLsX")) {
						parseStoreUrls(subNode, app.getStoreURLsX());
					}
				}
			}
		}
	}

	private void parseStoreUrls(Node node, List<StoreURL> storeUrls) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				// One StoreURL per call, added before it is filled; a repeated child name
				// overwrites the earlier value.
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

	public void parseImages(Node node, App app) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			if ((nodes != null) && (nodes.getLength() > 0)) {
				// One record per call: Identifier goes to title, ImageURL to description and
				// Description to note.
				TextRecord record = new TextRecord();
				app.addAppImage(record);
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					
					if (nodeName.equals("Identifier")) {
						record.setTitle(nodeValue);
					} else if (nodeName.equals("ImageURL")) {
						record.setDescription(nodeValue);
					} else if (nodeName.equals("Description")) {
						record.setNote(nodeValue);
					}
				}
			}
		}
	}
	
	/**
	 * Each call adds one Option: Title goes to code, Description to label, JalriroURL to hint, and
	 * the formatted PostedAt to description.
	 */
	public void parseNews(Node node, List<Option> news) {
		if (node != null) {
			NodeList nodes = node.getChildNodes();
			// A News element with no children adds no Option.
			if ((nodes != null) && (nodes.getLength() > 0)) {
				Option Option = new Option();
				news.add(Option);
				for (int i = 0; i < nodes.getLength(); ++i) {
					Node subNode = nodes.item(i);
					String nodeName = subNode.getNodeName();
					
					String nodeValue = null;
					if ((subNode.getChildNodes() != null)
							&& (subNode.getChildNodes().getLength() > 0)) {
						nodeValue = subNode.getChildNodes().item(0)
								.getNodeValue();
					}
					
					if (nodeName.equals("Title")) {
						Option.setCode(nodeValue);
					} else if (nodeName.equals("Description")) {
						Option.setLabel(nodeValue);
					} else if (nodeName.equals("JalriroURL")) {
						Option.setHint(nodeValue);
					} else if (nodeName.equals("PostedAt")) {
						// PostedAt goes through TextUtils.formatDateTime, and the adapter shows
						// the result in parentheses under the label.
						nodeValue = TextUtils.formatDateTime(nodeValue);
						Option.setDescription(nodeValue);
					}
				}
			}
		}
	}
}
