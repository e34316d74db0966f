package unnamed;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Decides whether a pull-to-refresh may start and is told when the frame resets.
 */
public interface RefreshHandler {
    /**
     * Checks whether a refresh may be performed.
     */
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * Resets the handler.
     */
    public void onReset(PtrFrameLayout frame);
}
