/*
 * Holds the child views of one search result row so they are looked up only once.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class BuddySearchItemTags
{
	public FetchableImageView image;
	public TextView name;
	public EmojiconTextView detail;
}
