/*
 * Inflates one choice row and stores a ChoiceCellHolder with its text view in the row's tag, which
 * ChoiceAdapter reads back when it fills or reuses the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ChoiceCell
{
  private View view = null;

  public ChoiceCell(LayoutInflater inflater, ViewGroup parent)
  {
    // Inflate view
    view = inflater.inflate(ShutterbugResources.layout.dialog_select_item, parent, false);

    // Prepare holder
    ChoiceCellHolder holder = new ChoiceCellHolder();
    holder.text = (TextView) view.findViewById(ShutterbugResources.id.txt);
    
    // Set holder
    view.setTag(holder);
  }

  public View getView()
  {
    return view;
  }
}
