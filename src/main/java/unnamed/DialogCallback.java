/*
 * Reports cancel and OK presses of a message dialog, keyed by title.
 */
package unnamed;

public interface DialogCallback
{
  void onDialogEvent(String title);
  void onDialogResult(String title, boolean hasCancelled);
}
