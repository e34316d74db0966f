/*
 * Wraps android.widget.Scroller so callers can ask for the current fling velocity on every API
 * level. create picks the nested subclass on API 14 and above, and that subclass reads the real
 * velocity through ScrollerHelper. On older levels the base class answers 0. Every other method
 * passes straight through to the wrapped Scroller, so callers use only this type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Scroller;

public class ScrollerCompat {

    /**
     * Package-private so that the nested subclass can pass it to ScrollerHelper.
     */
    Scroller scroller;

    // Velocity is only available from API 14 on, older versions report 0
    public static ScrollerCompat create(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new ScrollerCompatIcs(context);
        } else {
            return new ScrollerCompat(context);
        }
    }

    ScrollerCompat(Context context) {
        scroller = new Scroller(context);
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    public int getCurrY() {
        return scroller.getCurrY();
    }

    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void abortAnimation() {
        scroller.abortAnimation();
    }

    public float getCurrVelocity() {
        return 0.0f;
    }

    static class ScrollerCompatIcs extends ScrollerCompat {

        public ScrollerCompatIcs(Context context) {
            super(context);
        }

        @Override
        public float getCurrVelocity() {
            // The call goes through ScrollerHelper, so the API 14 method sits in a method marked
            // @TargetApi(14); create builds this subclass only on that level or higher.
            return ScrollerHelper.getVelocity(scroller);
        }
    }
}
