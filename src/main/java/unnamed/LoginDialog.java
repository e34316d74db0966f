/*
 * Shows a login prompt with localized title and button labels. The negative button only closes it,
 * and the positive one opens the account screen.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalriro.user.account.AccountActivity;

public class LoginDialog
{
  // Opens a dialog that prompts the user to log in
  public static void showLoginPrompt(final Activity activity, String message)
  {
    // Localize
    String title = activity.getResources().getString(AppResources.StringRes.login_prompt);
    String dismissText = activity.getResources().getString(AppResources.StringRes.login_know);
    String loginText = activity.getResources().getString(AppResources.StringRes.login_now);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(title);
    builder.setMessage(message);
    // The empty listener still makes the button appear, and pressing it just closes the dialog.
    builder.setNegativeButton(dismissText, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
      }
    });
    builder.setPositiveButton(loginText, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Open the login view
        Intent intent = new Intent(activity, AccountActivity.class);
        // The account screen is started from the activity that showed the prompt.
        activity.startActivity(intent);
      }
    });

    // Show dialog
    activity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        // The dialog is shown on the UI thread and skipped if the activity is finishing, since
        // showing then can fail. Styling comes after show because the views exist only afterwards.
        if (!activity.isFinishing())
        {
          // Display dialog
          AlertDialog dialog = builder.show();
          DialogStyler.styleDialog(activity, dialog);
        }
      }
    });
  }
}
