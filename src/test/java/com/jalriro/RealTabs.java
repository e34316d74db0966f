package com.jalriro;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test-side shadows that let the framework's own TabActivity, TabHost and TabSpec run, so that a tab
 * starts its activity through the real LocalActivityManager: Robolectric's built-in ones give
 * TabActivity a TabHost that is not on the screen, keep added tabs out of the TabWidget (so
 * getTabWidget().getChildAt(i) is null) and start no tab activity. The framework's activity start
 * asks the SDK sandbox, which Robolectric's package manager does not serve: no intent is a sandbox one.
 * Use with {@code @Config(shadows = {RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class,
 * RealTabs.NoSandbox.class})}.
 */
public final class RealTabs {
	private RealTabs() {
	}

	/**
	 * Extending the ActivityGroup shadow instead of Robolectric's TabActivity shadow lets the
	 * framework's TabActivity code run.
	 */
	@Implements(TabActivity.class)
	public static class Activity extends ShadowActivityGroup {
	}

	/**
	 * An empty ViewGroup shadow takes the place of the TabHost one, so the framework's TabHost
	 * puts tab indicators into the TabWidget.
	 */
	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	/**
	 * The class is not in the public SDK, so it is shadowed by name with isInAndroidSdk = false.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// No intent counts as a sandbox one, so every activity start takes the normal path.
			return false;
		}
	}
}
