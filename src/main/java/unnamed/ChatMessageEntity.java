/*
 * Holds one chat message record in 26 nullable fields: identifiers, sender, time, content and
 * type, app and tracking data, read state, a typed payload with a local path, and picture name,
 * URL and size. DaoSession registers it with ChatMessageXDao, through which greenDAO persists it.
 * Nothing is validated or derived; each getter returns exactly what was last stored.
 */
package unnamed;

public class ChatMessageEntity {

    /**
     * Every field has a boxed or reference type, so null is a legal value; unboxing a null Long,
     * Integer or Boolean into a primitive throws NullPointerException.
     */
    private Long id;
    private String chatId;
    private String senderName;
    /**
     * Stored by reference: the constructor, getter and setter all share the caller's Date object.
     */
    private java.util.Date timestamp;
    private String content;
    private String messageType;
    private Long remoteId;
    private Long replyId;
    private String extra;
    private String appIdentifier;
    private String appSystem;
    private String trackId;
    private String appTrackId;
    private String url;
    private String appName;
    private String logoUrl;
    private String statusText;
    /**
     * Has three states: true, false, or null when never set.
     */
    private Boolean read;
    private String payload;
    private String payloadType;
    private String localPath;
    private String remark;
    private String picUrl;
    private String picName;
    private Integer picWidth;
    private Integer picHeight;

    /**
     * Leaves every field null, including read, so isRead returns null until setRead is called.
     */
    public ChatMessageEntity() {
    }

    /**
     * Takes all 26 fields in declaration order; most are String and all are assigned by position,
     * so two swapped String arguments compile and end up in each other's fields.
     */
    public ChatMessageEntity(Long id, String chatId, String senderName, java.util.Date timestamp, String content, String messageType, Long remoteId, Long replyId, String extra, String appIdentifier, String appSystem, String trackId, String appTrackId, String url, String appName, String logoUrl, String statusText, Boolean read, String payload, String payloadType, String localPath, String remark, String picUrl, String picName, Integer picWidth, Integer picHeight) {
        this.id = id;
        this.chatId = chatId;
        this.senderName = senderName;
        this.timestamp = timestamp;
        this.content = content;
        this.messageType = messageType;
        this.remoteId = remoteId;
        this.replyId = replyId;
        this.extra = extra;
        this.appIdentifier = appIdentifier;
        this.appSystem = appSystem;
        this.trackId = trackId;
        this.appTrackId = appTrackId;
        this.url = url;
        this.appName = appName;
        this.logoUrl = logoUrl;
        this.statusText = statusText;
        this.read = read;
        this.payload = payload;
        this.payloadType = payloadType;
        this.localPath = localPath;
        this.remark = remark;
        this.picUrl = picUrl;
        this.picName = picName;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }

    public Long getId() {
        return id;
    }

    /**
     * Replaces the id without any check; nothing in this class ties it to remoteId or replyId.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this entity.
     */
    public java.util.Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(java.util.Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Null when unset; comparing two Long values with == compares references, so use equals.
     */
    public Long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public Long getReplyId() {
        return replyId;
    }

    public void setReplyId(Long replyId) {
        this.replyId = replyId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getAppSystem() {
        return appSystem;
    }

    public void setAppSystem(String appSystem) {
        this.appSystem = appSystem;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getAppTrackId() {
        return appTrackId;
    }

    public void setAppTrackId(String appTrackId) {
        this.appTrackId = appTrackId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Returns Boolean rather than boolean, so a caller writing if (e.isRead()) throws
     * NullPointerException when read was never set.
     */
    public Boolean isRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public void setPayloadType(String payloadType) {
        this.payloadType = payloadType;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    /**
     * Null when no width was stored; callers doing arithmetic must check before unboxing.
     */
    public Integer getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(Integer picWidth) {
        this.picWidth = picWidth;
    }

    public Integer getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(Integer picHeight) {
        this.picHeight = picHeight;
    }

}
