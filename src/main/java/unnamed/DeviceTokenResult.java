/*
 * Empty result type for the device token load; it carries no data.
 */
package unnamed;

public class DeviceTokenResult {
}
