/*
 * Share event sent to the server, with its category, action and creation time written into the
 * body.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.sql.Timestamp;

public class ShareEvent extends TrackableRequest {

    private String title = null;

    private String label = null;

    private String link = null;

    private String description = null;

    private Bitmap image = null;

    private String category = null;

    private String action = null;

    private int version = 0;

    private Timestamp timestamp = null;

    public ShareEvent(String category, String action, String label) {
        super("ShareQ");
        this.label = label;
        this.category = category;
        this.action = action;
        // Version is always 1 for events built here, and ShareController passes it to the tracker.
        this.version = 1;
        // The timestamp is taken when the event is built, not when it is sent, and goes into the
        // Now element.
        timestamp = new Timestamp(System.currentTimeMillis());
    }

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        // Only category, action and time are written; label, title, link, description and image
        // stay out of the body.
        writeElement("Category", category);
        writeElement("Action", action);
        writeElement("Now", DateFormatter.format(timestamp));
    } // end writeBody()

    public String getLabel() {
        return label;
    } // end getLabel()

    public String getCategory() {
        return category;
    } // end getCategory()

    public String getAction() {
        return action;
    } // end getAction()

    public int getVersion() {
        return version;
    } // end getVersion()

} // end ShareEvent
