/*
 * An image row built from the white prompt image layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ImageWhiteCell extends ImageCell
{
  public ImageWhiteCell(LayoutInflater inflater, ViewGroup parent)
    {
      super(inflater, parent, ShutterbugResources.layout.prompt_image_cell_white);
    }
}
