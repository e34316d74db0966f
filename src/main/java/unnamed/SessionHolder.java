/*
 * Serializable wrapper around one achievement, which getSession and getStats both return; it
 * starts null.
 */
package unnamed;

import java.io.Serializable;

public class SessionHolder implements Serializable {

    private Achievement session = null;
    public Achievement getSession() {
        return session;
    }
    public void setSession(Achievement session) {
        this.session = session;
    }
    public Achievement getStats() {
        return session;
    }

}
