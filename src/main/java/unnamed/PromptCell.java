/*
 * Inflates a prompt row from the given layout and stores a holder with its prompt text view in the
 * row's tag for later reuse.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PromptCell
{
  private View view = null;

  public PromptCell(LayoutInflater inflater, ViewGroup parent, int ressource)
  {
    // Inflate view
    view = inflater.inflate(ressource, parent, false);

    // Prepare holder
    PromptCellHolder holder = new PromptCellHolder();
    holder.text = (TextView) view.findViewById(ShutterbugResources.id.prompt);
    
    // Set holder
    view.setTag(holder);
  }

  public View getView()
  {
    return view;
  }
}
