/*
 * Inflates one buddy chat row from its layout without attaching it to the parent, and tags the row
 * with a BuddyChatHolder that already holds the row's image and text views, so code that gets the
 * row can fill it through the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class BuddyChatItemBuilder {

	private View itemView = null;

	public BuddyChatItemBuilder(LayoutInflater inflater, ViewGroup parent) {
		// get the view to inflate from xml
		itemView = inflater.inflate(AppResources.LayoutRes.buddy_chat_item, parent, false);
		// create a holder and initialize it
		BuddyChatHolder holder = new BuddyChatHolder();
		holder.image = (FetchableImageView)itemView.findViewById(AppResources.IdRes.image);
		holder.text = (TextView)itemView.findViewById(AppResources.IdRes.txt);
		holder.detailText = (EmojiconTextView)itemView.findViewById(AppResources.IdRes.detailTxt);
		holder.extraText = (TextView)itemView.findViewById(AppResources.IdRes.extraTxt);
		// Callers read the holder back with getTag when this row is reused.
		itemView.setTag(holder);
	} // method

	public View getView() {
		return itemView;
	} // method

} // class
