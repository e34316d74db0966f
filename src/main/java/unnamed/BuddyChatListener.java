package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Interface used by presence controller to inform listeners of the recipients presence on
 * their buddies or friends list
 *
 */
public interface BuddyChatListener extends ChatServiceListener {

	void onBuddiesUpdated(List<Opponent> addedBuddies, List<Opponent> removedBuddies);

	void onUnreadCounts(Map<String, Integer> unreadCounts);

	void onMessageAdded(Opponent buddy);

	void onMessageReceived(ChatMessage chat, Opponent buddy);

	void onMessageRemoved(Opponent buddy);

} // interface
