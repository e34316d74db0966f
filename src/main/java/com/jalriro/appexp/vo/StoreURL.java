/*
 * Value object for one store entry; only the store name and the store URL can be read back.
 */
package com.jalriro.appexp.vo;

import java.io.Serializable;

/**
 * Where an app can be downloaded: the store and the app's address in it.
 */
public class StoreURL implements Serializable {
	private String storeId = null;
	private String storeType = null;
	private String storeName = null;
	private String storeDesc = null;
	private String storeURL = null;
	private String appURL = null;

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public void setStoreDesc(String storeDesc) {
		this.storeDesc = storeDesc;
	}
	/**
	 * Returns storeURL, not appURL.
	 */
	public String getURL() {
		return storeURL;
	}
	public void setStoreURL(String storeURL) {
		this.storeURL = storeURL;
	}
	/**
	 * Store id, type, description and the app URL are only settable.
	 */
	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}
}
