/*
 * Contract for starting a device info load with progress callbacks.
 */
package unnamed;

public interface AboutDeviceService extends ProgressLoadCallback<AboutDeviceQuery, DeviceInfo> {

    void load();

} // end AboutDeviceService
