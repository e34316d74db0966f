/*
 * Holds one record with an id, app name, integer type, group key, package name, timestamp and
 * three free-text fields, read and written only through its constructors, getters and setters;
 * DaoSession registers it with AppHomeTrackEntryXDao so greenDAO can persist it.
 */
package unnamed;

public class AppHomeTrackEntry {

    private Long id;
    private String appName;
    private Integer type;
    private String groupKey;
    private String packageName;
    private java.util.Date timestamp;
    private String label;
    private String detail;
    private String extra;

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public AppHomeTrackEntry() {
    }

    /**
     * Arguments are positional and six of them are String, so swapping two of them still compiles
     * and silently stores values in the wrong fields.
     */
    public AppHomeTrackEntry(Long id, String appName, Integer type, String groupKey, String packageName, java.util.Date timestamp, String label, String detail, String extra) {
        this.id = id;
        this.appName = appName;
        this.type = type;
        this.groupKey = groupKey;
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * Returns the same Date object that was stored, so changing it from outside also changes this
     * entry.
     */
    public java.util.Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(java.util.Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
