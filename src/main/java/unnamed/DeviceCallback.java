/*
 * Adds a no-argument load to the ProgressLoadCallback for device requests.
 */
package unnamed;

public interface DeviceCallback extends ProgressLoadCallback<DeviceRequest, DeviceResult>
{
	public void load();
}
