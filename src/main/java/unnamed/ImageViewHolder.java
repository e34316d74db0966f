package unnamed;

import com.selnozo.shutterbug.FetchableImageView;

/**
 * Caches the image view of a picture row.
 */
public class ImageViewHolder {
	/**
	 * Filled once by ImageViewBuilder.build and read on each reuse of the row.
	 */
	public FetchableImageView image;
}
