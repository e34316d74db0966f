/*
 * Holds the text view of a choice row, stored as its tag.
 */
package unnamed;

import android.widget.TextView;

public class ChoiceCellHolder
{
  public TextView text;
}
