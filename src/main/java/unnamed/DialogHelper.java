/*
 * Builds and shows alert dialogs for messages, list choices and text input, and reports presses
 * through DialogCallback, ItemSelectListener or InputCallback. The showMessage overloads fill in
 * defaults and end in showMessageFull, which uses the platform cancel and OK labels. Each dialog
 * is put together on the calling thread. It is then shown on the UI thread only if the activity is
 * not finishing, and DialogStyler styles it right after it appears.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

public class DialogHelper
{
  public static void showMessage(final Activity activity, String title, String message)
  {
    showMessage(activity, title, message, false);
  }

  public static void showMessage(final Activity activity, String title, String message, boolean autoHide)
  {
    showMessage(activity, title, message, autoHide, (DialogCallback) null);
  }

  public static void showMessage(final Activity activity, String title, String message,
      boolean autoHide, DialogCallback callback)
  {
    showMessage(activity, title, message, autoHide, false, callback);
  }

  public static void showMessage(final Activity activity, String title, String message,
      boolean autoHide, boolean showCancel, DialogCallback callback)
  {
    showMessageFull(activity, title, message, autoHide, showCancel, callback,
        android.R.string.cancel, android.R.string.ok);
  }

  /**
   * autoHide becomes the builder's cancelable flag, so false means the back key cannot close the
   * dialog without a button press. A blank title or message leaves that part out.
   */
  public static void showMessageFull(final Activity activity, final String title,
      String message, boolean autoHide, final boolean showCancel,
      final DialogCallback callback, int cancelID, int okID)
  {
    // Create dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    // Cancelable
    builder.setCancelable(autoHide);

    // Add title
    if (TextUtils.isNotBlank(title))
    {
      builder.setTitle(title);
    }

    // Add message
    if (TextUtils.isNotBlank(message))
    {
      builder.setMessage(message);
    }

    // Add cancel button
    if (showCancel)
    {
      // Cancel is added only when showCancel is true. Its press reports through onDialogEvent, and
      // the dialog closes either way.
      builder.setNegativeButton(cancelID, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          if (callback != null)
          {
            callback.onDialogEvent(title);
          }
        }
      });
    }

    // Add ok button
    builder.setPositiveButton(okID, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        if (callback != null)
        {
          // OK reports the title together with the showCancel flag this dialog was built with.
          callback.onDialogResult(title, showCancel);
        }
      }
    });

    // Show dialog
    activity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        // Showing a dialog for a finishing activity can fail, so the show is skipped then.
        if (!activity.isFinishing())
        {
          // Display dialog
          AlertDialog dialog = builder.show();
          // Styling comes after show because the title and message views exist only once the
          // dialog has been created.
          DialogStyler.styleDialog(activity, dialog);
        }
      }
    });
  }

  /**
   * Short form that always appends a cancel entry.
   */
  public static void showSelectDialog(final Activity activity, String title,
      final CharSequence[] items, final ItemSelectListener listener)
  {
    showSelectDialog(activity, title, items, listener, true);
  }

  public static void showSelectDialog(final Activity activity, String title,
      final CharSequence[] givenItems, final ItemSelectListener listener, boolean addCancel)
  {
    // Localize
    final String cancelString = activity.getString(android.R.string.cancel);

    // Create dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    // Add title
    if (TextUtils.isNotBlank(title))
    {
      builder.setTitle(title);
    }

    // Add items
    final CharSequence[] items = addCancel ? new CharSequence[givenItems.length + 1]
        : givenItems;
    // With addCancel, a copy one entry longer than givenItems holds the localized cancel text
    // last. For example, three choices give a four-entry array with cancel at index 3, while
    // indexes 0 to 2 stay as given, so listener indexes match the caller's array.
    if (addCancel)
    {
      // Copy items and append the cancel entry
      for (int i = 0; i < givenItems.length; i++)
      {
        items[i] = givenItems[i];
      }
      items[items.length - 1] = cancelString;
    }

    // Without addCancel, items already is givenItems, so both branches give the adapter the same
    // array the click handler indexes into.
    ChoiceAdapter adapter = new ChoiceAdapter(activity, !addCancel ? givenItems
        : items);

    // Add event handler
    builder.setAdapter(adapter, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Any entry equal to the cancel text closes the dialog instead of reaching the listener.
        // This includes a caller item with that same text, and it applies even when addCancel is
        // false.
        if (items[which].equals(cancelString))
        {
          dialog.dismiss();
        }
        else
        {
          listener.onItemSelected(which);
        }
      }
    });

    // Show dialog
    activity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if (!activity.isFinishing())
        {
          AlertDialog dialog = builder.show();
          DialogStyler.styleDialog(activity, dialog);
        }
      }
    });
  }

  /**
   * Delegates with no hint.
   */
  public static void showInputDialog(final Activity activity, String title,
      String defaultEntry, boolean autoHide, final InputCallback callback)
  {
    showInputDialog(activity, title, defaultEntry, null, autoHide,
        callback);
  }

  public static void showInputDialog(final Activity activity, String title,
      String defaultEntry, String hint, boolean autoHide, final InputCallback callback)
  {
    // Create dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    // Cancelable
    builder.setCancelable(autoHide);

    // Add title
    if (TextUtils.isNotBlank(title))
    {
      builder.setTitle(title);
    }

    // Create input field
    final EditText input = new EditText(activity);
    // A blank default or hint leaves the field empty and unhinted.
    if (TextUtils.isNotBlank(defaultEntry))
    {
      input.setText(defaultEntry);
    }
    if (TextUtils.isNotBlank(hint))
    {
      input.setHint(hint);
    }
    builder.setView(input);

    // Add ok button
    builder.setPositiveButton(android.R.string.ok,
        new DialogInterface.OnClickListener()
        {
          @Override
          public void onClick(DialogInterface dialog, int whichButton)
          {
            // Prevent empty entry
            String value = input.getText().toString();
            // Blank input is dropped without calling back, and the keyboard is hidden either way.
            if (!TextUtils.isBlank(value))
            {
              callback.onInput(value);
            }

            // Hide keyboard
            KeyboardUtils.hideKeyboard(activity, input);
          }
        });
    // Cancel only hides the keyboard and reports nothing to the callback.
    builder.setNegativeButton(android.R.string.cancel,
        new DialogInterface.OnClickListener()
        {
          @Override
          public void onClick(DialogInterface dialog, int whichButton)
          {
            // Hide keyboard
            KeyboardUtils.hideKeyboard(activity, input);
          }
        });

    // Show dialog
    activity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if (!activity.isFinishing())
        {
          AlertDialog dialog = builder.show();
          // Once the dialog is shown and styled, focus moves to the field and the window asks for
          // a visible soft keyboard.
          DialogStyler.styleDialog(activity, dialog);

          // Request to focus
          input.requestFocus();

          // Ensure the keyboard is shown
          activity.getWindow().setSoftInputMode(
              WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
      }
    });
  }
}
