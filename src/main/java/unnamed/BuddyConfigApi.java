/*
 * Loads a buddy's config or sets its chatPns flag, reporting through callbacks.
 */
package unnamed;

public interface BuddyConfigApi extends CallbackRegistry<BuddyConfigRequest,BuddyConfigData> {
	void loadConfig(String buddy);

	void enableChatPns(String buddy);

	void disableChatPns(String buddy);
}
