/*
 * Holds the two views of a chat header: a text view for sender and time and a fetchable image
 * view. Both are reached through plain getters and setters and stay null until set.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class ChatHeaderViews
{
	private TextView senderAndTimeView = null;
	private FetchableImageView headerView = null;
	
	public ChatHeaderViews()
	{
		super();
	}
	
	public TextView getSenderAndTimeView()
	{
		return senderAndTimeView;
	}
	
	public void setSenderAndTimeView(TextView senderAndTimeView)
	{
		this.senderAndTimeView = senderAndTimeView;
	}
	
	public FetchableImageView getHeaderView()
	{
		return headerView;
	}
	
	public void setHeaderView(FetchableImageView headerView)
	{
		this.headerView = headerView;
	}
}
