/*
 * Turns an XML response into an AboutAppData of App objects and supplies the request body from an
 * AboutAppQuery. loadAboutApp sets the config and the query before it calls the inherited load().
 * The parsed root then comes back through extractPayload. parseNode walks the root's children and
 * hands each App element to parseApp, which copies leaf text into App fields and passes the
 * Config, AppLinks, StoreURLs and StoreURLsX elements to helpers that fill objects the App already
 * holds. Each leaf value is the node value of the element's first child.
 */
package unnamed;

import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppLink;
import com.jalriro.appexp.vo.StoreURL;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AboutAppParser extends XmlResponseParser2
{

	private AboutAppQuery aboutApp = null;


	public AboutAppParser(){
		super();
	}


	public void loadAboutApp(ApiRequest config, AboutAppQuery aboutApp)
	{
		// Both assignments come before load(), so the query is in place for getQuery and
		// getPostBody.
		this.setConfig(config);
		this.aboutApp = aboutApp;
		load();
	}


	@Override
    public Object getQuery(){
		return this.getAboutApp();
	}


	@Override
	public Object extractPayload(Node root)
	{
		AboutAppData appData = null;

		// parseNode returns null for a null or childless root, so the payload can be null.
		appData = parseNode(root);

		return appData;
	}


    @Override
    public String getPostBody(){
        // Throws NullPointerException if called before loadAboutApp has set the query.
        return aboutApp.toXmlString();
    }

    public AboutAppQuery getAboutApp(){
		return aboutApp;
	}



	public AboutAppData parseNode(Node root)
	{
		AboutAppData appData = null;

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			// A root with no children gives null, not an empty AboutAppData.
			if (items != null && items.getLength()>0)
			{
				appData = new AboutAppData();
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					// Children not named App, such as whitespace text nodes, are skipped.
					if(node.getNodeName().equals("App")){
						appData.addApp(parseApp(node));
					}
				}
			}
		}

		return appData;
	}


	private App parseApp(Node root){
		App app = null;
		if (root != null){
			NodeList items = root.getChildNodes();
			if(items != null && items.getLength()>0){
				app = new App();
				for (int i=0; i<items.getLength(); i++) {
					Node node = items.item(i);
					String name = node.getNodeName();
					// For an empty element tmpStr stays null. Otherwise it holds only the first
					// child node's value.
					String tmpStr = null;
					if (node.getChildNodes() != null && node.getChildNodes().getLength()>0)
					{
						tmpStr = node.getChildNodes().item(0).getNodeValue();
					}
					// Names are compared case-sensitively, and unknown elements are ignored.
					if(name.equals("System")){
						app.setSystem(tmpStr);
					}
					else if(name.equals("AppIdentifier")){
						app.setAppIdentifier(tmpStr);
					}
					else if(name.equals("TrackId")){
						app.setTrackId(tmpStr);
					}
					else if(name.equals("AppTrackId")){
						app.setAppTrackId(tmpStr);
					}
					else if(name.equals("MinimumVersion")){
						app.setMinimumVersion(tmpStr);
					}
					else if(name.equals("MinimumVersionURL")){
						app.setMinimumVersionURL(tmpStr);
					}
					else if(name.equals("LatestVersion")){
						app.setLatestVersion(tmpStr);
					}
					else if(name.equals("LatestVersionURL")){
						app.setLatestVersionURL(tmpStr);
					}
					else if(name.equals("VersionPromptCount")){
						// An empty or non-numeric VersionPromptCount makes Integer.valueOf throw
						// NumberFormatException, which ends parsing of this app. ForumId and
						// AppForumId behave the same way.
						app.setVersionPromptCount(Integer.valueOf(tmpStr));
					}
					else if(name.equals("Name")){
						app.setName(tmpStr);
					}
					else if(name.equals("ImageURL")){
						app.setLogoURL(tmpStr);
					}
					else if(name.equals("Description")){
						app.setDescription(tmpStr);
					}
					else if(name.equals("URL")){
						app.setUrl(tmpStr);
					}
					else if(name.equals("ReleasedAt")){
						app.setReleasedAtXml(TextUtils.stripTime(tmpStr));
					}
					else if(name.equals("JalriroURL")){
						app.setJalriroURL(tmpStr);
					}
					else if(name.equals("ReleaseNotes")){
						app.setReleaseNotes(tmpStr);

					}
					else if(name.equals("ForumId")){
						app.setForumId(Integer.valueOf(tmpStr));

					}
					else if(name.equals("AppForumId")){
						app.setAppForumId(Integer.valueOf(tmpStr));

					}
					else if(name.equals("Config")){
						// items.item(i) is the current node. The settings are written into the
						// object that app.getConfig() returns.
						parseSettings(items.item(i), app.getConfig());
					}
					else if(name.equals("AppLinks")){
						parseAppLinks(items.item(i), app);
					}
					else if(name.equals("StoreURLs")){
						// StoreURLs and StoreURLsX share one parser and differ only in the target
						// list.
						parseStoreUrls(items.item(i), app.getStoreURLs());
					}
					else if(name.equals("StoreURLsX")){
						parseStoreUrls(items.item(i), app.getStoreURLsX());
					}

				}
			}
		}
		return app;
	}


	/**
	 * Each AppLinks element yields exactly one AppLink, built from its direct children and added
	 * even when none of their names match. A repeated child name overwrites the earlier value.
	 */
	private void parseAppLinks(Node root, App app){
		if (root != null){
			NodeList items = root.getChildNodes();
			if(items != null && items.getLength() > 0){
				AppLink appLink = new AppLink();
				for (int i=0; i<items.getLength(); i++) {
					Node node = items.item(i);
					String name = node.getNodeName();
					String tmpStr = null;
					if (node.getChildNodes() != null && node.getChildNodes().getLength()>0)
					{
						tmpStr = node.getChildNodes().item(0).getNodeValue();
					}
					if(name.equals("Context")){
						appLink.setContext(tmpStr);
					}
					else if(name.equals("Identifier")){
						appLink.setIdentifier(tmpStr);
					}
					else if(name.equals("DisplayOrder")){
						// parseInt throws NumberFormatException on an empty or non-numeric
						// DisplayOrder, and the link is then not added.
						appLink.setDisplayOrder(Integer.parseInt(tmpStr));
					}
					else if(name.equals("Name")){
						appLink.setName(tmpStr);
					}
					else if(name.equals("Description")){
						appLink.setDescription(tmpStr);
					}
					else if(name.equals("AppURL")){
						appLink.setAppURL(tmpStr);
					}
					else if(name.equals("IconURL")){
						appLink.setIconURL(tmpStr);
					}

				}
				app.addAppLinkX(appLink);
			}
		}
	}

	/**
	 * Each StoreURLs element adds exactly one StoreURL to the given list. It is appended first,
	 * and its fields are then filled in place.
	 */
	private void parseStoreUrls(Node root, List<StoreURL> storeURLs){
		if (root != null){
			NodeList items = root.getChildNodes();
			if(items != null && items.getLength() > 0){
				StoreURL storeURL = new StoreURL();
				storeURLs.add(storeURL);
				for (int i=0; i<items.getLength(); i++) {
					Node node = items.item(i);
					String name = node.getNodeName();
					String tmpStr = null;
					if (node.getChildNodes() != null && node.getChildNodes().getLength()>0)
					{
						tmpStr = node.getChildNodes().item(0).getNodeValue();
					}
					if(name.equals("StoreId")){
						storeURL.setStoreId(tmpStr);
					}
					else if(name.equals("StoreType")){
						storeURL.setStoreType(tmpStr);
					}
					else if(name.equals("StoreName")){
						storeURL.setStoreName(tmpStr);
					}
					else if(name.equals("StoreDesc")){
						storeURL.setStoreDesc(tmpStr);
					}
					else if(name.equals("StoreURL")){
						storeURL.setStoreURL(tmpStr);
					}
					else if(name.equals("AppURL")){
						storeURL.setAppURL(tmpStr);
					}

				}
			}
		}
	}

	/**
	 * Sends each named section to its parser with the matching part of appConfig. Unknown sections
	 * are ignored, and a repeated section writes into the same object again.
	 */
	private void parseSettings(Node root, AppConfig appConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{

				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();

					if(name.equals("Basic")){
						parseUpdateConfig(items.item(i), appConfig.getSettings());
					}
					else if(name.equals("GeoLoc")){
						parseGeoConfig(items.item(i), appConfig.getLocationConfig());
					}
					else if(name.equals("Tracker")){
						parseTrackerConfig(items.item(i), appConfig.getAnalyticsConfig());
					}
					else if(name.equals("Ads")){
						parseAdsConfig(items.item(i), appConfig.getAdsConfig());
					}
					else if(name.equals("Xmpp")){
						parseXmppConfig(items.item(i), appConfig.getInfo());
					}
					else if(name.equals("Buddies")){
						parseBuddiesConfig(items.item(i), appConfig.getSyncConfig());
					}
					else if(name.equals("AppChats")){
						parseAppChatsConfig(items.item(i), appConfig.getReminderConfig());
					}
					else if(name.equals("Facebook")){
						parseFacebookConfig(items.item(i), appConfig.getLinks());
					}
					else if(name.equals("Extra")){
						parseProperties(items.item(i), appConfig.getParams());
					}
				}
			}
		}
	}


	/**
	 * Unlike the App fields, which give null, every section parser skips a child with no content,
	 * including a whitespace text node between elements.
	 */
	private void parseUpdateConfig(Node root, NetworkConfig updateConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("VersionPromptCount")){
						updateConfig.setRetries(Integer.parseInt(tmpStr));
					}
					else if(name.equals("RetryInterval")){
						// Values are multiplied by 1000, so 30 becomes 30000. A value above
						// 2147483 overflows int and wraps around.
						updateConfig.setTimeout(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("ReloadInterval")){
						updateConfig.setMaxAge(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("EnforceEmail")){
						// Boolean.valueOf gives true only for the text true in any letter case.
						// Anything else, even yes or 1, gives false.
						updateConfig.setEnabled(Boolean.valueOf(tmpStr));
					}
					else if(name.equals("CircleIdentifiers")){
						updateConfig.setExcluded(tmpStr);
					}
				}
			}
		}
	}
	private void parseGeoConfig(Node root, UpdateConfig geoConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("Loc")){
						geoConfig.setMode(tmpStr);
					}
					else if(name.equals("Interval")){
						geoConfig.setTimeout(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("Distance")){
						// Distance is stored as given, unlike Interval, which is multiplied by
						// 1000.
						geoConfig.setLimit(Integer.parseInt(tmpStr));
					}

				}
			}
		}
	}
	private void parseTrackerConfig(Node root, AnalyticsConfig analyticsConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("TrackId")){
						analyticsConfig.setTrackingId(tmpStr);
					}
					else if(name.equals("Interval")){
						analyticsConfig.setSessionTimeout(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("EventsInterval")){
						analyticsConfig.setDispatchInterval(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("PageAsEvent")){
						// A missing PageAsEvent leaves the setting unchanged, while any text other
						// than true turns it off.
						analyticsConfig.setEnabled(Boolean.valueOf(tmpStr));
					}

				}
			}
		}
	}
	private void parseAdsConfig(Node root, PromptConfig promptConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("Interval")){
						// The Ads Interval is multiplied by 1000 into the delay, like the other
						// interval fields.
						promptConfig.setDelay(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("SkipAdWhirl")){
						promptConfig.setEnabled(Boolean.valueOf(tmpStr));
					}
					else if(name.equals("AdWhirlId")){
						promptConfig.setMessage(tmpStr);
					}
					else if(name.equals("AdMobId")){
						promptConfig.setLink(tmpStr);
					}
				}
			}
		}
	}
	private void parseXmppConfig(Node root, AppInfo xmppConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("XmppURL")){
						xmppConfig.setTitle(tmpStr);
					}
					else if(name.equals("XmppHost")){
						xmppConfig.setSubtitle(tmpStr);
					}
					else if(name.equals("XmppNS")){
						xmppConfig.setAuthor(tmpStr);
					}
					else if(name.equals("XmppMuc")){
						xmppConfig.setWebsite(tmpStr);
					}
					else if(name.equals("XmppGgs")){
						xmppConfig.setCopyright(tmpStr);
					}
					else if(name.equals("XmppHB")){
						// Each of the three Xmpp flags goes through Boolean.valueOf, so only the
						// text true switches one on.
						xmppConfig.setDebug(Boolean.valueOf(tmpStr));
					}
					else if(name.equals("XmppByDevice")){
						xmppConfig.setAnalyticsEnabled(Boolean.valueOf(tmpStr));
					}
					else if(name.equals("XmppAuthByApp")){
						xmppConfig.setVerbose(Boolean.valueOf(tmpStr));
					}
				}
			}
		}
	}
	private void parseBuddiesConfig(Node root, SyncConfig buddiesConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("Enabled")){
						buddiesConfig.setEnabled(Boolean.valueOf(tmpStr));
					}
					else if(name.equals("Interval")){
						buddiesConfig.setInterval(Integer.parseInt(tmpStr) * 1000);
					}

				}
			}
		}
	}
	private void parseAppChatsConfig(Node root, ReminderConfig appChatsConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("Enabled")){
						appChatsConfig.setEnabled(Boolean.valueOf(tmpStr));
					}
					else if(name.equals("Interval")){
						// Buddies and AppChats handle Enabled and Interval the same way. AppChats
						// adds MineByUser.
						appChatsConfig.setInterval(Integer.parseInt(tmpStr) * 1000);
					}
					else if(name.equals("MineByUser")){
						appChatsConfig.setDismissed(Boolean.valueOf(tmpStr));
					}
				}
			}
		}
	}
	private void parseFacebookConfig(Node root, LinkConfig fbConfig){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("AppId")){
						// The three Facebook fields are copied as plain text without checks.
						fbConfig.setHomeUrl(tmpStr);
					}
					else if(name.equals("AppKey")){
						fbConfig.setHelpUrl(tmpStr);
					}
					else if(name.equals("AppPermission")){
						fbConfig.setPrivacyUrl(tmpStr);
					}

				}
			}
		}
	}
	/**
	 * One Extra element holds at most one pair, made from the last key and the last value found
	 * among its children.
	 */
	private void parseProperties(Node root, Map<String, String> extra){

		if (root != null)
		{
			NodeList items = root.getChildNodes();
			if (items != null && items.getLength()>0)
			{
				// key and value are kept across the loop, so a later child overrides an earlier
				// one of the same name.
				String key = null;
				String value = null;
				for (int i=0; i<items.getLength(); i++)
				{
					Node node = items.item(i);
					String name = node.getNodeName();
					Node child = node.getFirstChild();
					if (child == null)
					{
						continue;
					}
					String tmpStr = child.getNodeValue();

					if(name.equals("key")){
						key = tmpStr;
					}
					else if(name.equals("value")){
						value = tmpStr;
					}
				}
				// The pair is stored only when both halves are non-blank. For example, key a and
				// value b puts a to b, while key a, key c and value b puts c to b.
				if (TextUtils.isNotBlank(key) && TextUtils.isNotBlank(value)){
					extra.put(key, value);
				}
			}
		}
	}

}
