/*
 * Holds one item as plain mutable properties: every field starts null, and each getter returns
 * exactly what its setter last stored, with no checks or conversion, so an unset field always
 * reads back as null.
 */
package unnamed;

/**
 * One entry of an app home item: the app object and buddy it opens, and the app fields that the
 * history keeps.
 */
public class ItemWrapper extends ItemRef {
	private String appName = null;
	/**
	 * Boxed Integer rather than int, so an unset type reads as null instead of zero.
	 */
	private Integer type = null;
	private String groupKey = null;
	private String packageName = null;
	private String extra = null;
	/**
	 * Buddy and app object are stored as given; nothing here checks them against the app fields
	 * above.
	 */
	private LabeledValue buddy = null;
	private ItemRefExtra appObject = null;

	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getGroupKey() {
		return groupKey;
	}
	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getExtra() {
		return extra;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	public LabeledValue getBuddy() {
		return buddy;
	}
	public void setBuddy(LabeledValue buddy) {
		this.buddy = buddy;
	}
	public ItemRefExtra getAppObject() {
		return appObject;
	}
	public void setAppObject(ItemRefExtra appObject) {
		this.appObject = appObject;
	}
}
