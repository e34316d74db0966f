/*
 * Inflates one right-side chat row and caches its child views in a holder stored as the view's
 * tag, so the view lookups are done once per row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class ChatRightItemBuilder
{
	private View view = null;
	
	public ChatRightItemBuilder(LayoutInflater inflater, ViewGroup parent)
	{
		super();
		
		// attachToRoot is false, so the parent supplies layout params but the row is not added to
		// it here.
		view = inflater.inflate(AppResources.LayoutRes.chat_item_right, parent, false);
		
		ChatRightViewHolder holder = new ChatRightViewHolder();
		
		holder.senderAndTime = (TextView)view.findViewById(AppResources.IdRes.senderAndTime);
		holder.header = (FetchableImageView)view.findViewById(AppResources.IdRes.headerButton);
		holder.content = (EmojiconTextView)view.findViewById(AppResources.IdRes.messageContentView);
		holder.pic = (FetchableImageView)view.findViewById(AppResources.IdRes.picImageView);
		holder.extra = (FetchableImageView)view.findViewById(AppResources.IdRes.appButton);
		
		// The holder can be read back with getTag and cast to ChatRightViewHolder instead of
		// calling findViewById again.
		view.setTag(holder);
	}
	
	public View getView()
	{
		return view;
	}
}
