package unnamed;

import android.app.Activity;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Shows and hides one loading indicator by broadcasting to the current activity; at most one
 * activity is tracked.
 */
public class LoadingDialog
{
  /**
   * Set when loading is shown and cleared on the UI thread once hidden.
   */
  private static Activity currentActivity;

  private LoadingDialog()
    {
      // Nothing to do
    }

  public static final synchronized void showLoading(Activity activity)
    {
      showLoading(activity, activity.getResources().getString(
          ShutterbugResources.string.Load));
    }

  /**
   * Hides any earlier indicator first. The hide clears the field at once and runs later on the UI
   * thread; the show task runs only while the field still holds its activity, so a later hide
   * cancels it.
   */
  public static final synchronized void showLoading(final Activity activity,
      String message)
    {
      // Ensure dialog is hidden
      if (currentActivity != null)
        {
          hideLoading();
        }

      // Remember activity
      currentActivity = activity;

      // Show loading dialog
      currentActivity.runOnUiThread(new Runnable()
          {
            @Override
            public void run()
            {
              // Queue loading
              if (currentActivity == activity && !activity.isFinishing())
                {
                  // Sends a "loading" broadcast with action "show"; the activity handles the
                  // display.
                  broadcastToActivity(activity, "loading", "action",
                      "show");
                }
            }
          });
    }

  /**
   * Without a tracked activity this does nothing.
   */
  public static final synchronized void hideLoading()
    {
      if (currentActivity != null)
        {
          final Activity hidden = currentActivity;
          currentActivity = null;
          // Queue hide
          hidden.runOnUiThread(new Runnable()
              {
                @Override
                public void run()
                {
                  // Broadcast hide
                  broadcastToActivity(hidden, "loading", "action",
                      "hide");
                }
              });
        }
    }

  /**
   * Sends a broadcast named by key with one string extra through the hub for this activity.
   */
  private static void broadcastToActivity(Activity activity, String key,
      String paramName, String paramValue)
    {
      LocalBroadcastManager hub = LocalBroadcastManager.getInstance(activity);
      broadcastIntent(hub, key, paramName, paramValue);
    }

  private static void broadcastIntent(LocalBroadcastManager hub, String key,
      String paramName, String paramValue)
    {
      Intent intent = new Intent(key);
      intent.putExtra(paramName, paramValue);
      hub.sendBroadcast(intent);
    }
}
