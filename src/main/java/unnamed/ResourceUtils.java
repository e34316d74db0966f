/*
 * Turns space-separated string resource names into newline-joined text, and dp values into pixels
 * using a screen density read once into a static field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ResourceUtils {

    private static double cachedDensity;

    static {
        // -1 marks the density as not read yet.
        cachedDensity = -1.0d;
    }

    public static String resolveStrings(Context context, String keys) {
        String [] plainKeys = keys.split(" ");
        String mergedString = "";

        for (int i = 0; i < plainKeys.length; i++) {
            if (i > 0) {
                mergedString += "\n";
            }

            String name = plainKeys[i];
            int id = context.getResources().getIdentifier(
                    name, "string", context.getPackageName());

            // getIdentifier returns 0 when no string resource has that name, so the name itself is
            // kept: "title zzz" becomes the title text, a newline, then "zzz".
            mergedString += (id > 0) ? context.getString(id) : name;

        }

        return mergedString;
    }

    public static double getDensity(Activity activity) {
        if (cachedDensity == -1.0d) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            cachedDensity = dm.density;
        }
        return cachedDensity;
    }

    public static int toPixels(Activity activity, int dp) {
        double density = getDensity(activity);
        if (density > 0.0d) {
            // Truncates toward zero: 10 dp at density 1.5 gives 15, and 5 dp gives 7.
            return (int) (((double) dp) * density);
        }
        return dp;
    }

}
