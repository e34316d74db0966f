/*
 * Models one chat message and fills it from JSON text. isChatType parses the message body, pulling
 * out the text, an optional linked item and an optional contact. parseCommand parses a separate
 * command object. Each keeps the raw string and falls back to storing the raw text when the input
 * is not JSON. getDisplayTime turns the message date into a label relative to today, and the other
 * members are plain properties set by the factory that builds messages.
 */
package unnamed;

import android.content.Context;

import com.jalriro.appexp.vo.App;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessage implements Serializable
{
	private String sender = null;
    private String body = null;
    private boolean incoming = false;
    private Date date = null;
    private String type = null;
    private String subject = null;
    private String message = null;
    private boolean highlighted = false;
    private long requestId = 0L;
    private long chatId  = 0L;
    private String trackId = null;
    private App app = null;
    private String avatarUrl = null;
    private boolean selected = false;
    
    private String picUrl = null;
    private String thumbUrl = null;
    
    private String rawJson = null;
    private ItemRef appInfo = null;
    private ContactInfo userInfo = null;
    
    private String rawCommand = null;
    private String command = null;
    private JSONObject payload = null;
    private boolean payloadParsed = false;

    public ChatMessage()
    {
    	super();
    }
    
    public ChatMessage(String body, boolean incoming, Date date, String sender)
    {
    	super();
    	
    	this.sender = sender;
        this.body = body;
        this.incoming = incoming;
        this.date = date;
    }
    
    /**
     * A blank input returns early and leaves every field untouched. For {"M":"hi"} the message
     * becomes hi, highlighted becomes true, and appInfo and userInfo stay null. For the text hello
     * the parse fails, so message becomes hello and highlighted keeps its old value.
     */
    public void isChatType(String message)
    {
    	if (TextUtils.isBlank(message)) return;
    	
    	rawJson = message;
    	JSONObject jsonObject;
    	
    	try
    	{
    		jsonObject = new JSONObject(message);
    		
    		// M is required: if it is missing, the outer catch runs, the whole raw string becomes
    		// the message, and item and contact parsing are skipped.
    		this.message = jsonObject.getString("M");
    		
    		String itemInfo = jsonObject.optString("O");
    		// A malformed O value loses only the item reference; the inner catch keeps the message
    		// already read.
    		if (TextUtils.isNotBlank(itemInfo))
    		{
    			try
    			{
    				JSONObject json = new JSONObject(itemInfo);
    				
    				String identifier = json.optString("identifier");
    				String name = json.optString("name");
    				String category = json.optString("category");
    				String source = json.optString("source");
    				String imageURL = json.optString("imageURL");
    				
    				this.appInfo = new ItemRef(identifier, name, category, source, imageURL);
    			}
    			catch (JSONException e)
    			{
    				e.printStackTrace();
    			}
    		}
    		
    		// Highlighting follows whether the parsed text is non-blank, so {"M":""} leaves the
    		// message unhighlighted.
    		setHighlighted(TextUtils.isNotBlank(getMessage()));
    		
    		String userInfo = jsonObject.optString("P");
    		if (TextUtils.isNotBlank(userInfo))
    		{
    			try
    			{
    				JSONObject json = new JSONObject(userInfo);
    				
    				String name = json.optString("name");
    				// A contact is built only when it has a non-blank name; udid and avatarURL may
    				// come back empty.
    				if (TextUtils.isNotBlank(name))
    				{
    					String udid = json.optString("udid");
    					String avatarURL = json.optString("avatarURL");
    					
    					this.userInfo = new ContactInfo(name, udid, avatarURL);
    				}
    			}
    			catch (JSONException e)
    			{
    				e.printStackTrace();
    			}
    		}
    	}
    	catch (JSONException e)
    	{
    		this.message = message;
    		e.printStackTrace();
    	}
	}
    
    /**
     * Requires setType to have been called first, because type is dereferenced directly.
     */
    public boolean isPicture()
    {
    	return type.equals("ChatPic") || type.equals("AppchatPic");
    }
    
    /**
     * Always returns null here; the presenter passes this value to shouldDisplay.
     */
    public String getPreview()
    {
    	return null;
    }
    
    /**
     * Passes true for is24.
     */
    public String getDisplayTime(Context context)
    {
    	return getDisplayTime(true, context);
    }
    
    /**
     * When no date is set, the current time stands in for it. A daysDiff of 0 gives FORMAT_NO_YMD.
     * A daysDiff of 1 prefixes the localized Yesterday string and a comma. An earlier calendar
     * year gives FORMAT_NO_HMS when is24 is true and FORMAT_FULL otherwise. Anything else uses
     * FORMAT_NO_YEAR.
     */
    public String getDisplayTime(boolean is24, Context context)
    {
    	Date  now = new Date(date != null ? date.getTime() : System.currentTimeMillis());
    	Date  today = new Date();
    	
        int daysDiff  = DateFormatter.daysBetween(now, today);
        
        boolean hasToday = daysDiff == 0;
        boolean hasYesteray = daysDiff == 1;
        // The year test is checked after the day tests. So a message from the last day of a year,
        // viewed on the first day of the next, still gets the Yesterday label if daysDiff is 1.
        boolean hasMoreDays = DateFormatter.getYear(today) > DateFormatter.getYear(now);
        
    	if (hasToday)
    	{
    		return DateFormatter.format(now, DateFormatStyle.FORMAT_NO_YMD);
    	}
    	
    	if (hasYesteray)
    	{
    		return context.getResources().getString(AppResources.StringRes.Yesterday) + ", " + DateFormatter.format(now, DateFormatStyle.FORMAT_NO_YMD);
    	}
    	
    	if (hasMoreDays)
    	{
    		return is24 ? DateFormatter.format(now, DateFormatStyle.FORMAT_NO_HMS) : DateFormatter.format(now, DateFormatStyle.FORMAT_FULL);
    	}
    	
        return DateFormatter.format(now, DateFormatStyle.FORMAT_NO_YEAR);
	}
    
	public String getSender()
    {
        return sender;
    }

    public void setSender(String sender)
    {
        this.sender = sender;
    }
    
    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }
    
    public boolean isIncoming()
    {
        return incoming;
    }

    public void setIncoming(boolean incoming)
    {
        this.incoming = incoming;
    }
    
    public void setDate(Date date)
    {
        this.date = date;
    }
    
    public Date getDate()
    {
    	return date;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }
    
    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getSubject()
    {
        return subject;
    }
    
    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
    
    public void setHighlighted(boolean highlighted)
    {
        this.highlighted = highlighted;
    }
    
    public void setRequestId(long requestId)
    {
    	this.requestId = requestId;
    }
    
    public long getRequestId()
    {
    	return requestId;
    }
    
    public void setChatId(long chatId)
    {
    	this.chatId = chatId;
    }
    
    public long getChatId()
    {
    	return chatId;
    }
    
    public void setTrackId(String trackId)
    {
    	this.trackId = trackId;
    }
    
    public String getTrackId()
    {
    	return trackId;
    }
    
    public App getApp()
    {
    	return app;
    }
    
    public void setApp(App app)
    {
    	this.app = app;
    }
    
    public String getAvatarUrl()
    {
    	return avatarUrl;
    }
    
    public void setAvatarUrl(String avatarUrl)
    {
    	this.avatarUrl = avatarUrl;
    }
    
    public boolean isSelected()
    {
    	return selected;
    }
    
    public void setSelected(boolean selected)
    {
    	this.selected = selected;
    }
    
    public String getPicUrl()
    {
    	return picUrl;
    }
    
    public void setPicUrl(String picUrl)
    {
    	this.picUrl = picUrl;
    }
    
    public String getThumbUrl()
    {
    	return thumbUrl;
    }
    
    public void setThumbUrl(String thumbUrl)
    {
    	this.thumbUrl = thumbUrl;
    }
    
    public String getRawJson()
    {
    	return rawJson;
    }
    
    public ItemRef getAppInfo()
    {
    	return appInfo;
    }
    
    public ContactInfo getUserInfo()
    {
    	return userInfo;
    }
    
    /**
     * Follows the same pattern as isChatType, for a command object: blank input returns early, c
     * is required and p is optional. For {"c":"open","p":"{}"}, command becomes open, payload
     * becomes an empty object and payloadParsed becomes true. For non-JSON text, the raw text
     * becomes the command and payloadParsed is left as it was.
     */
    public void parseCommand(String command)
    {
    	if (TextUtils.isBlank(command)) return;
    	
    	rawCommand = command;
    	
    	JSONObject json;
		
		try
		{
			json = new JSONObject(command);
			
			this.command = json.getString("c");
			
			String p = json.optString("p");
			// A bad p value is logged and dropped, so payload keeps any earlier value while the
			// command is still kept.
			if (TextUtils.isNotBlank(p))
			{
		    	try
				{
					payload = new JSONObject(p);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
			
			setPayloadParsed(TextUtils.isNotBlank(getCommand()));
		}
		catch (JSONException e)
		{
			this.command = command;
			e.printStackTrace();
		}
    }
    
    public String getRawCommand()
    {
    	return rawCommand;
    }
    
    public String getCommand()
    {
    	return command;
    }
    
    public void setPayloadParsed(boolean value)
    {
    	payloadParsed = value;
    }
}
