package unnamed;

/**
 * Empty request body sent under the name AboutDeviceQ.
 */
public class AboutDeviceQuery extends TrackableRequest {

    public AboutDeviceQuery() {
        super("AboutDeviceQ");
    } // end AboutDeviceQuery()

} // end AboutDeviceQuery
