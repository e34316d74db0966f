package unnamed;

/**
 * Button callbacks for message dialogs; both receive the dialog title.
 */
public interface DialogCallback
{
  void onNegative(String title);
  /**
   * hasCancelled carries whether the cancel button was shown, not whether it was pressed.
   */
  void onPositive(String title, boolean hasCancelled);
}
