/*
 * Serializable holder for one buddy's chatPns flag, which stays false until it is set or parsed.
 */
package unnamed;

import java.io.Serializable;

public class BuddyConfigData implements Serializable
{
	private boolean chatPns=false;

	public boolean isChatPns()
	{
		return chatPns;
	}

	public void setChatPns(boolean chatPns)
	{
		this.chatPns = chatPns;
	}
}
