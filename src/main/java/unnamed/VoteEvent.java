/*
 * Vote event body: the base fields, then category, action, object, value and time.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;

public class VoteEvent extends TrackableRequest {

    private String category;

    private String action;

    private String object;

    private int value;

    private Timestamp timestamp;

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        writeElement("Category", category);
        writeElement("Action", action);
        writeElement("Object", object);
        // The int value is written as its decimal text, for example 5 as "5".
        writeElement("Value", "" + value);
        writeElement("Now", DateFormatter.format(timestamp));
    } // end writeBody()

    public String getAction() {
        return action;
    }

    /**
     * Protected, so only subclasses or code in this package can build these events.
     */
    protected VoteEvent() {
        super(null);
    }
}
