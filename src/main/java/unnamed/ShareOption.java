/*
 * A named share target with an icon and an optional URL.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ShareOption {

    private String name = null;

    private Drawable icon = null;

    private String url = null;

    public ShareOption(String name, Drawable icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    } // end ShareOption()

    public ShareOption(String name, Drawable icon) {
        // Without a URL, the option reports hasUrl as false.
        this(name, icon, null);
    } // end ShareOption()

    public String getName() {
        return name;
    } // end getName()

    public Drawable getIcon() {
        return icon;
    } // end getIcon()

    public String getUrl() {
        return url;
    }

    /**
     * Delegates to TextUtils.isNotBlank, so a URL that is blank by that test counts as absent.
     */
    public boolean hasUrl() {
        return TextUtils.isNotBlank(url);
    } // end hasUrl()
} // end ShareOption
