package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

/**
 * Caches the icon and title views of a one-line list row.
 */
public class AccountViewHolder {
	/**
	 * Both fields are null until AccountViewBuilder.build fills them.
	 */
	public FetchableImageView icon;
	public TextView title;
}
