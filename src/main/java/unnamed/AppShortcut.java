package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.Collections;

/**
 * Opens one screen of the app from outside: a launcher shortcut to it, and the notifications of
 * the push service, which open it when tapped. Subclasses name the screen, the shortcut id and the
 * icon.
 */
public abstract class AppShortcut {

    private static final String TAG = AppShortcut.class.getName();

    private Context context = null;
    private Logger logger = null;
    /**
     * Id of the next notification. The counter is per instance, so two instances reuse the same
     * ids.
     */
    private int notificationId = 1000;

    public AppShortcut(Context ctx) {
        this.context = ctx;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Makes the notification channel and publishes the launcher shortcut.
     */
    public void init() {
        // Notification channels exist from API 26. The channel id equals the shortcut id, which
        // buildNotification uses as well.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(getShortcutId(),
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT);
            getNotificationManager().createNotificationChannel(channel);
        }
        // Dynamic shortcuts exist from API 25.
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
            if (shortcuts != null) {
                // A shortcut intent must carry an action, hence ACTION_VIEW.
                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, getShortcutId())
                        .setShortLabel(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                        .setIcon(Icon.createWithResource(context, getIconResId()))
                        .setIntent(getActivityIntent().setAction(Intent.ACTION_VIEW))
                        .build();
                // Replaces every dynamic shortcut of the app with this one.
                shortcuts.setDynamicShortcuts(Collections.singletonList(shortcut));
            }
        }
    }

    /**
     * A notification with the title and text that opens the screen when tapped.
     */
    public Notification buildNotification(String title, String text) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes all notifications share one PendingIntent,
        // which is updated in place.
        PendingIntent open = PendingIntent.getActivity(context, 0, getActivityIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From API 26 the notification uses the channel made in init. init must run first, or the
        // system does not show the notification.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, getShortcutId())
                : new Notification.Builder(context);
        return builder.setSmallIcon(getIconResId())
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Shows a push message as a notification; each message gets its own.
     */
    public void show(String subject, String message) {
        if (logger != null) {
            logger.logDebug(TAG, "show: " + subject + " - " + message);
        }
        // Each message takes the next id, so it never replaces an earlier one.
        getNotificationManager().notify(notificationId++, buildNotification(subject, message));
    }

    private Intent getActivityIntent() {
        Intent intent = new Intent(context, getActivityClass());
        // Required to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The screen that the shortcut and the notifications open.
     */
    protected abstract Class getActivityClass();

    protected abstract String getShortcutId();

    protected abstract int getIconResId();
}
