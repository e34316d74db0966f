/*
 * Decides whether pull-to-refresh may start by checking that the content view cannot scroll any
 * further up.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class RefreshHandlerBase implements RefreshHandler {
    /**
     * Before Ice Cream Sandwich, a list counts as able to scroll up when its first visible row is
     * past index 0 or its first child sits above the top padding. Other views use scrollY. Later
     * versions call canScrollVertically(-1), where a negative value means upward.
     */
    public static boolean canChildScrollUp(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    public static boolean canDoRefresh(final PtrFrameLayout frame, final View content, View header) {
        return !canChildScrollUp(content);
    }
}
