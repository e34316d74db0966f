/*
 * Holds the title TextView and FetchableImageView of one item, both null until set.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class ItemViewHolder {
	private TextView title = null;
	private FetchableImageView image = null;
	
	public TextView getTitle() {
		return title;
	}
	public void setTitle(TextView title) {
		this.title = title;
	}
	public FetchableImageView getImage() {
		return image;
	}
	public void setImage(FetchableImageView image) {
		this.image = image;
	}
}
