package org.apache.cordova.notifier;

import java.io.Serializable;

/**
 * Tracking event that CDVNotifier broadcasts in the "obj" extra: category, action, object (a label)
 * and an integer value.
 */
public class CDVEvent implements Serializable {

	/**
	 * All fields stay null or 0 until they are set. The class is Serializable so that the whole
	 * event can travel in the "obj" extra.
	 */
	private String category = null;
	private String action = null;
	private String object = null;
	private int value = 0;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
