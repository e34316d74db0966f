package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

/**
 * Inflates a row with an icon and a title and tags it with its holder; subclasses may supply a
 * holder subclass.
 */
public class AccountViewBuilder {
	private LayoutInflater inflater = null;
	private ViewGroup parent = null;

	public AccountViewBuilder(LayoutInflater inflater, ViewGroup parent) {
		this.inflater = inflater;
		this.parent = parent;
	}

	public View build() {
		// With attachToRoot false, parent only supplies the layout params; the list adds the row
		// itself.
		View view = inflater.inflate(AppResources.LayoutRes.table_image_cell, parent, false);
		AccountViewHolder holder = createHolder();
		holder.icon = (FetchableImageView) view.findViewById(AppResources.IdRes.icon);
		holder.title = (TextView) view.findViewById(AppResources.IdRes.title);
		// The holder rides on the tag, so a recycled row reuses its views without findViewById.
		view.setTag(holder);
		return view;
	}

	/**
	 * Override this to return a holder subclass; build fills in only icon and title.
	 */
	protected AccountViewHolder createHolder() {
		return new AccountViewHolder();
	}
}
