/*
 * Writes Logger messages to the Android log, printing debug messages only when the app's manifest
 * marks it debuggable; context and packageManager must be injected before the first logDebug call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import javax.inject.Inject;

public class DebugLogger implements Logger {
    @Inject public Context context = null;
    @Inject public PackageManager packageManager = null;

    private Boolean debuggable = null;

    @Override
    public void logDebug(String tag, String content) {
        if (isDebuggable()) {
            Log.d(tag, content);
        }
    }

    @Override
    public void logError(String tag, String content, Throwable e) {
        // Error messages are logged regardless of the debuggable flag.
        Log.e(tag, content, e);
    }

    // Reads the debuggable flag of the app once and caches it.
    private boolean isDebuggable() {
        if (debuggable == null) {
            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                // Masks the flags with FLAG_DEBUGGABLE; any nonzero result means debuggable.
                debuggable = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
            }
        }

        return debuggable;
    }
}
