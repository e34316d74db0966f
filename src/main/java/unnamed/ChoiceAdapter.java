/*
 * Lists plain text choices in a dialog, reusing recycled rows built by ChoiceCell and filling
 * their text from the holder stored in each row's tag.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class ChoiceAdapter extends ArrayAdapter<CharSequence>
{
  private CharSequence[] items = null;
  private LayoutInflater inflater = null;

  public ChoiceAdapter(Activity activity, CharSequence[] items)
  {
    // Resource id 0 is passed because getView builds each row itself.
    super(activity, 0, items);

    this.items = items;
    this.inflater = LayoutInflater.from(activity);
  }

  @Override
  public View getView(int pos, View view, ViewGroup parent)
  {
    if (view == null)
    {
      view = new ChoiceCell(inflater, parent).getView();
    }

    // Get data
    ChoiceCellHolder holder = (ChoiceCellHolder) view.getTag();
    CharSequence usageItem = items[pos];

    // Set values
    holder.text.setText(usageItem);

    return view;
  }
}
