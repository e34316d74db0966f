/*
 * Describes a network or REST failure as a code string plus an optional description, with shared
 * predefined instances for known failures. Every predicate compares this error's code with the
 * code of a predefined instance. So any NetError built with a matching code is classed the same
 * way as the constant itself.
 */
package unnamed;

public class NetError {
    public final static NetError NET_ERR_FILE_NOT_FOUND = new NetError("-1", "net::ERR_FILE_NOT_FOUND");
    public final static NetError NET_ERR_FILE_NOT_FOUND_2 = new NetError("-2", "net::ERR_FILE_NOT_FOUND_2");
    public final static NetError NET_ERR_CONNECTION_REFUSED = new NetError("-6", "net::ERR_CONNECTION_REFUSED");
    public final static NetError HTTP_404 = new NetError("E_HTTP_404", "");
    public final static NetError HTTP_TIMEOUT = new NetError("E_HTTP_TIMEOUT", "");
    public final static NetError HTTP_URL = new NetError("E_HTTP_URL", "");
    public final static NetError HTTP_NETWORK = new NetError("E_HTTP_NETWORK", "");
    public final static NetError HTTP_BAD_GATEWAY = new NetError("E_HTTP_BAD_GATEWAY", "");
    public final static NetError HTTP_503 = new NetError("E_HTTP_503", "");
    public final static NetError HTTP_504 = new NetError("E_HTTP_504", "");
    public final static NetError HTTP_505 = new NetError("E_HTTP_505", "");
    public final static NetError REST_MISSING_DATA = new NetError("E_REST_MISSING_DATA", "");

    private String code = "";
    private String description = "";

    /**
     * Leaves the description null, not the empty string the field starts with.
     */
    public NetError(String code) {
        this(code, null);
    }

    public NetError(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The predefined constants are shared instances, so setting a description on one changes it
     * for every user of that constant.
     */
    public void setDescription(String desc) {
        description = desc;
    }

    /**
     * Code must not be null, since every predicate calls equals on it.
     */
    public boolean isMissingData() {
        return code.equals(REST_MISSING_DATA.getCode());
    }

    /**
     * Gateway-timeout (504) and bad-gateway errors are not in this group.
     */
    public boolean isTransient() {
        return code.equals(HTTP_TIMEOUT.getCode())
            || code.equals(HTTP_NETWORK.getCode())
            || code.equals(HTTP_503.getCode());
    }

    public boolean isServiceUnavailable() {
        return code.equals(HTTP_503.getCode());
    }

    public boolean isNetworkError() {
        return code.equals(HTTP_NETWORK.getCode());
    }

    public boolean isConnectionError() {
        return code.equals(NET_ERR_FILE_NOT_FOUND.getCode())
            || code.equals(NET_ERR_FILE_NOT_FOUND_2.getCode())
            || code.equals(NET_ERR_CONNECTION_REFUSED.getCode());
    }

    /**
     * True for everything except 503 and network errors, so a timeout is both transient and other,
     * and so is a connection error.
     */
    public boolean isOtherError() {
        return !isServiceUnavailable() && !isNetworkError();
    }
}
