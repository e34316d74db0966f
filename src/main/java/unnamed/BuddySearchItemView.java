/*
 * Inflates one buddy search row without attaching it to the parent. It fills a BuddySearchItemTags
 * with the row's image, name and detail views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class BuddySearchItemView
{
	private View view=null;
	
	public BuddySearchItemView(LayoutInflater inflater, ViewGroup parent)
	{
		view=inflater.inflate(R.layout.buddy_search_item, parent,false);
		
        BuddySearchItemTags tags=new BuddySearchItemTags();
        
        tags.image=(FetchableImageView)view.findViewById(R.id.image);
        tags.name=(TextView)view.findViewById(R.id.txt);
        tags.detail=(EmojiconTextView)view.findViewById(R.id.detailTxt);
        
        // Stored as the view's tag so code binding this row can reach the child views without
        // calling findViewById again.
        view.setTag(tags);
	}

	public View getView()
	{
		return view;
	}
}
