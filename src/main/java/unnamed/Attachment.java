/*
 * Serializable record of one attached file: its id, MIME type, URLs, file name, checksum, path,
 * owner, tag and note. Only the id and the primary flag can be read back here; PlayerRecord uses
 * the flag to pick its primary attachment and the id as its primary id.
 */
package unnamed;

import java.io.Serializable;

public class Attachment implements Serializable {

    private String id;
    private String mime;
    private String url;
    private String filename;
    private String thumbnailUrl;
    private String checksum;
    private String path;
    private String owner;
    /**
     * More than one attachment may carry this flag; PlayerRecord takes the first flagged one in
     * list order.
     */
    private boolean primary;
    private String tag;
    private String note;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setMime(String mime) {
        this.mime = mime;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setFilename(String filename) {
        this.filename = filename;
    }
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setOwner(String owner) {
        this.owner = owner;
    }
    public boolean isPrimary() {
        return primary;
    }
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public void setNote(String note) {
        this.note = note;
    }

}
