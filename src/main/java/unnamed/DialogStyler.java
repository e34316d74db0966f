/*
 * Centers the title and message of a shown AlertDialog. The title view is found by its platform id
 * name, and either view may be absent, so each is checked before use.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DialogStyler
{
  public static void styleDialog(Context context, AlertDialog dialog)
  {
    // Center the title
    TextView titleView = (TextView) dialog.findViewById(context.getResources()
        .getIdentifier("alertTitle", "id", "android"));
    if (titleView != null)
    {
      titleView.setGravity(Gravity.CENTER);
    }

    // Center the message
    TextView txtMessage = (TextView) dialog.findViewById(android.R.id.message);
    if (txtMessage != null)
    {
      txtMessage.setGravity(Gravity.CENTER);
    }
  }
}
