/*
 * Describes one link entry with an id, title, URL, domain, icon and display flags, and answers
 * whether a URL matches it. Constructors chain down to one that sets eight fields; alias, label,
 * locked and expandable are changed only through setters, and editable always stays true. Matching
 * tests exact equality against the url or alias field, or substring containment of the domain.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.Serializable;

public class LinkItem implements Serializable {

    private String id = null;
    private String title = null;
    private String url = null;
    private String domain = null;
    private boolean selected = false;
    private Bitmap icon = null;
    /**
     * These defaults apply to the no-argument constructor; the chained constructors set visible
     * and clickable explicitly.
     */
    private boolean visible = true;
    private boolean clickable = true;
    private boolean editable = true;
    private boolean locked = false;
    private String alias = null;
    private boolean expandable = true;
    private String label = null;

    public LinkItem() {
    }

    /**
     * Uses id as the title as well; url and domain stay null, selected false, visible and
     * clickable true.
     */
    public LinkItem(String id) {
        this(id, id);
    }

    public LinkItem(String id, String title) {
        this(id, title, (String) null);
    }

    public LinkItem(String id, String title, String url) {
        this(id, title, url, (String) null);
    }

    public LinkItem(String id, String title, String url, String domain) {
        this(id, title, url, domain, false, true);
    }

    private LinkItem(String id, String title, String url, String domain, Bitmap icon) {
        this(id, title, url, domain, false, true, icon);
    }

    public LinkItem(String id, String title, String url, boolean selected) {
        this(id, title, url, (String) null, selected);
    }

    public LinkItem(String id, String title, String url, String domain, boolean selected) {
        this(id, title, url, domain, selected, true);
    }

    public LinkItem(String id, String title, String url, String domain, boolean selected, boolean visible) {
        this(id, title, url, domain, selected, visible, (Bitmap) null);
    }

    public LinkItem(String id, String title, String url, String domain, boolean selected, boolean visible, Bitmap icon) {
        this(id, title, url, domain, selected, visible, icon, true);
    }

    /**
     * Every public constructor ends here; the chain supplies domain null, selected false, visible
     * true, icon null and clickable true when the caller omits them.
     */
    public LinkItem(String id, String title, String url, String domain, boolean selected, boolean visible, Bitmap icon, boolean clickable) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.domain = domain;
        this.selected = selected;
        this.visible = visible;
        this.icon = icon;
        this.clickable = clickable;
    }

    public boolean hasUrlQuery() {
        // Requires a question mark after the first character: for "page?x=1" indexOf gives 4 and
        // the result is true, while "?x=1" gives 0 and is false.
        return TextUtils.isNotBlank(url) && url.indexOf("?") > 0;
    }

    public boolean hasLabelQuery() {
        // Same rule as hasUrlQuery, applied to label.
        return TextUtils.isNotBlank(label) && label.indexOf("?") > 0;
    }

    /**
     * Compares the same argument against both the url field and the alias field; either exact
     * match is enough.
     */
    public boolean matches(String url) {
        boolean matchUrl = matchesUrl(url);
        boolean matchAlias = matchesAlias(url);

        return matchUrl || matchAlias;
    }

    public boolean matchesUrl(String url) {
        return url != null && this.url != null && url.equals(this.url);
    }

    public boolean matchesAlias(String alias) {
        return alias != null && this.alias != null && alias.equals(this.alias);
    }

    public boolean containsDomain(String url) {
        // Plain substring test, not host parsing: with domain "abc", any URL containing "abc"
        // anywhere, even in its path or query, returns true; a null domain always gives false.
        return url != null && this.domain != null && url.indexOf(this.domain) >= 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDomain() {
        return domain;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public String getLabel() {
        return label;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
