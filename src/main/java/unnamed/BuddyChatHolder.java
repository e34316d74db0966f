/*
 * Keeps direct references to one buddy chat row's views so the row can be refilled without looking
 * them up again.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.readystatesoftware.viewbadger.BadgeView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public class BuddyChatHolder {
	// text and image views
	public FetchableImageView image;
	public TextView text;
	public EmojiconTextView detailText;
	public TextView extraText;
	/**
	 * BuddyChatItemBuilder never sets this, so it stays null until assigned elsewhere.
	 */
	public BadgeView badge;
} // class
