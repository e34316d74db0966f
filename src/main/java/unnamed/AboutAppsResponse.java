/*
 * Holds the parsed about-us reply: company, this app, and lists of newer apps, more apps and news.
 * Every field starts non-null and the lists start empty, so the parser fills them in place and
 * each has- check only compares a size with zero.
 */
package unnamed;

import com.jalriro.appexp.vo.App;

import java.util.ArrayList;
import java.util.List;

public class AboutAppsResponse {
	private AccountInfo 
			company = new AccountInfo(); // information about the company
	private App 
			app = new App(); // information about app
	private List<App> newerApps = new ArrayList<App>();
	private List<App> moreApps = new ArrayList<App>();
	private List<Option> news = new ArrayList<Option>();
	
	public AboutAppsResponse() {
	}

	public boolean hasAppIdentifier() {
		return ((app != null) && (TextUtils.isNotBlank(app.getAppIdentifier())));
	}
	
	// company info
	public AccountInfo getCompany() {
		return company;
	}

	// app info
	public App getApp() {
		return app;
	}
	
	// newer apps
	
	public boolean hasNewerApps() {
		return (newerApps.size() > 0);
	}
	
	public boolean hasMoreApps() {
		return (moreApps.size() > 0);
	}
	
	public boolean hasNews() {
		return (news.size() > 0);
	}
	
	public App getLastNewerApp() {
		// Throws IndexOutOfBoundsException on an empty list; the adapter calls it only after
		// hasNewerApps.
		return newerApps.get(newerApps.size() - 1);
	}
	
	public List<App> getNewerApps() {
		return newerApps;
	}

	// more apps

	public List<App> getMoreApps() {
		return moreApps;
	}

	// news 
	
	public List<Option> getNews() {
		return news;
	}
}
