/*
 * Holds the paging and filter fields of a chat-list request and writes them as XML elements under
 * "AppChatsQ".
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

public class AppChatsQuery extends TrackableRequest implements Serializable
{		
	private String category = null;
	private String toId = null;
	private long chatId = 0;
	private int count = 0;
	private String sort = null;
	private boolean mine = false;
	private boolean enabled = true;


	public AppChatsQuery() 
	{
		super ("AppChatsQ");
	}


	/**
	 * Each optional element is left out when it is blank or not positive, so 0 means "not sent"
	 * for ChatId and Count; Mine is always written. For example, category "x" with count 0 and
	 * mine true writes only Category x and Mine true.
	 */
	@Override
	public void writeBody() throws IOException 
	{
		super.writeBody();

		if (TextUtils.isNotBlank (category))
		{
			writeEncodedElement ("Category", category, false);
		}

		if (TextUtils.isNotBlank (toId))
		{
			writeEncodedElement ("ToId", toId, true);
		}

		if (chatId > 0)
		{
			writeEncodedElement ("ChatId", "" + chatId, false);
		}

		if (count > 0)
		{
			writeEncodedElement ("Count", "" + count, false);
		}

		if (TextUtils.isNotBlank (sort))
		{
			writeEncodedElement ("Sort", sort, false);
		}

		writeEncodedElement ("Mine", (mine ? "true" : "false"), false);
	}

	/**
	 * True when toId is blank.
	 */
	public boolean isToIdBlank()
	{
		return TextUtils.isBlank (toId);
	}


	public void setCategory (String category)
	{
		this.category = category;
	}
	

	public void setToId (String toId)
	{
		this.toId = toId;
	}


	public void setChatId (long chatId) 
	{
		this.chatId = chatId;
	}


	public void setCount (int num) 
	{
		this.count = num;
	}


	public String getSort() 
	{
		return sort;
	}


	public void setSort (String sort) 
	{
		this.sort = sort;
	}


	public void setMine (boolean value) 
	{
		this.mine = value;
	}


	/**
	 * Not written by writeBody. It defaults to true, and the controller reads it to decide whether
	 * analytics calls are made for this query.
	 */
	public boolean isEnabled() 
	{
		return enabled;
	}


	public void setEnabled (boolean enabled) 
	{
		this.enabled = enabled;
	}
}
