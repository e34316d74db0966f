/*
 * Reads and toggles push notifications for one device, with results delivered through the callback
 * registry.
 */
package unnamed;

public interface AppChatConfigView extends CallbackRegistry<AppChatConfigQuery, DeviceChatConfig>
{
	void fetchConfig (String toId);

	void enablePushNotifications (String toId);

	void disablePushNotifications (String toId);
}
