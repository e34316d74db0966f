/*
 * Holds one text view and one image view for a row. Both start null and are only stored here,
 * never looked up.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class ImageTextHolder {

    private TextView textView = null;

    private FetchableImageView image = null;

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public FetchableImageView getImage() {
        return image;
    }

    public void setImage(FetchableImageView image) {
        this.image = image;
    }
}
