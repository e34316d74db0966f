/*
 * Receives the non-blank text entered in an input dialog.
 */
package unnamed;

public interface InputCallback
{
  void onInput(String value);
}
