/*
 * Holds three optional URLs for home, help and privacy pages; each starts null and can only be set
 * here.
 */
package unnamed;

import java.io.Serializable;

/**
 * Specify special link destinations
 *
 */
public class LinkConfig implements Serializable {

	private String homeUrl = null;
	private String helpUrl = null;
	private String privacyUrl = null;

	public void setHomeUrl(String homeUrl) {
		this.homeUrl = homeUrl;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}

	public void setPrivacyUrl(String privacyUrl) {
		this.privacyUrl = privacyUrl;
	}
}
