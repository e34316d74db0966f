/*
 * Holds the title, image and icon views of one badge row. It stores only the references and finds
 * nothing itself, so any view not set is null when read.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class BadgeViewHolder {

    private TextView title = null;

    private FetchableImageView image = null;

    private ImageView icon = null;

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

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }
}
