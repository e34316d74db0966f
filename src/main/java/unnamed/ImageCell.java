/*
 * Inflates an image row from a given layout and stores a holder with its image and prompt views in
 * the row's tag. createHolder can be overridden to supply a holder subtype, which is filled before
 * the tag is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;

public class ImageCell
{
  private View view = null;
  
  public ImageCell(LayoutInflater inflater, ViewGroup parent, int ressource)
  {
    // Inflate view
    view = inflater.inflate(ressource, parent, false);

    // Prepare holder    
    ImageCellHolder holder = createHolder();
    holder.image = (FetchableImageView) view.findViewById(ShutterbugResources.id.image);
    holder.prompt = (TextView) view.findViewById(ShutterbugResources.id.prompt);
    
    view.setTag(holder);
  }

  public View getView()
  {
    return view;
  }
  
  protected ImageCellHolder createHolder()
  {
    return new ImageCellHolder();
  }
}
