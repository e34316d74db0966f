/*
 * Application class that builds the dependency graph, injects itself, and drives a chain of
 * asynchronous server loads at startup and on a later return to the foreground. onCreate creates
 * the graph and fills app and device tracking data. resumeApp then opens the local database and
 * starts the chain: about-app, then about-device or device registration depending on whether a
 * device id is stored, then a login through loginController when ssoController reports a session,
 * and finally startBackgroundServices. Each step registers a callback on its controller and moves
 * on from onResult or from a non-transient onError. The initialized and inForeground flags decide
 * whether foreground entry restarts the chain and whether all services start; background entry
 * tears everything down and cancels both reload timers.
 */
package com.jalriro.appexp.jalriro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.jalriro.appexp.android.BaseApp;
import com.jalriro.appexp.geo.GeoLocActivity;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.version.VersionActivity;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.pns.service.XmppPnsService;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import unnamed.AboutAppControllerApi;
import unnamed.AboutAppData;
import unnamed.AboutAppQuery;
import unnamed.AboutAppsContract;
import unnamed.AboutAppsRequest;
import unnamed.AboutDeviceQuery;
import unnamed.AboutDeviceService;
import unnamed.AbstractLoadCallback;
import unnamed.AdsManagerApi;
import unnamed.AppChatsQuery;
import unnamed.AppChatsView;
import unnamed.AppCollection;
import unnamed.AppConstants;
import unnamed.AppIndex;
import unnamed.BroadcastManager;
import unnamed.BuddyListApi;
import unnamed.BuddyListParams;
import unnamed.CacheCleaner;
import unnamed.CacheStore;
import unnamed.ChatCategories;
import unnamed.ChatList;
import unnamed.CookieManager2;
import unnamed.DeviceCallback;
import unnamed.DeviceIdentity;
import unnamed.DeviceInfo;
import unnamed.DeviceRequest;
import unnamed.DeviceResult;
import unnamed.DevicePicDeleteContract;
import unnamed.DevicePicUploadContract;
import unnamed.DeviceTokenService;
import unnamed.LocalDatabase;
import unnamed.LocationService;
import unnamed.Logger;
import unnamed.LoginCallback;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.NetError;
import unnamed.ReminderConfig;
import unnamed.ShareService;
import unnamed.SyncConfig;
import unnamed.TrackerApi;
import unnamed.VersionChecker;
import unnamed.VoteService;
import unnamed.XmppService;

/**
 * Subclasses can change behaviour through the overridable methods near the end (getPnsService,
 * hasXmppConfig and the like), which return fixed values here.
 */
public class JalriroApp extends BaseApp {
  public static final String CLASS_NAME = JalriroApp.class.getName();

  /**
   * Built in createObjectGraph and exposed through getObjectGraph; it stays null until onCreate
   * has run.
   */
  protected ObjectGraph objectGraph;
  private Context appContext = null;
  @Inject AppX appX = null;
  @Inject LoginSettings appPref = null;
  @Inject VersionChecker versioning = null;
  @Inject LocationService geoLoc = null;
  @Inject TrackerApi tracker = null;
  @Inject Trackable trackable = null;
  @Inject DeviceIdentity deviceIdentity = null;
  @Inject AppIndex aboutApps = null;
  @Inject LoginSession ssoController = null;
  @Inject LoginCallback loginController = null;
  @Inject AboutAppControllerApi aboutAppController = null;
  @Inject AboutAppsContract aboutAppsController = null;
  @Inject AboutDeviceService aboutDeviceController = null;
  @Inject DeviceCallback deviceController = null;
  @Inject DeviceTokenService deviceTokenController = null;
  @Inject XmppService xmppController = null;
  @Inject AdsManagerApi adsX = null;
  /**
   * True between adsX.start and adsX.stop, so start and stop each run only once across repeated
   * foreground cycles.
   */
  private boolean adsStarted = false;
  @Inject LocalDatabase appDb = null;
  @Inject AppChatsView appChatsController = null;
  /**
   * Holds at most one pending appchats timer; every restart cancels the previous one first.
   */
  private Timer appChatsTimer = null;
  /**
   * Set when appchats polling is first scheduled after the about-apps load and cleared on
   * background entry, so each foreground session schedules the polling only once.
   */
  private boolean appChatsScheduled = false;
  @Inject BuddyListApi buddiesController = null;
  private Timer buddiesTimer = null;
  private boolean buddiesScheduled = false;
  @Inject Logger logger = null;
  @Inject VoteService voteController = null;
  @Inject ShareService shareController = null;
  @Inject BroadcastManager notificationCenter = null;
  @Inject CookieManager2 cookieManager = null;
  @Inject DevicePicUploadContract devicePicController = null;
  @Inject DevicePicDeleteContract devicePicDeleteController = null;

  /**
   * True from onCreate until background entry. It is also cleared when the startup chain ends
   * while the app is not in the foreground. onEnterForeground resumes the chain only while this is
   * false.
   */
  private boolean initialized = false;
  /**
   * Read by startBackgroundServices to choose between the full service start and the tracker-only
   * path.
   */
  private boolean inForeground = false;

  
  @Override
  public void onCreate() {
    // The graph must be created before the logger call, because logger is an injected field.
    // initialized is set before the chain starts, so a foreground entry during the startup chain
    // does not start a second chain.
    super.onCreate();
    createObjectGraph();
    logger.logDebug(CLASS_NAME, "onCreate");
    initialized = true;
    initialize();
    startApp();
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    logger.logDebug(CLASS_NAME, "onTerminate");
    // Stops services and closes the database but, unlike background entry, does not cancel the
    // reload timers.
    teardown();
  }
  
  
  @Override
  public void onEnterForeground() {
    super.onEnterForeground();
    logger.logDebug(CLASS_NAME, "onEnterForeground");
    inForeground = true;
    // Example: if the chain ends before the first foreground entry, startBackgroundServices sees
    // inForeground false, runs only the tracker and clears initialized. The next onEnterForeground
    // then finds initialized false and runs resumeApp again, this time reaching the full service
    // start.
    if (!initialized) {
      resumeApp();
    }
  }

  @Override
  public void onEnterBackground() {
    super.onEnterBackground();
    logger.logDebug(CLASS_NAME, "onEnterBackground");
    // Clearing initialized makes the next foreground entry rerun the whole chain. The scheduled
    // flags are cleared after the timers are cancelled, so scheduleAppChats and scheduleBuddies
    // can start polling again then.
    initialized = false;
    inForeground = false;
    teardown();
    cancelAppChatsTimer();
    appChatsScheduled = false;
    cancelBuddiesTimer();
    buddiesScheduled = false;
  }
  

  private void startApp() {
    logger.logDebug(CLASS_NAME, "start");
    resumeApp();
  }
  
  protected void resumeApp() {
    logger.logDebug(CLASS_NAME, "resume");
    // isDbReady opens the database. When it returns false, onDbNotReady runs and no load starts,
    // so the app stays idle until a later resume.
    boolean isReady = isDbReady();
    if (!isReady) {
      onDbNotReady();
    }
    if (isReady) {
      loadAboutAppFlow();
    }
  }

  protected void teardown() {
    stopAll();
    closeDb();
  }

  
  protected void createObjectGraph() {
    // Every module from getModules goes into one graph, and inject(this) then fills the @Inject
    // fields of this application object.
    objectGraph = ObjectGraph.create(getModules().toArray());
    objectGraph.inject(this);
  }
  
  protected List<Object> getModules() {
    // Subclasses can override this to add modules; the JalriroModule receives this application.
    return Arrays.asList((Object) new JalriroModule(this));
  }
  
  
  public ObjectGraph getObjectGraph() {
    return objectGraph;
  }
  
  
  protected void initialize() {
    logger.logDebug(CLASS_NAME, "initialize");
    // appContext must be set before setupApp, which reads the package name from it; the background
    // tasks and the intents also use it later.
    appContext = getApplicationContext();
    setupApp();
    setupSession();
    setupDevice();
    startTracking();
    startLoginCheck();
    startTasks();
  }
  
  
  private void setupApp() {
    App local = new App();
    // The same App object is stored through both setters and filled in afterwards, so readers of
    // either see the identifiers set below.
    appX.setApp(local);
    appX.setAppX(local);
    
    // use the package-name for tracking
    String trackId = appContext.getPackageName();
    local.setAppIdentifier(trackId);
    local.setTrackId(trackId);
    // use application version for tracking
    String tid = versioning.getInstalledVersion();
    local.setAppTrackId(tid);
  }

  
  private void setupSession() {
    if (hasXmppConfig()) {
      boolean appXMPP = hasAppSession();
      appPref.setEnforceLoginApp(appXMPP);
    }
    if (hasDevicePush()) {
      boolean appMsg = isPushEnabled();
      appPref.setAllowSwitchApp(appMsg);
    }
  }
  
  
  private void setupDevice() {
    // set device info data
    String fullDevice = AppConstants.PLATFORM + "-" + AppConstants.PLATFORM_NAME + "-" + android.os.Build.VERSION.RELEASE;
    trackable.setDevice(fullDevice);

    // set vendor type
    String vendor = android.os.Build.MANUFACTURER;
    trackable.setVendor(vendor);

    // set model type
    String model = android.os.Build.MODEL;
    trackable.setModel(model);

    // set language and country
    String lang = Locale.getDefault().getLanguage();
    trackable.setLanguage(lang);
    String country = Locale.getDefault().getCountry();
    trackable.setCountry(country);

    // set current timezone
    Integer timezone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60 / 60 / 1000;
    trackable.setTimezone(timezone);
    
    // Called last so the preferences receive the trackable with every device field already set.
    appPref.loadTrackable(trackable);
  }
  
  
  private void startTracking() {
    tracker.init();
  }
  
  private void startLoginCheck() {
    loginController.load();
  }
  
  private void startTasks() {
    adsX.release();
  }


  protected boolean isDbReady() {
    return appDb.open();
  }
  
  protected void closeDb() {
    appDb.close();
  }


  private void loadAboutAppFlow() {
    loadAboutApp();
  }
  
  private void loadAboutApp() {
    // Each load step reads the same config timeout and passes it with true to onProgress before
    // its request starts. appX.getApp() must already be set, which setupApp ensures.
    int AboutAppCacheMs = appX.getApp().getConfig().getSettings().getTimeout(); 
    aboutAppController.onProgress(true, AboutAppCacheMs);
    // setup success callback
    aboutAppController.addCallback(new AbstractLoadCallback<AboutAppQuery, AboutAppData>() {
      @Override
      public void onResult(AboutAppQuery query, AboutAppData result) {
        // On success the callback is detached, and the chain moves on after broadcasting
        // AboutAppNotification.
        super.detach(aboutAppController);
        notificationCenter.sendBroadcast("AboutAppNotification", "aboutApp");
        loadAboutApps();
      }
      
      @Override
      public void onError(AboutAppQuery query, NetError error) {
        // On error the controller goes to releaseOrKeep. Only a non-transient error advances the
        // chain; after a transient one, nothing later in the chain starts until the next resume.
        super.releaseOrKeep(aboutAppController, true);
        if (!error.isTransient()) {
          // ignore transient | non-critical errors
          loadAboutApps();
        }
      }
    });
    // fire async about-app load operation
    aboutAppController.load();
  }
  
  private void loadAboutApps() {
    // A stored device id leads to loading that device's data; without one, the device goes through
    // loadDevice instead.
    if(deviceIdentity.hasDeviceId()) {
      // load this device data from server
      loadAboutDevice();
    } else {
      // no device id stored yet
      loadDevice();
    }
  }
  
  private void loadAboutDevice() {
    int DeviceCacheMs = appX.getApp().getConfig().getSettings().getTimeout(); 
    aboutDeviceController.onProgress(true, DeviceCacheMs);
    // setup success callback
    aboutDeviceController.addCallback(new AbstractLoadCallback<AboutDeviceQuery, DeviceInfo>() {
      @Override
      public void onResult(AboutDeviceQuery query, DeviceInfo result) {
        super.detach(aboutDeviceController);
        loadLoginFlow();
      }
      
      @Override
      public void onError(AboutDeviceQuery query, NetError error) {
        super.releaseOrKeep(aboutDeviceController, true);
        // Missing-data errors are checked before the transient check, so they always clear the
        // stored id and restart with loadDevice, whatever their transient flag.
        if (error.isMissingData()) {
          // drop the stored device id and load the device again
          deviceIdentity.clearDeviceId();
          loadDevice();
        } else if (!error.isTransient()) {
          // ignore transient | non-critical errors
          loadLoginFlow();
        }
      }
    });
    // fire async aboutDevice load operation
    aboutDeviceController.load();
  }
  
  private void loadDevice() {
    int NewDeviceCacheMs = appX.getApp().getConfig().getSettings().getTimeout(); 
    deviceController.onProgress(true, NewDeviceCacheMs);
    // setup success callback
    deviceController.addCallback(new AbstractLoadCallback<DeviceRequest, DeviceResult>() {
      @Override
      public void onResult(DeviceRequest query, DeviceResult result) {
        super.detach(deviceController);
        loadLoginFlow();
      }
      
      @Override
      public void onError(DeviceRequest query, NetError error) {
        super.releaseOrKeep(deviceController, true);
        if (!error.isTransient()) {
          // ignore transient | non-critical errors
          loadLoginFlow();
        }
      }
    });
    // fire async device load operation
    deviceController.load();
  }

  private void loadLoginFlow() {
    // With a session, the stored user is logged in first; otherwise the services start right away.
    if (ssoController.isLoggedIn()) {
      loginSso();
    } else {
      startBackgroundServices();
    }
  }
  
  
  private void loginSso() {
    int LoginCacheMs = appX.getApp().getConfig().getSettings().getTimeout(); 
    loginController.onProgress(true, LoginCacheMs);
    // setup success callback
    loginController.addCallback(new AbstractLoadCallback<LoginRequest, LoginResult>() {
      @Override
      public void onResult(LoginRequest query, LoginResult result) {
        super.detach(loginController);
        startBackgroundServices();
      }
      
      @Override
      public void onError(LoginRequest query, NetError error) {
        super.releaseOrKeep(loginController, true);
        if (!error.isTransient()) {
          // ignore transient | non-critical errors
          ssoController.refreshSession();
          startBackgroundServices();
        }
      }
    });
    // fire async userLogin load operation
    loginController.login(ssoController.getUserId());
  }

  
  private void openVersionActivity() {
    Intent newIntent = new Intent(this.appContext, VersionActivity.class);
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
    // rather than from an activity.
    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(newIntent);
  }

  
  /**
   * One GeoLocActivity is started when the location is unavailable or permission is denied; with
   * both it is still started once (it checks the location first).
   */
  private void openGeoLocActivity() {
    if(geoLoc.isLocationEnabled()) {
      if (geoLoc.isLocationUnavailable()) {
        Intent newIntent = new Intent(this.appContext, GeoLocActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(newIntent);
      } else if(geoLoc.isPermissionDenied()) {
        Intent newIntent = new Intent(this.appContext, GeoLocActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(newIntent);
      }
    }
  }
  
  
  private void startBackgroundServices() {
    // Outside the foreground only the tracker task runs, and initialized is cleared so
    // onEnterForeground reruns the chain and reaches the full start.
    if (!inForeground) {
      logger.logDebug(CLASS_NAME, "do NOT startServices since it is not in Foreground ... except Tracker");
      runTrackerTask();
      initialized = false;
      return;
    }
    logger.logDebug(CLASS_NAME, "startServices");
    // Activities open first, then the background tasks and ads. loadAboutAppsFlow later leads to
    // appchats and buddies scheduling, and the receiver is registered before the push service
    // starts.
    openVersionActivity();
    openGeoLocActivity();
    runTrackerTask();
    runXmppTask();
    runCacheTask();
    startAdsOnce();
    loadAboutAppsFlow();
    registerXmppReceiver();
    startPnsService();
  }
  
  private void startPnsService() {
    final XmppPnsService pnsService = getPnsService();
    if (pnsService != null) {
      // The start intent is built and the service started on a new thread rather than on the
      // calling one.
      new Thread(new Runnable() {
        @Override
        public void run() {
          Intent ixmpp = pnsService.getStartIntent(appContext);
          ixmpp.setAction("background");
          appContext.startService(ixmpp);
        }
      }).start();
    }
  }
  
  private void runTrackerTask() {
    // An AsyncTask instance can be executed only once, so each call creates a new task.
    TrackerSyncTask tsync = new TrackerSyncTask();
    tsync.execute();
  }
  
  private void runXmppTask() {
    XmppFetchTask xsync = new XmppFetchTask();
    xsync.execute();
  }
  
  private void runCacheTask() {
    CacheSyncTask csync = new CacheSyncTask();
    csync.execute();
  }
  

  private void startAdsOnce() {
    // start ads if not already started
    if (!adsStarted) {
      adsX.start();
      adsStarted = true;
    }
  }
 
  
  private void stopAll() {
    // stopXmpp catches its own exceptions, so a failing disconnect does not skip the receiver and
    // push-service steps after it.
    stopAdsOnce();
    stopXmpp();
    stopTracking();
    unregisterXmppReceiver();
    stopPnsService();
  }
  
  private void stopPnsService() {
    XmppPnsService pnsService = getPnsService();
    if (pnsService != null) {
      // The service is stopped with the same intent that starts it.
      Intent ixmpp = pnsService.getStartIntent(appContext);
      appContext.stopService(ixmpp);
    }
  }

  private void stopAdsOnce() {
    if (adsStarted) {
      adsX.stop();
      adsStarted = false;
    }
  }
  
  private void stopTracking() {
    tracker.finish();
  }
  
  private void stopXmpp() {
    try {
      xmppController.disconnect();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  
  private void loadAboutAppsFlow() {
    loadAboutAppsList();
  }

  
  private void loadAboutAppsList() {
    int AboutAppsCacheMs = appX.getApp().getConfig().getSettings().getTimeout(); 
    aboutAppsController.onProgress(true, AboutAppsCacheMs);
    // setup success callback
    aboutAppsController.addCallback(new AbstractLoadCallback<AboutAppsRequest, AppCollection>() {
      @Override
      public void onResult(AboutAppsRequest query, AppCollection result) {
        super.detach(aboutAppsController);
        // The loaded apps are indexed before appchats polling is scheduled.
        aboutApps.index(result.getApps());
        scheduleAppChats();
      }
      
      @Override
      public void onError(AboutAppsRequest query, NetError error) {
        // On error neither indexing nor scheduling happens, so no polling starts from this load.
        super.releaseOrKeep(aboutAppsController, true);
      }
    });
    // fire async about-apps load operation
    aboutAppsController.load();
  }



  protected void registerXmppReceiver() {
    notificationCenter.registerReceiver("XmppPnsNotification", new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // update appchats if xmpp appchat message received
        Bundle bundle = intent.getExtras();
        // Only the Source value "Appchat" triggers an immediate appchats load, in addition to the
        // timer-driven ones.
        String source = (String) bundle.get("Source");
        if (source.equals("Appchat")) {
          loadAppChats();
        }
      }
    });
  }
  
  
  protected void unregisterXmppReceiver() {
    notificationCenter.unregisterReceiver("XmppPnsNotification");
  }
  
  
  private void scheduleAppChats() {
    // schedule appChats if reminder is enabled and not already scheduled 
    if (appX.getApp().getConfig().getReminderConfig().isEnabled() && !appChatsScheduled) {
      appChatsScheduled = true;
      startAppChatsTimer();
      
    } else {
      scheduleBuddies();
    }
  }


  private void loadAppChats() {
    appChatsController.addCallback(new AbstractLoadCallback<AppChatsQuery, ChatList>() {
      @Override
      public void onResult(AppChatsQuery query, ChatList result) {
        super.detach(appChatsController);
        // Success broadcasts the list, rearms the timer and calls scheduleBuddies, which does
        // nothing once buddiesScheduled is set.
        notificationCenter.sendBroadcast("AppChatsNotification", "appChats", result); 
        startAppChatsTimer();
        scheduleBuddies();
      }
      
      @Override
      public void onError(AppChatsQuery query, NetError error) {
        // On error only the timer is rearmed, so buddies scheduling waits for a later success.
        super.release(appChatsController);
        startAppChatsTimer();
      }
    });
    // fetch latest appchats
    appChatsController.fetchChatsFrom(getDefaultChannel(), getRetryDelay(), false);
  }
  
  private void startAppChatsTimer() {
    // Cancelling first keeps a single pending timer, even though success, error and the foreground
    // start all rearm it.
    cancelAppChatsTimer();
    ReminderConfig reminders = appX.getApp().getConfig().getReminderConfig();
    if (reminders.isEnabled()) {
      // reload appchats once after the reminder interval
      appChatsTimer = new Timer();
      // Timer.schedule with a delay runs the task once, on the timer's own thread, after
      // getInterval milliseconds; polling repeats only because each load rearms the timer.
      appChatsTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          loadAppChats();
        }
      }, reminders.getInterval());
    }
  }
  
  private void cancelAppChatsTimer() {
    // check if reminders are enabled
    if (appX.getApp().getConfig().getReminderConfig().isEnabled()) {
      // cancel timer on appchats
      if (appChatsTimer != null) {
        appChatsTimer.cancel();
        appChatsTimer = null;
      }
    }
  }
  
  
  private void scheduleBuddies() {
    // schedule buddies if syncchats is enabled and not already scheduled
    if (appX.getApp().getConfig().getSyncConfig().isEnabled() && !buddiesScheduled) {
      buddiesScheduled = true;
      startBuddiesTimer();
    }
  }

  
  private void loadBuddies() {
    buddiesController.addCallback(new AbstractLoadCallback<BuddyListParams, ChatCategories>() {
      @Override
      public void onResult(BuddyListParams query, ChatCategories result) {
        super.detach(buddiesController);
        notificationCenter.sendBroadcast("BuddiesNotification", "buddies", result); 
        startBuddiesTimer();
      }
      
      @Override
      public void onError(BuddyListParams query, NetError error) {
        super.release(buddiesController);
        startBuddiesTimer();
      }
    });
    // Without a login no request is sent and the timer is rearmed, so polling continues and picks
    // up a later login.
    if (ssoController.isLoggedIn()) {
      buddiesController.load(ssoController.getUserId(), false);
    } else {
      startBuddiesTimer();
    }
  }
  
  private void startBuddiesTimer() {
    // Any pending buddies timer is cancelled first; with sync disabled no new timer is set, and
    // polling ends.
    cancelBuddiesTimer();
    SyncConfig syncChats = appX.getApp().getConfig().getSyncConfig();
    if (syncChats.isEnabled()) {
      buddiesTimer = new Timer();
      buddiesTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          loadBuddies();
        }
      }, syncChats.getInterval());
    }
  }
  
  private void cancelBuddiesTimer() {
    // check if sync chats are enabled
    if (appX.getApp().getConfig().getSyncConfig().isEnabled()) {
      // cancel timer on buddies list
      if (buddiesTimer != null) {
        buddiesTimer.cancel();
        buddiesTimer = null;
      }
    }
  }
  
  
  /**
   * Empty here, so when the database fails to open, resumeApp does nothing more.
   */
  private void onDbNotReady() {
  }


  protected XmppPnsService getPnsService() {
    // Returning null makes startPnsService and stopPnsService skip the push service; a subclass
    // must return a service to enable them.
    return null;
  }
  
  
  public String getDefaultChannel() {
    return "default";
  }
  
  protected boolean hasXmppConfig() {
    // With false here, setupSession leaves the enforce-login preference untouched.
    return false;
  }
  
  protected boolean hasAppSession() {
    return false;
  }
  
  protected boolean hasDevicePush() {
    // With false here, setupSession leaves the allow-switch preference untouched, so isPushEnabled
    // is not consulted.
    return false;
  }
  
  protected boolean isPushEnabled() {
    return true;
  }
  
  
  public int getRetryDelay() {
    // Passed as the second argument of fetchChatsFrom.
    return 20;
  }
 
  
  /**
   * Runs tracker.start off the main thread; exceptions are printed and swallowed, so the task
   * always completes.
   */
  class TrackerSyncTask extends AsyncTask<Void, Void, Void> {
    private TrackerSyncTask() {
    }

    @Override
    protected Void doInBackground(Void... params) {
      return runInBackground(params);
    }
    
    @Override
    protected void onPostExecute(Void result) {
      onPostResult(result);
    }

    protected Void runInBackground(Void... params) {
      // this method runs in background thread
      try {
        // start request
        tracker.start();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      return null;
    }

    protected void onPostResult(Void result) {
      // this method runs in UI thread, once doInBackground ends
      super.onPostExecute(result);
    }
  }

  class XmppFetchTask extends AsyncTask<Void, Void, Void> {
    private XmppFetchTask() {
    }

    @Override
    protected Void doInBackground(Void... params) {
      return runInBackground(params);
    }
    
    @Override
    protected void onPostExecute(Void result) {
      onPostResult(result);
    }

    protected Void runInBackground(Void... params) {
      // this method runs in background thread
      try {
        // start request
        xmppController.login();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      return null;
    }

    protected void onPostResult(Void result) {
      // this method runs in UI thread, once doInBackground ends
      super.onPostExecute(result);
    }
  }

  /**
   * Has no onPostExecute override, so nothing runs on the UI thread after the cleanup.
   */
  class CacheSyncTask extends AsyncTask<Void, Void, Void> {
    private CacheSyncTask() {
    }

    @Override
    protected Void doInBackground(Void... params) {
      return runInBackground(params);
    }

    protected Void runInBackground(Void... params) {
      // this method runs in background thread
      try {
        // The cookie manager is attached to the context's cache store before the cache cleanup
        // runs.
        CacheStore.forContext(appContext).setCookieManager(cookieManager);
        CacheCleaner.cleanup(appContext);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      return null;
    }
  }
  
}
