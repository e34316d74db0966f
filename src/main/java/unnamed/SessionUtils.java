/*
 * Static helpers that describe or check the achievement held in a session holder.
 */
package unnamed;

import android.content.Context;

public class SessionUtils {

    /**
     * The holder must not be null here, unlike in isSessionValid.
     */
    public static String describeSession(Context ctx, SessionHolder content) {
        return AchievementText.describePoints(ctx, content.getSession());
    }

    public static boolean isSessionValid(SessionHolder content) {

        // Short-circuits, so a null holder or achievement gives false before AchievementText is
        // called.
        return content != null
                && content.getSession() != null
                && AchievementText.isNewlyEarned(content.getSession());
    }

}
