/*
 * Subclass of ChatItemTags for right-side rows; it adds no fields of its own.
 */
package unnamed;

public class ChatRightViewHolder extends ChatItemTags
{
	public ChatRightViewHolder()
	{
		super();
	}
}
