/*
 * Adds no fields, so its body holds only what TrackableRequest writes under this query name.
 */
package unnamed;

public class DeviceRequest extends TrackableRequest {

	public DeviceRequest() {
		super("JalriroDeviceQ");
	}
}
