/*
 * Inflates one left-side chat row without attaching it to the parent. It stores the row's child
 * views in a ChatItemLeftTags set as the view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class ChatItemLeftView
{
	private View view=null;
	
	public ChatItemLeftView(LayoutInflater inflater, ViewGroup parent)
	{
		view=inflater.inflate(R.layout.chat_item_left, parent,false);
		
        ChatItemLeftTags tags=new ChatItemLeftTags();
        
        // Five of the six holder fields are filled here; extra stays null for this row type.
        tags.senderAndTime=(TextView)view.findViewById(R.id.senderAndTime);
        tags.header=(FetchableImageView)view.findViewById(R.id.headerButton);
        tags.content=(EmojiconTextView)view.findViewById(R.id.messageContentView);
        tags.pic=(FetchableImageView)view.findViewById(R.id.picImageView);
        tags.failed=(FetchableImageView)view.findViewById(R.id.failedButton);
        
        view.setTag(tags);
	}

	public View getView()
	{
		return view;
	}
}
