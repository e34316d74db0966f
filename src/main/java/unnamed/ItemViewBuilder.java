package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

/**
 * Inflates a row with an icon, a title and a subtitle and tags it with its holder; subclasses
 * may supply a holder subclass.
 */
public class ItemViewBuilder {
	private LayoutInflater inflater = null;
	private ViewGroup parent = null;

	public ItemViewBuilder(LayoutInflater inflater, ViewGroup parent) {
		this.inflater = inflater;
		this.parent = parent;
	}

	public View build() {
		View view = inflater.inflate(AppResources.LayoutRes.table_image_cell_subtitle, parent, false);
		// The holder comes from createHolder, but only the three base views are filled here.
		ItemViewHolder2 holder = createHolder();
		holder.icon = (FetchableImageView) view.findViewById(AppResources.IdRes.icon);
		holder.title = (TextView) view.findViewById(AppResources.IdRes.title);
		// The subtitle is found under the id text2.
		holder.subtitle = (TextView) view.findViewById(AppResources.IdRes.text2);
		view.setTag(holder);
		return view;
	}

	/**
	 * Override to return a holder subclass; its extra fields are left for the subclass to fill.
	 */
	protected ItemViewHolder2 createHolder() {
		return new ItemViewHolder2();
	}
}
