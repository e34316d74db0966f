/*
 * Receives the index of the choice picked in a select dialog.
 */
package unnamed;

public interface ItemSelectListener
{
  void onItemSelected(int which);
}
