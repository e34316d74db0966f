/*
 * Chat request body. It holds the sender and recipient addresses, the payload, the message, the
 * send time and a request id, along with the routing data (url, sender type, chat type) that
 * ChatController reads when it sends.
 */
package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;

public class ChatQuery extends TrackableRequest
{
	private String address = null;
	private String toId = null;
	private String toAddress = null;
	private String payload = null;
	private String message = null;
	private Date sentAt = null;
	private long requestId = 0;
	private String url = null;
	private String senderType = null;
	private String chatType = null;


	public ChatQuery( 	String address, 
						String toId,
						String toAddress,
						String payload,
						String message,
						Date sentAt,
						long requestId,
						String url,
						String senderType,
						String chatType )
	{
		// "ChatQ" names the request type for the TrackableRequest base.
		super( "ChatQ" );
		this.address = address;
		this.toId = toId;
		this.toAddress = toAddress;
		this.payload = payload;
		this.message = message;
		this.sentAt = sentAt;
		this.requestId = requestId;
		this.url = url;
		this.senderType = senderType;
		this.chatType = chatType;
	}
	
	
	public String getPayload()
	{
		return payload;
	}
	
	
	public String getMessage()
	{
		return message;
	}
	
	
	public long getRequestId()
	{
		return requestId;
	}
	

	public String getUrl()
	{
		return url;
	}
	
	
	public String getSenderType()
	{
		return senderType;
	}
	
	
	public String getChatType()
	{
		return chatType;
	}
	
	
	@Override
	public void writeBody() throws IOException
	{
		// The base body is written first; the chat elements follow in a fixed order.
		super.writeBody();

		writeEncodedElement( "Address", address, true );
		writeEncodedElement( "ToId", toId, true );
		writeEncodedElement( "ToAddress", toAddress, true );		
		writeElement( "Payload", payload );
		// The message is URL-encoded as UTF-8, so "hi there" is sent as "hi+there". A null message
		// makes URLEncoder throw NullPointerException.
		writeElement( "Message", URLEncoder.encode( message, "UTF-8" ) );
		writeElement( "Now", DateFormatter.format( sentAt ) );
		// The request id is written as a decimal string; the default 0 is written as "0".
		writeElement( "RequestId", "" + requestId );
	}
}
