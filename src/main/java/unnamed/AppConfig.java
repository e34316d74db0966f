/*
 * Gathers each settings object the app uses under one serializable root. Each one is created
 * eagerly with its own defaults, and none is ever reassigned, so no getter returns null. The
 * getters hand back the live instances, so callers change configuration by mutating what they get.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Information about this app, its feature set, and its settings
 */
public class AppConfig implements Serializable {

	private NetworkConfig network = new NetworkConfig();
	private UpdateConfig update = new UpdateConfig();
	private AnalyticsConfig analytics = new AnalyticsConfig();
	private PromptConfig prompt = new PromptConfig();
	private AppInfo info = new AppInfo();
	private SyncConfig sync = new SyncConfig();
	private ReminderConfig reminder = new ReminderConfig();
	private LinkConfig links = new LinkConfig();
	private AppHomeConfig appHome = new AppHomeConfig();
	/**
	 * Free-form string parameters, filled by callers through the map that getParams returns.
	 */
	private Map<String,String> params = new HashMap<String,String>();

	/*--------------------
	                   
	     Get/set         
	                   
	--------------------*/

	public NetworkConfig getSettings() {
		// Returns the NetworkConfig.
		return network;
	}

	public UpdateConfig getLocationConfig() {
		// Returns the UpdateConfig.
		return update;
	}

	public AnalyticsConfig getAnalyticsConfig() {
		return analytics;
	}

	public PromptConfig getAdsConfig() {
		// Returns the PromptConfig.
		return prompt;
	}

	public AppInfo getInfo() {
		return info;
	}

	public SyncConfig getSyncConfig() {
		return sync;
	}

	public ReminderConfig getReminderConfig() {
		return reminder;
	}

	public LinkConfig getLinks() {
		return links;
	}

	public AppHomeConfig getAppHome() {
		return appHome;
	}

	public Map<String, String> getParams() {
		return params;
	}
}
