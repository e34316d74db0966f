/*
 * Holds the single call to Scroller.getCurrVelocity, annotated for API 14 so Android lint accepts
 * it; ScrollerCompat reaches it only from the subclass that create builds on API 14 and up.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Scroller;

class ScrollerHelper {
    @TargetApi(14)
    public static float getVelocity(Scroller scroller) {
        return scroller.getCurrVelocity();
    }
}
