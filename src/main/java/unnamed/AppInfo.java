package unnamed;

import java.io.Serializable;

/**
 * Information describing this app for users
 *
 */
public class AppInfo implements Serializable {

	private String title = null;
	private String subtitle = null;
	private String author = null;
	private String website = null;
	private String copyright = null;

	private boolean debug = false;
	/**
	 * Starts true, unlike AnalyticsConfig's enabled flag, which starts false; the two are separate
	 * fields.
	 */
	private boolean analyticsEnabled = true;
	private boolean verbose = false;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setAnalyticsEnabled(boolean analyticsEnabled) {
		this.analyticsEnabled = analyticsEnabled;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isAnalyticsEnabled() {
		return analyticsEnabled;
	}

	public boolean isVerbose() {
		return verbose;
	}

	@Override
	public String toString() {
		// Nothing is appended to the buffer, so this yields an empty string whatever the fields
		// hold.
		StringBuffer description = new StringBuffer();
		return description.toString();
	}
}
