/*
 * Holds the device, location and signed-in user fields, which are filled through the setters and
 * the sso methods, and serialises them all as one XML element in attachTo. The sso methods change
 * only the user fields and never touch the device fields. A field that is never set is passed to
 * the writer as null.
 */
package com.jalriro.appexp.track;

import java.io.IOException;

import com.jalriro.appexp.vo.AppX;

import unnamed.XmlDocumentWriter;

/**
 * The device and user record that every request carries: the device data set at start-up, the
 * device id, the location copied in before each events batch, and the signed-in user's id, token
 * and business id.
 */
public class Trackable {
	private String udid = null;
	private String device = null;
	private String vendor = null;
	private String model = null;
	private String language = null;
	private String country = null;
	private Integer timezone = null;
	private String latitude = null;
	private String longitude = null;
	private String userId = null;
	private String token = null;
	private String bizId = null;
	/**
	 * Source of the AppId and AppVersion elements; while it is null those two elements are left
	 * out.
	 */
	private AppX appX = null;

	/**
	 * Writes the record as a Trackable element of the request body.
	 */
	public void attachTo(XmlDocumentWriter writer) throws IOException {
		writer.startTag("Trackable");
		// Both the wrapper and its app must be present, otherwise the element begins directly with
		// Udid.
		if (appX != null && appX.getApp() != null) {
			writer.writeElement("AppId", appX.getApp().getTrackId());
			writer.writeElement("AppVersion", appX.getApp().getAppTrackId());
		}
		writer.writeElement("Udid", udid);
		writer.writeElement("Device", device);
		writer.writeElement("Vendor", vendor);
		writer.writeElement("Model", model);
		writer.writeElement("Language", language);
		writer.writeElement("Country", country);
		// The Integer is written as its decimal text, so -5 becomes "-5"; a null timezone is
		// passed on as null.
		writer.writeElement("Timezone", timezone == null ? null : timezone.toString());
		writer.writeElement("Latitude", latitude);
		writer.writeElement("Longitude", longitude);
		writer.writeElement("UserId", userId);
		writer.writeElement("Token", token);
		writer.writeElement("BizId", bizId);
		writer.endTag("Trackable");
	}

	/**
	 * Signed in: the user's id, session token and current business id.
	 */
	public void ssoUserIdAndMore(String username, String displayName, String userId, String token, String bizId) {
		this.userId = userId;
		this.token = token;
		this.bizId = bizId;
	}

	/**
	 * Keeps whatever bizId was set before; platform is not stored.
	 */
	public void ssoUserIdAndMore(String platform, String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	/**
	 * Clears all three user fields, so the next attachTo passes null for UserId, Token and BizId
	 * while the device fields stay as they were.
	 */
	public void ssoReset() {
		userId = null;
		token = null;
		bizId = null;
	}

	public String getUdid() {
		return udid;
	}
	public void setUdid(String udid) {
		this.udid = udid;
	}
	public String getDevice() {
		return device;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setTimezone(Integer timezone) {
		this.timezone = timezone;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getBizId() {
		return bizId;
	}
	public void setBizId(String bizId) {
		this.bizId = bizId;
	}
	public void setAppX(AppX appX) {
		this.appX = appX;
	}
}
