/*
 * An item in ConversationList's combined entries, with an address and a priority.
 */
package unnamed;

public interface ListEntry
{
	public ChatMessage getAddress();
	public int getPriority();
}
