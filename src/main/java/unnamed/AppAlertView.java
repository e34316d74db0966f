/*
 * Requests for adding, removing and reading a device's alert configuration, with results delivered
 * through the callback registry.
 */
package unnamed;

public interface AppAlertView extends CallbackRegistry<AppAlertConfigQuery, AlertConfigResult>
{
	void addDevice (String deviceId, String toEmail, String toPassword);

	void removeDevice (String deviceId, String toEmail, String toPassword);

	void fetchAlertConfig (String toId);
}
