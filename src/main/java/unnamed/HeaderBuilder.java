/*
 * Inflates the section header layout without attaching it to parent, and tags the view with a
 * HeaderHolder holding its title, so adapters reuse it without another lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Inflates a section header and tags it with its HeaderHolder.
 */
public class HeaderBuilder {
	private LayoutInflater inflater = null;
	private ViewGroup parent = null;

	public HeaderBuilder(LayoutInflater inflater, ViewGroup parent) {
		this.inflater = inflater;
		this.parent = parent;
	}

	public View build() {
		View view = inflater.inflate(AppResources.LayoutRes.table_section, parent, false);
		HeaderHolder holder = new HeaderHolder();
		holder.title = (TextView) view.findViewById(AppResources.IdRes.title);
		view.setTag(holder);
		return view;
	}
}
