/*
 * Builds the XML body of a chat-configuration request: the parent's fields first, then Action and
 * ToId when they are not blank, then an AppChatConfigX block when a flag is set.
 */
package unnamed;

import java.io.IOException;

public class AppChatConfigQuery extends TrackableRequest
{		
	private String action = null;
	private String toId = null;
	
	private FeatureFlag chatConfig = null;


	public AppChatConfigQuery() 
	{
		super ("AppChatConfigQ");
	}


	@Override
	public void writeBody() throws IOException 
	{
		super.writeBody();

		if (TextUtils.isNotBlank (action))
		{
			writeEncodedElement ("Action", action, false);
		}

		if (TextUtils.isNotBlank (toId))
		{
			writeEncodedElement ("ToId", toId, true);
		}

		if (chatConfig != null)
		{
			writeChatConfig();
		}
	}


	/**
	 * Needs chatConfig to be non-null. The block holds only PnsEnabled, written as "true" or
	 * "false".
	 */
	public void writeChatConfig() throws IOException
	{
		startTag ("AppChatConfigX");

		writeEncodedElement ("PnsEnabled", chatConfig.isEnabled() ? "true" : "false", false);

		endTag ("AppChatConfigX");
	}


	public String getAction() 
	{
		return action;
	}
	
	
	public void setAction (String action) 
	{
		this.action = action;
	}

	
	public void setToId (String toId)
	{
		this.toId = toId;
	}

	
	public void setChatConfig (FeatureFlag config)
	{
		this.chatConfig = config;
	}	
}
