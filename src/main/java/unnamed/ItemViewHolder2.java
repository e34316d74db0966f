package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

/**
 * Caches the icon, title and subtitle views of a list row.
 */
public class ItemViewHolder2 {
	/**
	 * Filled once per row by ItemViewBuilder.build and reused on recycling.
	 */
	public FetchableImageView icon;
	public TextView title;
	public TextView subtitle;
}
