/*
 * Value object filled through setters and read through getters, carrying a link's context,
 * identifier, name, URLs and order.
 */
package com.jalriro.appexp.vo;

import java.io.Serializable;

/**
 * A link of an app, grouped by context ("api", "web" or an app menu such as "home").
 */
public class AppLink implements Serializable {
	private String context = null;
	private String identifier = null;
	/**
	 * Has a setter but no getter; it stays 0 unless set.
	 */
	private int displayOrder = 0;
	private String name = null;
	/**
	 * Only settable, like displayOrder.
	 */
	private String description = null;
	/**
	 * The link's own target, separate from iconURL, which points to its icon image.
	 */
	private String appURL = null;
	private String iconURL = null;

	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getAppURL() {
		return appURL;
	}
	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}
	public String getIconURL() {
		return iconURL;
	}
	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}
}
