/*
 * A banner view that fetches house ads, shows each one as an image with an open button, and keeps
 * rotating while the window is visible. initialize schedules a RotationTask on the shared
 * executor. The task checks the weak references and the visible flag, then calls rotate, which
 * registers a load callback on the controller and calls refresh. A result goes to showAd, which
 * builds the image and posts a ViewPoster to the handler so embedAdView swaps the children on the
 * handler's thread. An error goes to handleError, which reports to the tracker and passes a retry
 * delay to the listener. The visible and rotating flags together keep at most one rotation started
 * from a visibility change.
 */
package com.jalriro.appexp.adsx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.track.Trackable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractLoadCallback;
import unnamed.AdsInfo;
import unnamed.HouseAdsView;
import unnamed.HouseAdsListener;
import unnamed.HouseAdsRequest;
import unnamed.AppResources;
import unnamed.LinkItem;
import unnamed.Logger;
import unnamed.NetError;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AdsJalriroLayout extends RelativeLayout {

	/**
	 * The class name is used as the log tag.
	 */
	public static final String logTag = AdsJalriroLayout.class.getName();

	private Logger logger = null;

	private TrackerApi tracker = null;
	private AdsInfo ad = null;
	private HouseAdsView controller = null;
	private HouseAdsListener listener = null;
	/**
	 * These are weak references, so queued tasks do not hold the activity or the view; each task
	 * returns early once they are cleared.
	 */
	private WeakReference<Activity> activityRef = null;
	private WeakReference<RelativeLayout> layoutRef = null;
	/**
	 * The handler is bound to the looper of the thread that builds the layout, and view changes
	 * are posted through it.
	 */
	private final Handler handler = new Handler();
	/**
	 * This is static, so one scheduler thread serves every instance, and rotations of all layouts
	 * run one after another.
	 */
	private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
	/**
	 * visible tracks window visibility; rotating is true from the moment a rotation is scheduled
	 * until its callback or task clears it.
	 */
	private boolean visible = false;
	private boolean rotating = false;

	private Trackable trackable;

    public AdsJalriroLayout(HouseAdsListener listener, TrackerApi tracker, 
    		Trackable trackable, HouseAdsView controller, Logger logger, 
    		Activity activity, long id) {
        super(activity);
		initialize(listener, tracker, trackable, controller, logger, activity, id);
    }

    protected void initialize(HouseAdsListener listener, TrackerApi tracker, 
    		Trackable trackable, HouseAdsView controller, Logger logger, Activity activity, long id) {
        this.listener = listener;
        this.tracker = tracker;
        this.trackable = trackable;
        this.controller = controller;
        this.logger = logger;
        // This placeholder holds only the given id; it stays the current ad until the first result
        // replaces it.
        ad = new AdsInfo();
        ad.setId(id);
		activityRef = new WeakReference<Activity>(activity);
		layoutRef = new WeakReference<RelativeLayout>(this);
		visible = true;
		rotating = true;
		// The first rotation is requested with no delay, which is why rotating is set true just
		// before.
		executor.schedule(new RotationTask(AdsJalriroLayout.this), 0, TimeUnit.SECONDS);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
    }
    
    @Override  
	protected void onWindowVisibilityChanged(int visibility){  
    	// Only a change back to VISIBLE with no rotation in flight starts a new one. Going hidden
    	// just clears the flag, and the next task or rotate call sees it and sets rotating to
    	// false.
    	if(visibility == View.VISIBLE){
    		visible = true;
    		if(!rotating){
    			rotating = true;
    			scheduleRotation();
    		}
    	}
    	else{
    		visible = false;
    	}
    }  
    
    public void refresh(){
    	// This schedules a rotation without checking or setting rotating.
    	scheduleRotation();
    }
    
    private void rotate(){
    	// If the window is hidden, no request is made and rotating is cleared, so a later
    	// visibility change can restart the cycle.
    	if(!visible){
			rotating = false;
			return;
    	}
    	Log.i(logTag, "Rotating Ad");
		controller.addCallback(
				new AbstractLoadCallback<HouseAdsRequest, AdsInfo>() {

					@Override
					public void onResult(HouseAdsRequest req, final AdsInfo result) {
						// The callback detaches itself before showing the result; the error path
						// calls release instead.
						super.detach(controller);
						rotating = false;
						logger.logDebug(logTag, "got ads ........................ "+result.getId()+", "+result.getAdsUrl());
						showAd(result);
					}

					@Override
					public void onError(HouseAdsRequest req, NetError error) {
						super.release(controller);
						rotating = false;
						handleError(error);
					}
				});
		controller.refresh();
    }
    
    /**
     * Stores the result first, so the click handler in embedAdView works on the ad now shown.
     */
    private void showAd(AdsInfo ad) {
		this.ad = ad;
		FetchableImageView imageView = new FetchableImageView(getContext(), null);
		imageView.setImage(this.ad.getAdsUrl());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The view is posted rather than added here, because this callback may run off the
		// handler's thread.
		handler.post(new ViewPoster(this, imageView));
		if(listener != null) {
			listener.onDisplayed(this, this.ad);
		}
    }

    private void handleError(NetError error) {
		// Example: code E_ADS_NO_RESULT with description "30" gives 30 s, then 30000 ms; the
		// tracker gets an event with 30, and onFailed gets 30000. Any other code gives 0 ms. A
		// description that is not an integer makes parseInt throw NumberFormatException.
		boolean adDisabled = error.getCode().equals("E_ADS_DISABLED");
		boolean noResult = error.getCode().equals("E_ADS_NO_RESULT");
		int refreshIntervalSec = 0;
		if(adDisabled || noResult) {
			// for these codes the description carries the retry interval in seconds
			refreshIntervalSec = Integer.parseInt(error.getDescription());
		}
		int refreshIntervalMSec = refreshIntervalSec * 1000;
		
		if(adDisabled || noResult) {
			tracker.addEvent("AdsJalriro", "Ads", error.getCode(), refreshIntervalSec);
		}
		else {
			// For codes other than the two known ones, the tracker is told only when isOtherError
			// is true.
			if(error.isOtherError()) {
				tracker.trackError("AdsJalriro", "Ads", error);
			}
		}
		// Only E_ADS_DISABLED goes to onDisabledFor; every other code, E_ADS_NO_RESULT included,
		// goes to onFailed with false.
		if(adDisabled) {
			listener.onDisabledFor(this, refreshIntervalMSec);
		}
		else {
			listener.onFailed(this, refreshIntervalMSec, false);
		}
	}
    
	public void embedAdView(View view) {
		final RelativeLayout layout = layoutRef.get();
		if(layout == null) {
			return;
		}
		// Clearing the children first replaces the previous ad instead of stacking a new one on
		// it.
		layout.removeAllViews();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, 
				RelativeLayout.LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(view, params);
		
		final Activity activity = activityRef.get();
		// The horizontal row is added after the image, so it lies over it and fills the same area.
		LinearLayout linearLayout = new LinearLayout(activity);
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
				LinearLayout.LayoutParams.FILL_PARENT);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		layout.addView(linearLayout, linearLayoutParams);
		
		LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		txtParams.gravity = Gravity.LEFT;
		// Both children start at WRAP_CONTENT width, and the spare width is split 10:1. The empty
		// TextView takes most of it, which pushes the button to the right.
		txtParams.weight = 10;
		TextView txt = new TextView(activity);
		txt.setLayoutParams(txtParams);
		linearLayout.addView(txt);
		
		LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		btnParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		btnParams.weight = 1;
		btnParams.topMargin = 5;
		btnParams.bottomMargin = 5;
		btnParams.rightMargin = 5;
		btnParams.leftMargin = 5;
		Button button = new Button(activity);
		button.setLayoutParams(btnParams);
		button.setText(activity.getResources().getString(AppResources.StringRes.ads_open));
		button.setBackgroundColor(Color.BLACK);
		button.setTextColor(Color.WHITE);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logger.logDebug(logTag, "Intercepted CLICK event");
				// The listener hears of the click before any URL check, so a click is reported
				// even when nothing opens.
				notifyAdClicked();
				if(ad != null && TextUtils.isNotBlank(ad.getAdsUrl())) {
					try {
						if(activityRef != null) {
							Activity activity = activityRef.get();
							if(activity != null) {
								// Only the types "Embedded" and "Browser" open anything; any other
								// type does nothing after the click is reported.
								if(ad.getType().equals("Embedded")){
									openEmbedded(activity);
								}
								else if(ad.getType().equals("Browser")){
									openBrowser(activity);
								}
							}
						}
					} 
					catch (Exception e) {
						Log.w(logTag, "Could not handle click to "+ad.getLinkUrl(), e);
					}
				}
				else {
					Log.w(logTag, "In onInterceptTouchEvent(), but ads or ads.url is null");
				}
			}
		});
		linearLayout.addView(button);

    	logger.logDebug(logTag, "Added subview");
	}
	
	private void scheduleRotation() {
		executor.schedule(new RotationTask(this), 0, TimeUnit.SECONDS);
	}
	
	/**
	 * Holds the layout weakly; run embeds the view only if the layout is still reachable.
	 */
	public static class ViewPoster implements Runnable {
		
		private WeakReference<AdsJalriroLayout> layoutRef = null;
		private View view = null;
		
		public ViewPoster(AdsJalriroLayout layout, View view) {
			super();
			this.layoutRef = new WeakReference<AdsJalriroLayout>(layout);
			this.view = view;
		}

		public void run() {
			AdsJalriroLayout layout = layoutRef.get();
			if(layout != null) {
				layout.embedAdView(view);
			}
		}
		
	}

	/**
	 * Runs on the shared executor thread. It stops quietly if the layout or its activity has been
	 * collected, and it clears rotating when the window is hidden.
	 */
	static class RotationTask implements Runnable {

		private WeakReference<AdsJalriroLayout> layoutRef = null;
		
		public RotationTask(AdsJalriroLayout layout) {
			super();
			this.layoutRef = new WeakReference<AdsJalriroLayout>(layout);
		}

		public void run() {
			AdsJalriroLayout layout = layoutRef.get();
			if(layout == null) {
				return;
			}
			Activity activity = layout.activityRef.get();
			if(activity == null) {
				return;
			}
			else if(!layout.visible) {
				layout.rotating = false;
				return;
			}
	        layout.rotate();
		}
		
	}
	
	private void notifyAdClicked() {
		if(listener != null) {
			listener.onClicked(this, ad);
		}
	}

	private void openEmbedded(Activity activity) {
		Intent intent = new Intent();
		intent.setClass(activity, AdsJalriroActivity.class);
		// The extra key matches the one AdsJalriroActivity reads in onCreate.
		intent.putExtra("adsJalriro", ad);
		LinkItem linkItem = new LinkItem(
				ad.getName(), ad.getName(), ad.getLinkUrl(), true);
		// The trackable object is appended as URL-encoded JSON. A link with no query gets
		// "?trackable=…", and one that already has a query such as a=1 gets "&trackable=…".
		linkItem.setUrl(linkItem.getUrl()+(linkItem.hasUrlQuery() ? "&" : "?")+
				"trackable="+TextUtils.encodeUrl(createTracker().toJson(trackable)));
		// The domain is set to a local error page that carries the trackable's language.
		linkItem.setDomain("error/index.html?lang="+trackable.getLanguage());
		linkItem.setVisible(false);
		intent.putExtra("browserObj", linkItem);
		activity.startActivity(intent);
	}

	private void openBrowser(Activity activity) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(ad.getLinkUrl()));
		// FLAG_ACTIVITY_NEW_TASK opens the link in a new task.
		browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(browserIntent);
	}
	
	// Serializer for the trackable query parameter; entries containing "appLinks" are left out
	private Gson createTracker() {
		// A new Gson is built on each call. HTML escaping is turned off so characters such as =
		// and & stay literal in the JSON before it is URL-encoded.
		return new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
			@Override
			public boolean shouldSkipField(FieldAttributes req) {
				// Matching is a substring test on the field name, so any field whose name contains
				// appLinks is skipped; no whole class is skipped.
				return req.getName().contains("appLinks");
			}
			@Override
			public boolean shouldSkipClass(Class<?> clazz) {
				return false;
			}
		}).create();
	}
	
}
