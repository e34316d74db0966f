/*
 * Tracks whether the app has any started activity by counting onActivityStarted and
 * onActivityStopped calls, and notifies each registered AdsForegroundListener once per switch
 * between background and foreground. Only the start and stop callbacks carry logic; the other
 * lifecycle callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jraf.android.util.activitylifecyclecallbackscompat.ActivityLifecycleCallbacksCompat;

public class AdsActivityTracker implements ActivityLifecycleCallbacksCompat
{
	/**
	 * Number of activities started but not yet stopped.
	 */
	private int startedCount = 0;
	/**
	 * Starts true so that the first activity start reports entering the foreground.
	 */
	private boolean inBackground = true;
	private List<AdsForegroundListener> listeners = Collections.synchronizedList(new ArrayList<AdsForegroundListener>());
	
	public AdsActivityTracker()
	{
		super();
	}

	public void addListener(AdsForegroundListener listener)
	{
		this.listeners.add(listener);
	}
	
	public void removeListener(AdsForegroundListener listener)
	{
		this.listeners.remove(listener);
	}
	
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		this.startedCount = this.startedCount + 1;
		// Example: going from no started activity to one flips the flag and notifies every
		// listener once; a second activity then moves the count from 1 to 2 with no new
		// notification.
		if (this.inBackground && this.startedCount > 0)
		{
			this.inBackground = false;
			
			for (AdsForegroundListener listener : this.listeners)
			{
				listener.onEnterForeground();
			}
		}
		
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
		this.startedCount = this.startedCount - 1;
		// On Android the next activity is started before the previous one is stopped, so switching
		// activities keeps the count above zero and fires no background event.
		if ((!this.inBackground) && (this.startedCount == 0))
		{
			this.inBackground = true;
			
			for (AdsForegroundListener listener : this.listeners)
			{
				listener.onEnterBackground();
			}

		}
		
	}
	
}
