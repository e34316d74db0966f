/*
 * A prompt row built from the white prompt cell layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class PromptWhiteCell extends PromptCell
{
  public PromptWhiteCell(LayoutInflater inflater, ViewGroup parent)
  {
    super(inflater, parent, ShutterbugResources.layout.prompt_cell_white);
  }
}
