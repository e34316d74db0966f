/*
 * Chat message for pictures that reads its text, payload, URL and size from JSON instead of using
 * the base text parsing.
 */
package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PicChatMessage extends ChatMessage
{
	private String payload = null;
	private String url = null;
	private int width = 0;
	private int height = 0;
	
	public PicChatMessage()
	{
		super();
	}
	
	public PicChatMessage(String body, boolean incoming, Date date, String sender)
	{
		super(body, incoming, date, sender);
	}
	
	/**
	 * Does not call the base parser, so rawJson stays unset and there is no blank check. Keys are
	 * read in order, and a missing required key stops the rest: {"M":"","P":"x","U":"u","W":10}
	 * sets width to 10 and highlighted to false but leaves height at 0.
	 */
	@Override
	public void isChatType(String message)
	{
		JSONObject jsonPayload;
		
		try
		{
			jsonPayload = new JSONObject(message);
			
			setMessage(jsonPayload.optString("M", ""));
			setHighlighted(TextUtils.isNotBlank(getMessage()));
			setPayload(jsonPayload.getString("P"));
			setUrl(jsonPayload.getString("U"));
			setWidth(jsonPayload.getInt("W"));
			setHeight(jsonPayload.getInt("H"));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	public String getPayload()
	{
		return payload;
	}
	
	public void setPayload(String payload)
	{
		this.payload = payload;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public void setUrl(String url)
	{
		this.url = url;
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	public void setHeight(int height)
	{
		this.height = height;
	}
}
