// Stand-in for an ad service's start-up call (the ad SDK is not served here): it starts nothing
// and reports completion at once, with no ad networks ready.
package unnamed;

import android.content.Context;

public class AdsInitializer {

    public static void initialize(Context context, InitializationCallback callback) {
        callback.onInitializationComplete(new InitializationStatus());
    }
}
