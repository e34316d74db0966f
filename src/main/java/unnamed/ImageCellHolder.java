/*
 * Holds the image and prompt views of an image row.
 */
package unnamed;

import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class ImageCellHolder
{
  public FetchableImageView image = null;
  public TextView prompt = null;
}
