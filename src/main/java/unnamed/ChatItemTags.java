/*
 * Holder for the child views of a chat row, shared by the row-specific tag types.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class ChatItemTags
{
	public TextView senderAndTime;
	public FetchableImageView header;
	public EmojiconTextView content;
	public FetchableImageView pic;
	public FetchableImageView failed;
	/**
	 * ChatItemLeftView does not assign this field, so it is null for left rows.
	 */
	public FetchableImageView extra;
}
