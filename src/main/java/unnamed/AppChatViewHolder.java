/*
 * Inflates one chat row and attaches its child views to it as a ChatItemViews tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class AppChatViewHolder
{
	private View view = null;


	public AppChatViewHolder (LayoutInflater inflater, ViewGroup parent)
	{
		// The false flag inflates the row using the parent's layout parameters without adding the
		// row to the parent.
		view = inflater.inflate (AppResources.LayoutRes.app_chat_item, parent, false);

		ChatItemViews views = new ChatItemViews();

		views.image = (FetchableImageView) view.findViewById (AppResources.IdRes.image);
		views.text = (TextView) view.findViewById (AppResources.IdRes.txt);
		views.detailText = (EmojiconTextView) view.findViewById (AppResources.IdRes.detailTxt);
		views.extraText = (TextView) view.findViewById (AppResources.IdRes.extraTxt);

		// Stored as the view's tag so later code can fetch the child views without looking them up
		// again. The badge is not set here and stays null.
		view.setTag (views);
	}


	public View getView()
	{
		return view;
	}
}
