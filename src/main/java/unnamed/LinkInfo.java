/*
 * Describes one display link with a label, caption, image, target URL, subtitle and an optional
 * rank, each null until set.
 */
package unnamed;

import java.io.Serializable;

/**
 * Labeled link for flexible display on page or in notification
 *
 */
public class LinkInfo implements Serializable {

	private String label = null;
	private String caption = null;
	/**
	 * A boxed Integer, so a link can have no rank; any code that orders links by rank must handle
	 * null.
	 */
	private Integer rank = null;
	private String imageUrl = null;
	private String url = null;
	private String subtitle = null;

	public void setLabel(String label) {
		this.label = label;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}
}
