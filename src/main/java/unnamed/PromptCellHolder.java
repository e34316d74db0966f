/*
 * Holds the prompt text view of a prompt row.
 */
package unnamed;

import android.widget.TextView;

public class PromptCellHolder
{
  public TextView text;
}
