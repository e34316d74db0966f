/*
 * Inflates the picture row layout without attaching it to parent and tags the view with an
 * ImageViewHolder holding its image, so adapters reuse rows without looking the image up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnozo.shutterbug.FetchableImageView;

/**
 * Inflates a picture row and tags it with its holder.
 */
public class ImageViewBuilder {
	private LayoutInflater inflater = null;
	private ViewGroup parent = null;

	public ImageViewBuilder(LayoutInflater inflater, ViewGroup parent) {
		this.inflater = inflater;
		this.parent = parent;
	}

	public View build() {
		View view = inflater.inflate(AppResources.LayoutRes.table_screenshot_cell, parent, false);
		ImageViewHolder holder = new ImageViewHolder();
		holder.image = (FetchableImageView) view.findViewById(AppResources.IdRes.image);
		view.setTag(holder);
		return view;
	}
}
