/*
 * Holds serializable data about one app. It covers identity and track ids, version-gating data
 * (minimum and latest versions with their URLs, and a prompt count), display text, lists of images
 * and store URLs, a config, and links grouped by context into three maps. addAppLinkX sends each
 * link to a map by its context: "api" goes to apiLinks, "web" goes to webLinks, and anything else
 * goes to appLinks. Within each map, links are listed under their own context. Lookups take a
 * context and an identifier, scan that context's list in the order links were added, and return
 * the appURL of the first match, or null.
 */
package com.jalriro.appexp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.DateTimeUtils;
import unnamed.Persisted;
import unnamed.TextRecord;
import unnamed.TextUtils;

public class App implements Serializable {
	@Persisted
	private String appIdentifier = null;
	@Persisted
	private String system = null;
	@Persisted
	private String trackId = null;
	@Persisted
	private String appTrackId = null;
	/**
	 * The minimum and latest versions are stored as plain strings; nothing here compares or parses
	 * them.
	 */
	private String minimumVersion = null;
	private String minimumVersionURL = null;
	private String latestVersion = null;
	private String latestVersionURL = null;
	/**
	 * Starts at 0 and changes only through its setter.
	 */
	private int versionPromptCount = 0;
	private String name = null;
	private String description = null;
	private String releaseNotes = null;
	private String url = null;
	private String logoURL = null;
	private String jalriroURL = null;
	private String releasedAtXml = null;
	private Integer forumId = null;
	private Integer appForumId = null;
	/**
	 * The lists and maps start empty, and no setter replaces them, so the add and any methods can
	 * use them without a null check.
	 */
	private List<TextRecord> appImages = new ArrayList<TextRecord>();
	private AppConfig config = new AppConfig();
	private List<StoreURL> storeURLs = new ArrayList<StoreURL>();
	/**
	 * storeURLsX is a separate list, filled only through addStoreURLx.
	 */
	private List<StoreURL> storeURLsX = new ArrayList<StoreURL>();
	@Persisted
	private Map<String, List<AppLink>> appLinks = new HashMap<String, List<AppLink>>();
	@Persisted
	private Map<String, List<AppLink>> apiLinks = new HashMap<String, List<AppLink>>();
	private Map<String, List<AppLink>> webLinks = new HashMap<String, List<AppLink>>();

	// getter/setters

	public String getAppIdentifier() {
		return appIdentifier;
	}
	public void setAppIdentifier(String appIdentifier) {
		this.appIdentifier = appIdentifier;
	}
	public String getSystem() {
		return system;
	}
	public void setSystem(String system) {
		this.system = system;
	}
	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}
	public String getTrackId() {
		return trackId;
	}
	public void setAppTrackId(String trackId) {
		this.appTrackId = trackId;
	}
	public String getAppTrackId() {
		return appTrackId;
	}
	public String getMinimumVersion() {
		return minimumVersion;
	}
	public void setMinimumVersion(String minimumVersion) {
		this.minimumVersion = minimumVersion;
	}
	public String getMinimumVersionURL() {
		return minimumVersionURL;
	}
	public void setMinimumVersionURL(String minimumVersionURL) {
		this.minimumVersionURL = minimumVersionURL;
	}
	public String getLatestVersion() {
		return latestVersion;
	}
	public void setLatestVersion(String latestVersion) {
		this.latestVersion = latestVersion;
	}
	public String getLatestVersionURL() {
		return latestVersionURL;
	}
	public void setLatestVersionURL(String latestVersionURL) {
		this.latestVersionURL = latestVersionURL;
	}
	public int getVersionPromptCount() {
		return versionPromptCount;
	}
	public void setVersionPromptCount(int versionPromptCount) {
		this.versionPromptCount = versionPromptCount;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	public void setReleaseNotes(String releaseNotes) {
		this.releaseNotes = releaseNotes;
	}
	public String getReleaseNotes() {
		return releaseNotes;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUrl() {
		return url;
	}
	public void setLogoURL(String logoURL) {
		this.logoURL = logoURL;
	}
	public String getLogoURL() {
		return logoURL;
	}
	public void setJalriroURL(String jalriroURL) {
		this.jalriroURL = jalriroURL;
	}
	public String getJalriroURL() {
		return jalriroURL;
	}
	public void setReleasedAtXml(String releasedAtXml) {
		this.releasedAtXml = releasedAtXml;
	}
	public String getReleasedAtXml() {
		return releasedAtXml;
	}
	public void setForumId(Integer forumId) {
		this.forumId = forumId;
	}
	public Integer getForumId() {
		return forumId;
	}
	public void setAppForumId(Integer appForumId) {
		this.appForumId = appForumId;
	}
	public Integer getAppForumId() {
		return appForumId;
	}
	/**
	 * Duplicates are kept, and the list holds images in the order they were added.
	 */
	public void addAppImage(TextRecord imageUrl) {
		this.appImages.add(imageUrl);
	}
	public boolean anyAppImage() {
		return appImages.size() > 0;
	}
	/**
	 * Returns the live list rather than a copy, so changes made through it affect this App.
	 */
	public List<TextRecord> getAppImages() {
		return appImages;
	}
	public AppConfig getConfig() {
		return config;
	}
	public void setConfig(AppConfig config) {
		this.config = config;
	}
	public void addStoreURL(StoreURL record) {
		this.storeURLs.add(record);
	}
	public boolean anyStoreURL() {
		return storeURLs.size() > 0;
	}
	public List<StoreURL> getStoreURLs() {
		return storeURLs;
	}
	public void addStoreURLx(StoreURL record) {
		this.storeURLsX.add(record);
	}
	public boolean anyStoreURLx() {
		return storeURLsX.size() > 0;
	}
	public List<StoreURL> getStoreURLsX() {
		return storeURLsX;
	}

	/**
	 * The context must not be null, because it is compared with equals. For example, a link with
	 * context "web" and identifier "BaseURL" is filed under webLinks["web"], and getWebBaseURL
	 * then returns its appURL.
	 */
	public void addAppLinkX(AppLink link) {
		if (isApiLink(link)) {
			addApiLink(link);
		} else if (isWebLink(link)) {
			addWebLink(link);
		} else {
			addAppLink(link);
		}
	}

	private boolean isWebLink(AppLink link) {
		return link.getContext().equals("web");
	}

	/**
	 * When called directly, this files the link under its own context. A "web" link added this way
	 * is stored under "foo" if its context is "foo", and getWebLink("foo", id) finds it.
	 */
	public void addWebLink(AppLink link) {
		String ctx = link.getContext();
		// The first link for a context creates its list, and later links are appended to it.
		List<AppLink> links = webLinks.get(ctx);
		if (links == null) {
			links = new ArrayList<AppLink>();
			webLinks.put(ctx, links);
		}
		links.add(link);
	}

	public String getWebBaseURL() {
		return getWebBaseURLWithDefault(null);
	}

	public String getWebBaseURLWithDefault(String mvDefault) {
		String baseURL = getWebLink("BaseURL");
		if (TextUtils.isBlank(baseURL) && TextUtils.isNotBlank(mvDefault)) {
			baseURL = mvDefault;
		}
		return baseURL;
	}

	public String getWebLink(String identifier) {
		return getWebLink("web", identifier);
	}
	/**
	 * Duplicate identifiers are allowed, and the earliest added wins because the scan returns on
	 * the first match. identifier must not be null, because it is the receiver of equals.
	 */
	public String getWebLink(String ctx, String identifier) {
		if (webLinks != null) {
			List<AppLink> links = webLinks.get(ctx);
			if (links != null && links.size() > 0) {
				for (AppLink link : links) {
					if (identifier.equals(link.getIdentifier())) {
						return link.getAppURL();
					}
				}
			}
		}
		return null;
	}

	private boolean isApiLink(AppLink link) {
		return link.getContext().equals("api");
	}

	public void addApiLink(AppLink link) {
		String ctx = link.getContext();
		List<AppLink> links = apiLinks.get(ctx);
		if (links == null) {
			links = new ArrayList<AppLink>();
			apiLinks.put(ctx, links);
		}
		links.add(link);
	}
	public String getApiLink(String identifier) {
		return getApiLink("api", identifier);
	}
	/**
	 * Works the same way as getWebLink, but searches apiLinks; the default context is "api".
	 */
	public String getApiLink(String ctx, String identifier) {
		if (apiLinks != null) {
			List<AppLink> links = apiLinks.get(ctx);
			if (links != null) {
				for (AppLink link : links) {
					if (identifier.equals(link.getIdentifier())) {
						return link.getAppURL();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Links reach this map from addAppLinkX when their context is neither "api" nor "web", and
	 * they are grouped under that context.
	 */
	public void addAppLink(AppLink link) {
		String ctx = link.getContext();
		List<AppLink> links = appLinks.get(ctx);
		if (links == null) {
			links = new ArrayList<AppLink>();
			appLinks.put(ctx, links);
		}
		links.add(link);
	}

	/**
	 * Returns false both when the context was never added and when its list is empty.
	 */
	public boolean anyAppLink(String aContext) {
		List<AppLink> links = appLinks.get(aContext);
		return links != null && links.size() > 0;
	}
	/**
	 * Returns null for a context that has no links, unlike anyAppLink, which reports that case as
	 * false.
	 */
	public List<AppLink> getAppLinks(String aContext) {
		return appLinks.get(aContext);
	}

	/**
	 * Gives the live map itself, so changes made through it change this App's app links.
	 */
	public Map<String, List<AppLink>> getAppLinks() {
		return appLinks;
	}

	@Override
	public String toString() {
		// trackId and appTrackId are joined with no separator. Null fields appear as the text
		// "null", as StringBuffer.append writes it.
		return new StringBuffer().append(trackId).append(appTrackId).append("\n")
			.append(name).append("\n")
			.append(description).append("\n")
			.append(url).append("\n")
			.append(logoURL).append("\n")
			.append(jalriroURL).append("\n")
			.append(releasedAtXml).append("\n")
			.append(DateTimeUtils.getDatePart(releasedAtXml)).append("\n")
			.append(DateTimeUtils.getTimePart(releasedAtXml)).append("\n")
			.append(releaseNotes).append("\n")
			.append(forumId).append("\n")
			.append(appForumId).append("\n")
			.toString();
	}
}
