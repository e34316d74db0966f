package unnamed;

import android.app.Activity;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Wires pull-to-refresh on a PtrFrameLayout: a classic header, and a pull that starts only while
 * the content is at its top and hands over to the listener, which loads again.
 */
public class PullToRefreshHelper {

	public static void setup(Activity activity, PtrFrameLayout frame, RefreshListener listener) {
		// The pull is judged by the frame's own content view.
		setup(activity, frame.getContentView(), frame, listener);
	}

	public static void setup(Activity activity, final View content, PtrFrameLayout frame, final RefreshListener listener) {
		PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(activity);
		frame.setHeaderView(header);
		// Registered as a UI handler too, so the header follows the pull's progress.
		frame.addPtrUIHandler(header);
		frame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
				// Only the content's scroll state decides, so a pull mid-list scrolls instead of
				// refreshing.
				return RefreshHandlerBase.canDoRefresh(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				listener.onRefresh();
				// Runs as soon as onRefresh returns, so the header retracts at once.
				frame.refreshComplete();
			}
		});
	}
}
