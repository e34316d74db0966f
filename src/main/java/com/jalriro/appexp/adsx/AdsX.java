/*
 * Rotates a banner between house ads and AdWhirl ads inside a host's ads layout. start() resets
 * the flags, sets up the AdWhirl manager and shows an ad at once, and a fixed-rate refresh timer
 * then takes over. Each tick picks house ads unless a disable window or a house-ad failure sends
 * it to AdWhirl. The active source's callbacks reschedule the timer and post cleanup of the other
 * source. setHost(null) detaches the layouts so a later host can take them again, while stop()
 * removes them and cancels both timers.
 */
package com.jalriro.appexp.adsx;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlListener;
import com.adwhirl.AdWhirlManagerI;
import com.jalriro.appexp.adsx.AdsJalriroLayout;
import com.jalriro.appexp.adsx.AdsLayout;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import unnamed.AdsBannerHeightSource;
import unnamed.AdsHost;
import unnamed.AdsInfo;
import unnamed.AdsManagerApi;
import unnamed.AppConstants;
import unnamed.HouseAdsListener;
import unnamed.HouseAdsView;
import unnamed.Logger;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class AdsX implements HouseAdsListener, AdsManagerApi, AdWhirlListener
{
	public final static String TAG = "izr";
	
	@Inject public Context context = null;
	@Inject public HouseAdsView houseAdsView = null;
	@Inject public AppX app = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Logger logger = null;
	@Inject public AdWhirlManagerI adWhirlConfig = null;
	@Inject public Trackable trackable = null;

	/**
	 * Fires onRefreshTick at a fixed rate on its own background thread; a new Timer replaces it
	 * each time the refresh is rescheduled.
	 */
	private Timer refreshTimer = null;
	/**
	 * Set whenever the refresh timer is cancelled, so the next onRefreshTick does nothing except
	 * clear this flag. Starting a new timer or resetting the state clears it as well.
	 */
	private boolean cancelled = false;
	
	private AdsHost host = null;

	/**
	 * The allowed flags are set by resetState and cleared by pauseAds; showAdWhirl and
	 * showHouseAds do nothing while theirs is false.
	 */
	private boolean adWhirlAllowed = true;
	private AdWhirlLayout adWhirlLayout = null;
	/**
	 * After a show, only one of adWhirlActive and houseAdsActive is true. The loaded and displayed
	 * callbacks act only when their own source's flag is set, so a late callback from the source
	 * just replaced is ignored.
	 */
	private boolean adWhirlActive = false;
	
	private boolean houseAdsAllowed = true;
	private AdsJalriroLayout houseAdsLayout = null;
	private boolean houseAdsActive = false;
	
	/**
	 * Set by a house-ad failure or a disable window. While either is set, a tick shows AdWhirl
	 * instead of house ads unless skipAdWhirl is true.
	 */
	private boolean adWhirlDisabled = false;
	private boolean houseAdsDisabled = false;
	private Timer disableTimer = null;
	/**
	 * Id of the last displayed house ad, handed to the next house-ads layout that is created;
	 * resetState sets it back to zero.
	 */
	private long houseAdsId = 0;
	private boolean skipAdWhirl = false ;
	
	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that
	 * constructs this object; the add and cleanup tasks run there.
	 */
	private final Handler handler = new Handler();
	
	@Inject public AdsBannerHeightSource bannerHeightProvider = null;

	private ProgressBar progressBar = null;
	private RelativeLayout.LayoutParams progressParams = null;
	
	public AdsX()
	{
		super();
	}

	@Override
	public void release()
	{
	}

	@Override
	public int getBannerHeight()
	{
		return(this.bannerHeightProvider.getBannerHeight());
	}

	@Override
	public void setHost(AdsHost host)
	{
		// With no host, both layouts are detached but kept (remove is false), so a later setHost
		// can attach the same views through the add tasks posted below.
		if (host == null)
		{
			postHouseAdsCleanupTask(false);
			postAdWhirlCleanupTask(false);

			noop();
		}
		
		this.host = host;
		if (host != null)
		{
			refreshProgressBar();
			
			postHouseAdsAdd();
			postAdWhirlAdd();
		}
	}
	
	@Override
	public void start()
	{
		resetState();
		
		updateProgressBar();

		// Read before the first tick in scheduleAdWhirlRefresh, which uses it to go straight to
		// house ads.
		this.skipAdWhirl = this.app.getApp().getConfig().getAdsConfig().isSkipAdWhirl() ;
		String adWhirlKey = this.app.getApp().getConfig().getAdsConfig().getAdWhirlKey();
		
		// The context goes in a WeakReference, so this reference does not keep it from being
		// collected.
		this.adWhirlConfig.init(new WeakReference<Context>(this.context), adWhirlKey);
		this.adWhirlConfig.fetchConfig();
		
		scheduleAdWhirlRefresh();
	}
	
	private void resetState()
	{
		this.houseAdsAllowed = true;
		this.houseAdsActive = false;
		this.adWhirlAllowed = true;
		this.adWhirlActive = false;
		
		this.adWhirlDisabled = false;
		this.houseAdsDisabled = false;
		this.houseAdsId = 0;
		this.cancelled = false;
	}
	
	@Override
	public void stop()
	{
		// Clears both allowed flags first, so a tick that arrives before the timers are cancelled
		// shows nothing; then both layouts are posted for removal.
		pauseAds();
		
		cancelRefreshTimer();
		cancelDisableTimer();
	}

	private void updateProgressBar()
	{
		// A missing bar is created; an existing one is first detached from its old parent. In both
		// cases it is then made visible and added to the current host's layout.
		if (this.progressBar == null)
		{
			setProgressVisible(true);
		}
		else
		{
			setProgressVisible(false);
		}
	}
	
	private void setProgressVisible(final boolean visible)
	{
		if (this.host != null)
		{
			final Activity activity = this.host.getActivity2();
			final AdsLayout layout = this.host.getAdsLayout();
			
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run() 
				{
					// The host is read again on the UI thread because setHost(null) may have run
					// between posting and running.
					if (AdsX.this.host != null)
					{
						if (visible)
						{
							AdsX.this.progressBar  = new ProgressBar(activity, null);
							AdsX.this.progressParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
							AdsX.this.progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
							// Five density-independent pixels rounded to pixels; at density 2, 5 *
							// 2 + 0.5 = 10.5, which truncates to 10.
							int padding = (int) (5 * activity.getResources().getDisplayMetrics().density + 0.5f);
							AdsX.this.progressBar.setPadding(padding, padding, padding, padding);
						}
						else
						{
							AdsX.this.progressBar.setVisibility(View.GONE);
							ViewParent parent = AdsX.this.progressBar.getParent();
							((ViewGroup)parent).removeView(AdsX.this.progressBar);
						}
						            	
						AdsX.this.progressBar.setVisibility(View.VISIBLE);

						layout.addView(AdsX.this.progressBar, AdsX.this.progressParams);
		            	layout.invalidate();
					}
				}
			});
		}	
	}
	
	private void refreshProgressBar()
	{
		updateProgressBar();
	}
	
	private void scheduleRefresh()
	{
		int ms = this.app.getApp().getConfig().getAdsConfig().getRefreshInterval();
		scheduleRefreshTimer(ms);
	}
	
	private void scheduleRefreshTimer(int ms)
	{
		cancelRefreshTimer();
		startRefreshTimer(ms);
	}
	
	private void scheduleRefreshDelayed(int ms)
	{
		// The immediate tick runs on the caller's thread, before the old timer is replaced.
		onRefreshTick();	// Schedule ads right away
		scheduleRefreshTimer(ms);	// Then set the refresh timer
	}

	private void scheduleAdWhirlRefresh()
	{
		int schedule = this.app.getApp().getConfig().getAdsConfig().getRefreshInterval() ;
		scheduleRefreshDelayed(schedule);
	}
	
	private void startRefreshTimer(int ms)
	{
		TimerTask task = null;
		
		this.cancelled = false;
		this.refreshTimer = new Timer();
		task = new TimerTask()
		{
			@Override
			public void run()
			{
				onRefreshTick();
			}
		};
		// The first delay equals the period, so the first timer tick comes one full interval after
		// scheduling.
		this.refreshTimer.scheduleAtFixedRate(task, ms, ms);
	}
	
	private void cancelRefreshTimer()
	{
		if (this.refreshTimer != null)
		{
			// Cancelling here also raises the cancelled flag. Starting a new timer clears it
			// again, so a reschedule keeps its next tick.
			this.refreshTimer.cancel();
			
			logger.logDebug(AdsX.TAG, "invalidateScheduler --- set schedulerCancelled to true");
			cancelled = true;
			this.refreshTimer = null;
		}
	}
	
	private void disableHouseAdsFor(int ms)
	{
		cancelDisableTimer();
		scheduleDisableEnd(ms);
	}
	
	private void scheduleDisableEnd(int ms)
	{
		TimerTask task = null;
		
		this.disableTimer = new Timer();
		task = new TimerTask()
		{
			@Override
			public void run()
			{
				enableHouseAds();
			}
		};
		// Runs once after ms and clears both disabled flags.
		this.disableTimer.schedule(task, ms);
	}

	private void cancelDisableTimer()
	{
		if (this.disableTimer != null)
		{
			this.disableTimer.cancel();
			this.disableTimer = null;
		}
	}
	
	private void onRefreshTick()
	{
		logger.logDebug(AdsX.TAG, "ads --- schedulerCancelled is " + ((cancelled == true) ? "true" : "false"));
		
		if (cancelled)
		{
			logger.logDebug(AdsX.TAG, "ads --- set schedulerCancelled to false");
			cancelled = false;
		}
		else if (this.skipAdWhirl || (!houseAdsDisabled && !adWhirlDisabled))
		{
			logger.logDebug(AdsX.TAG, "about to adHouse ---");
			showHouseAds();
		}
		else
		{
			// Example: after onFailed, adWhirlDisabled is true and houseAdsDisabled is false.
			// Without skipAdWhirl this branch runs, and the next tick goes back to house ads
			// unless a disable window has started.
			logger.logDebug(AdsX.TAG, "about to adwhirl ---");
			showAdWhirl();
			// Only this flag is cleared, so while a disable window keeps houseAdsDisabled set,
			// every tick keeps choosing AdWhirl until enableHouseAds runs.
			adWhirlDisabled = false;
		}
	}
	
	private void pauseAds()
	{
		this.houseAdsAllowed = false;
		postHouseAdsCleanup();
		
		this.adWhirlAllowed = false;
		postAdWhirlCleanup();
	}
	
	private void showAdWhirl()
	{
		//...show AdWhirl ads
		this.logger.logDebug(TAG, "AdWhirl ads ...");
		
		// The active flag is switched before the layout is created, so the loaded callback for
		// this show is accepted.
		if ((this.adWhirlAllowed == true) && (this.host != null))
		{
			markAdWhirlActive();
			// An existing AdWhirl layout is left as is; only house ads get an explicit refresh
			// call.
			if (this.adWhirlLayout != null)
			{
				this.logger.logDebug(TAG, "refresh the AdWhirl ads ...");
			}
			else
			{
				this.logger.logDebug(TAG, "create the AdWhirl ads ...");
				createAdWhirlLayout();
			}
		}
	}
	private void markAdWhirlActive()
	{
		this.houseAdsActive = false;
		this.adWhirlActive = true;		
	}

	private void createAdWhirlLayout()
	{
		final Activity activity;
		final AdsLayout layout2;
		
		if (this.host == null)
		{
			return;
		}
		
		final AdsX manager = this;
		activity = this.host.getActivity2();
		layout2 = this.host.getAdsLayout();
		// The view is built and attached on the UI thread, and adWhirlLayout is assigned there, so
		// the field can still be null just after this method returns.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				String adWhirlKey = AdsX.this.app.getApp().getConfig().getAdsConfig().getAdWhirlKey();
				AdsX.this.adWhirlLayout = new AdWhirlLayout(manager, activity, adWhirlKey, AdsX.this.adWhirlConfig);
				
				RelativeLayout.LayoutParams adwhirlLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				adwhirlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				layout2.addView(AdsX.this.adWhirlLayout, adwhirlLayoutParams);
				layout2.invalidate();
			}
		});
	}

	private void postAdWhirlAdd()
	{
		this.handler.post(new AddAdWhirlLayoutTask(this));
	}
	
	private void addAdWhirlLayout()
	{
		// Reattaches only a layout that survived a cleanup with remove false; when none exists,
		// showAdWhirl creates a new one.
		if ((this.host != null) && (this.adWhirlLayout != null))
		{
			final AdsLayout layout2 = this.host.getAdsLayout();
			
			RelativeLayout.LayoutParams adwhirlLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			adwhirlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layout2.addView(this.adWhirlLayout, adwhirlLayoutParams);
			layout2.invalidate();
		}
	}
	
	private void postAdWhirlCleanup()
	{
		postAdWhirlCleanupTask(true);
	}
	
	private void postAdWhirlCleanupTask(boolean destroy)
	{
		this.handler.post(new CleanUpAdWhirlTask(this, destroy));
	}
	
	private void cleanUpAdWhirl(boolean remove)
	{
		// Cleanup previous adWhirl ads
		this.logger.logDebug(TAG, "AdWhirl clean up ...");

		if (this.adWhirlLayout != null)
		{
			// The parent is cast to AdsLayout, so the layout must sit only in a host's ads layout.
			AdsLayout parent = (AdsLayout) this.adWhirlLayout.getParent();
			if (parent != null)
			{
				parent.removeView(this.adWhirlLayout);
				parent.invalidate();
			}
			
			// With remove true the reference is dropped, so the next show builds a new layout;
			// with false it is kept for reattachment.
			if (remove)
			{
				this.adWhirlLayout.setVisibility(View.GONE);
				this.adWhirlLayout = null;
			}
		}
	}

	// Start AdWhirl Events >>>
	
	@Override
	public void onAdWhirlClicked(AdWhirlLayout amobLayout, String network)
	{
		this.analytics.trackAction("Ads" + network, "Clicked");
	}

	@Override
	public void onAdWhirlFailed(AdWhirlLayout amobLayout, String network, int errorCode, String errorString)
	{
		// Analytics (failed networks)
		if (TextUtils.isNotBlank(network))
		{
			// A blank network name falls back to the AdsWhirl event name.
			this.analytics.addEvent("Ads" + network, AppConstants.FAILED, errorString, errorCode);
		}
		else
		{
			this.analytics.addEvent("AdsWhirl", AppConstants.FAILED, errorString, errorCode);
		}
	}

	@Override
	public void onAdWhirlLoaded(AdWhirlLayout amobLayout, String network)
	{
		// A load reported while house ads are active is ignored. Otherwise the house layout is
		// posted for removal and the refresh timer restarts at the configured interval, replacing
		// any house-ad timespan.
		if (this.adWhirlActive == true)
		{
			noop();
			postHouseAdsCleanup();
			
			// Analytics (only displayed networks)
			this.analytics.trackAction("Ads" + network, "Displayed");
			
			// Schedule ads
			scheduleRefresh();
		}
	}
	
	// End AdWhirl Events <<<

	private void showHouseAds()
	{
		//...show house ads
		this.logger.logDebug(TAG, "AdsHouse ads ...");
		
		if ((this.houseAdsAllowed == true) && (this.host != null))
		{
			markHouseAdsActive();
			// An existing house layout is asked to refresh; otherwise a new one is created on the
			// UI thread with the last displayed ad id.
			if (this.houseAdsLayout != null)
			{
				this.logger.logDebug(TAG, "refresh the AdsHouse ads ...");
				this.houseAdsLayout.refresh();
			}
			else
			{
				this.logger.logDebug(TAG, "create the AdsHouse ads ...");
				createHouseAdsLayout();
			}
		}
	}
	private void markHouseAdsActive()
	{
		this.houseAdsActive = true;
		this.adWhirlActive = false;
	}

	private void createHouseAdsLayout()
	{
		final Activity activity;
		final AdsLayout layout;
		
		if (this.host == null)
		{
			return;
		}
		
		final AdsX manager = this;
		activity = this.host.getActivity2();
		layout = this.host.getAdsLayout();
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Checked again on the UI thread, because the host may have been cleared after
				// posting.
				if (AdsX.this.host != null)
				{
					AdsX.this.houseAdsLayout = new AdsJalriroLayout(manager, analytics, trackable, houseAdsView, logger, AdsX.this.host.getActivity2(), houseAdsId);
					
					layout.addView(AdsX.this.houseAdsLayout);
	            	layout.invalidate();
				}
			}
		});
	}
	
	private void postHouseAdsAdd()
	{
		this.handler.post(new AddHouseAdsLayoutTask(this));
	}
	
	private void addHouseAdsLayout()
	{
		if ((this.host != null) && (this.houseAdsLayout != null))
		{
			final AdsLayout layout = this.host.getAdsLayout();
			
			// A view can have only one parent, so it is detached from the previous host's layout
			// before being added to the new one.
			if (this.houseAdsLayout.getParent() != null)
			{
				((ViewGroup) this.houseAdsLayout.getParent()).removeView(this.houseAdsLayout);
			}
			
			layout.addView(this.houseAdsLayout);
        	layout.invalidate();
		}
	}

	
	private void postHouseAdsCleanup()
	{
		postHouseAdsCleanupTask(true);
	}
	
	private void postHouseAdsCleanupTask(boolean remove)
	{
		this.handler.post(new CleanUpHouseAdsTask(this, remove));
	}
	
	private void cleanUpHouseAds(boolean remove)
	{
		// Cleanup previous ads
		this.logger.logDebug(TAG, "AdsHouse clean up ...");

		if (this.houseAdsLayout != null)
		{
			AdsLayout parent = (AdsLayout) this.houseAdsLayout.getParent();
			if (parent != null)
			{
				parent.removeView(this.houseAdsLayout);
				parent.invalidate();
			}
			
			if (remove)
			{
				this.houseAdsLayout.setVisibility(View.GONE);
				this.houseAdsLayout = null;
			}
		}
	}

	// House ads events >>>
	public void onHouseAdsRefresh(AdsJalriroLayout houseAdsLayout)
	{
		noop();
		// Displayed house ads replace AdWhirl: its layout is posted for removal and its reference
		// dropped.
		postAdWhirlCleanup();
	}
	
	@Override
	public void onDisplayed(AdsJalriroLayout houseAdsLayout, AdsInfo info)
	{
		if (this.houseAdsActive == true)
		{
			// The id is kept for the next house layout created, and the ad's own skipAdWhirl value
			// overrides the config value read in start.
			this.houseAdsId = info.getId();
			this.skipAdWhirl = info.isSkipAdWhirl() ;
			onHouseAdsRefresh(houseAdsLayout);
			
			this.analytics.addEvent("AdsHouse", "Displayed", info.getIdentifier(), info.getTimespanSeconds());
			
			// Example: a timespan of 0 gives a period of 12000, and a timespan of 8000 gives 8000;
			// either replaces the configured interval.
			scheduleRefreshTimer((info.getTimespan() > 0) ? info.getTimespan() : 12000);
			
			// A positive interval opens a disable window in which ticks show AdWhirl instead.
			if (info.getInterval() > 0)
			{
				onDisabledFor(houseAdsLayout, info.getInterval());
			}
		}
	}

	@Override
	public void onClicked(AdsJalriroLayout houseAdsLayout, AdsInfo info)
	{
		this.analytics.trackEvent("AdsHouse", "Clicked", info.getIdentifier());
	}

	@Override
	public void onFailed(AdsJalriroLayout houseAdsLayout, int disableFor, boolean track)
	{
		// Marking AdWhirl disabled makes the immediate tick in scheduleAdWhirlRefresh pick
		// AdWhirl, unless skipAdWhirl is set.
		this.adWhirlDisabled = true;
		
		if (track)
		{
			this.analytics.trackAction("AdsHouse", AppConstants.FAILED);
		}
		
		scheduleAdWhirlRefresh();
		
		// A failure can also open a disable window of disableFor; zero or less leaves house ads
		// enabled.
		if (disableFor > 0)
		{
			onDisabledFor(null, disableFor);
		}
	}

	@Override
	public void onDisabledFor(AdsJalriroLayout houseAdsLayout, int nextDelay)
	{
		this.logger.logDebug(TAG, "AdsHouse: Disabled for next " + nextDelay + " seconds");
		this.houseAdsDisabled = true;
		this.adWhirlDisabled = true;
		// Any earlier disable timer is cancelled first, so only the newest window's end clears the
		// flags.
		disableHouseAdsFor(nextDelay);
	}
	
	private void enableHouseAds()
	{
		this.houseAdsDisabled = false;
		this.adWhirlDisabled = false;
	}
	// << House ads events end

	private void noop()
	{
	}

	public static class CleanUpHouseAdsTask implements Runnable
	{
		/**
		 * The weak reference lets the manager be collected while the task waits in the handler
		 * queue; the task then does nothing.
		 */
		private WeakReference<AdsX> managerRef = null;
		private boolean remove = false;
		
		public CleanUpHouseAdsTask(AdsX manager, boolean remove)
		{
			this.managerRef = new WeakReference<AdsX>(manager);
			this.remove = remove;
		}
		
		@Override
		public void run()
		{
			AdsX manager = this.managerRef.get();
			if (manager != null)
			{
				manager.cleanUpHouseAds(this.remove);
			}
		}
	}
	
	public static class AddHouseAdsLayoutTask implements Runnable
	{
		private WeakReference<AdsX> managerRef = null;
		
		public AddHouseAdsLayoutTask(AdsX manager)
		{
			this.managerRef = new WeakReference<AdsX>(manager);
		}
		
		@Override
		public void run()
		{
			AdsX manager = this.managerRef.get();
			if (manager != null)
			{
				manager.addHouseAdsLayout();
			}
		}
	}
	
	public static class CleanUpAdWhirlTask implements Runnable
	{
		private WeakReference<AdsX> managerRef = null;
		private boolean remove = false;
		
		public CleanUpAdWhirlTask(AdsX manager, boolean remove)
		{
			this.managerRef = new WeakReference<AdsX>(manager);
			this.remove = remove;
		}
		
		@Override
		public void run()
		{
			AdsX manager = this.managerRef.get();
			if (manager != null)
			{
				manager.cleanUpAdWhirl(this.remove);
			}
		}
	}
	
	public static class AddAdWhirlLayoutTask implements Runnable
	{
		private WeakReference<AdsX> managerRef = null;
		
		public AddAdWhirlLayoutTask(AdsX manager)
		{
			this.managerRef = new WeakReference<AdsX>(manager);
		}
		
		@Override
		public void run()
		{
			AdsX manager = this.managerRef.get();
			if (manager != null)
			{
				manager.addAdWhirlLayout();
			}
		}
	}
}
