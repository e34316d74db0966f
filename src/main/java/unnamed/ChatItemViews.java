/*
 * Holds the child views of one chat row so they can be kept in the row's tag and reused.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.readystatesoftware.viewbadger.BadgeView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class ChatItemViews
{
	public FetchableImageView image;
	
	public TextView text;
	
	public EmojiconTextView detailText;
	
	public TextView extraText;
	
	public BadgeView badge;
}
