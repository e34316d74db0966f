/*
 * Prepends AppConstants.ASSET_BASE_URL to any URL that TextUtils does not report as http, https or
 * file.
 */
package unnamed;

public class UrlPrefixer {

    public String withPrefix(String url) {
        return hasScheme(url) ? url : AppConstants.ASSET_BASE_URL + url;
    }

    private boolean hasScheme(String url) {
        return TextUtils.isHttpUrl(url)
                || TextUtils.isHttpsUrl(url) || TextUtils.isFileUrl(url);
    }

}
