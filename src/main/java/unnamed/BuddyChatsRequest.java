/*
 * Builds the BuddyChatsQ request body. After the base body it writes ToId, ChatId, Count and Sort
 * in that order. The numeric fields are written as decimal strings, so their defaults go out as
 * "0".
 */
package unnamed;

import java.io.IOException;

public class BuddyChatsRequest extends TrackableRequest
{
	// operation
	private String toId=null;
	private long chatId=0;
	private int count=0;
	private String sort=null;

	// biz part

	public BuddyChatsRequest()
	{
		super("BuddyChatsQ");
	}

	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		writeEncodedElement("ToId", toId, true);
		writeEncodedElement("ChatId", chatId+"", false);
		writeEncodedElement("Count", count+"", false);
		writeEncodedElement("Sort", sort, false);
	}

	/**
	 * BuddyChatsController uses this to tell a full list load from a per-buddy page load when
	 * deciding whether to cache.
	 */
	public boolean isToIdBlank()
	{
		return TextUtils.isBlank(toId);
	}

	public void setToId(String toId)
	{
		this.toId = toId;
	}

	public void setChatId(long chatId)
	{
		this.chatId = chatId;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public String getSort()
	{
		return sort;
	}

	public void setSort(String sort)
	{
		this.sort = sort;
	}
}
