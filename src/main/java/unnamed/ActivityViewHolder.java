/*
 * Holds references to the subtitle, image, title and points views of one activity row. It does no
 * view lookup or binding itself, so callers must set each view before reading it or they get null.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class ActivityViewHolder {

    private TextView subtitle = null;

    private FetchableImageView image = null;

    private TextView title = null;

    private TextView points = null;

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

    public TextView getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(TextView subtitle) {
        this.subtitle = subtitle;
    }

    public TextView getPoints() {
        return points;
    }

    public void setPoints(TextView points) {
        this.points = points;
    }
}
