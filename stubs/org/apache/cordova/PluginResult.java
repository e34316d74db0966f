// Stand-in for Apache Cordova Android 4.x (not served): PluginResult, a status and a JSON-encoded message.
package org.apache.cordova;

import org.json.JSONObject;

public class PluginResult {
    public enum Status { OK, CLASS_NOT_FOUND_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR }

    private final Status status;
    private final String encodedMessage;

    public PluginResult(Status status) {
        // Cordova sends readable status text, not the name.
        this(status, status.name());
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.encodedMessage = JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.encodedMessage = message.toString();
    }

    public Status getStatus() {
        return status;
    }

    /** The message as a JavaScript literal. */
    public String getMessage() {
        return encodedMessage;
    }
}
