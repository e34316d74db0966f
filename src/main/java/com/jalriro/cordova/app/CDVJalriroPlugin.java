/*
 * Base Cordova plugin that builds its own dependency graph, records app and device details, and
 * keeps the injected local database open while the activity runs. pluginInitialize injects fields
 * first, then initializes state and opens the database, so the injected fields are null before
 * that call. onStop closes the database and sets stopped, so onStart reopens it only after a stop;
 * onDestroy closes it too. It also holds a synchronized two-level callback store, keyed by action
 * and then by a key prefix, that subclasses use to keep per-request objects between an
 * asynchronous call and its reply.
 */
package com.jalriro.cordova.app;

import android.content.Context;
import android.os.Build;

import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.appexp.jalriro.JalriroModule;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import unnamed.AppConstants;
import unnamed.LocalDatabase;
import unnamed.Logger;
import unnamed.TextUtils;
import unnamed.VersionChecker;

/**
 * Base Cordova plugin module
 *
 */
public class CDVJalriroPlugin extends CordovaPlugin {

    /**
     * Null until initializeState sets it; registerApp reads the package name from it.
     */
    private Context context = null;

    @Inject
    AppX appX = null;
    @Inject
    VersionChecker versioning = null;
    @Inject
    Trackable trackable = null;
    @Inject
    LocalDatabase database = null;
    @Inject
    Logger logger = null;

    /**
     * Maps action to a map from key prefix to a map from callback key to object. The raw inner
     * maps hold values of any type, so callers cast on fetch. Every access locks this map.
     */
    private Map<String, Map> callbacks = new HashMap<String, Map>();

    /**
     * True while the database is closed by onStop and not yet reopened.
     */
    private boolean stopped = false;

    public CDVJalriroPlugin() {
    }

    @Override
    public void pluginInitialize() {
        super.pluginInitialize();
        
        // Injection must come before the first logger call because logger is an injected field and
        // is null until then.
        injectDependencies();
        logger.logDebug(CDVJalriroPlugin.class.getSimpleName(), "pluginInitialize");

        // initialize internal state
        initializeState();

        // start the library
        startPlugin();
    }

    @Override
    /**
     * <p>Called when the activity is stopped.</p>
     *
     */
    public void onStop() {
        super.onStop();
        logger.logDebug(CDVJalriroPlugin.class.getSimpleName(), "onStop");
        shutdown();
        // The flag lets onStart reopen the database that this stop closed.
        stopped = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start, pluginInitialize has already opened the database and stopped is
        // false, so the database is not opened a second time.
        if (stopped) {
            stopped = false;
            startDatabase();
        }
    }
    
    @Override
    /**
     * <p>The final call you receive before your activity is destroyed.</p>
     *
     */    
    public void onDestroy() {
        super.onDestroy();
        logger.logDebug(CDVJalriroPlugin.class.getSimpleName(), "onDestroy");
        // When onStop has already run, this is a second close call on the database.
        shutdown();
    }
    
    private void startPlugin() {
        logger.logDebug(CDVJalriroPlugin.class.getSimpleName(), "start");
        startDatabase();
    }

    /**
     * <p>Shut down unmanaged resources.</p>
     *
     */ 
    protected void shutdown() {
        stopDatabase();
    }
    
    //==========================================================
    // initialization routine
    //==========================================================
    /**
     * <p>Injects dependencies.</p>
     *
     */
    protected void injectDependencies() {
        // Dagger injects the instance by its runtime class, so for CDVJalriro its own adapter
        // runs, and that adapter also fills these base fields through its supertype binding.
        ObjectGraph.create(provideModules().toArray()).inject(this);
    }

    /**
     * <p>Provides modules for injection.</p>
     *
     */
    protected List<Object> provideModules() {
        // Assumes the host application is a JalriroApp; any other Application type makes this cast
        // throw.
        JalriroApp app = (JalriroApp) this.cordova.getActivity().getApplication();
        return Arrays.asList((Object) new JalriroModule(app));
    }

    /**
     * <p>Initializes internal state of this basic module.</p>
     * 
     */
    protected void initializeState() {
        logger.logDebug(CDVJalriroPlugin.class.getSimpleName(), "initialize");

        //----------------------------------------------------
        // 1. context
        context = this.cordova.getActivity().getApplicationContext();
        
        //----------------------------------------------------
        // 2. app 등록 정보 설정
        registerApp();
        
        //----------------------------------------------------
        // 3. device 정보 설정
        reportDeviceInfo();
    }
    
    private void registerApp() {
        // The same App instance is passed to both setters before its fields are filled.
        App app = new App();
        appX.setApp(app);
        appX.setAppX(app);
        
        String packageName = context.getPackageName();
        // The package name serves as both the app identifier and the track id; the app track id is
        // the installed version reported by versioning.
        app.setAppIdentifier(packageName);
        app.setTrackId(packageName);
        app.setAppTrackId(versioning.getInstalledVersion());
    }
    
    private void reportDeviceInfo() {
        // Joins the two platform constants and the Android release with hyphens.
        String device = AppConstants.PLATFORM + "-" + AppConstants.PLATFORM_NAME + "-" + Build.VERSION.RELEASE;
        trackable.setDevice(device);
        
        String vendor = Build.MANUFACTURER;
        trackable.setVendor(vendor);
        
        String model = Build.MODEL;
        trackable.setModel(model);
        
        String language = Locale.getDefault().getLanguage();
        trackable.setLanguage(language);
        
        String country = Locale.getDefault().getCountry();
        trackable.setCountry(country);
        
        // offset in whole hours
        Integer timezoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // getOffset gives milliseconds at the current instant, including daylight time, and
        // integer division truncates toward zero. For example, 19800000 ms (UTC+5:30) gives 5, and
        // -12600000 ms (UTC-3:30) gives -3.
        Integer timezone = timezoneOffset / 60 / 60 / 1000;
        trackable.setTimezone(timezone);
    }

    //==========================================================
    // database 처리 routine
    //==========================================================
    /**
     * <p>Starts the database.</p>
     * 
     */
    protected boolean startDatabase() {
        // Returns what open reports; both callers ignore it.
        return database.open();
    }

    /**
     * <p>Stops the database.</p>
     * 
     */
    protected void stopDatabase() {
        database.close();
    }

    //==========================================================
    // Cordova plugin interface
    //==========================================================
    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
        // False tells Cordova the action is unknown; subclasses override this and fall back to it.
        return false;
    }

    //==========================================================
    // 호출 callback 처리 routine
    //==========================================================
    protected void storeCallback(String callbackKey, Object callback, String action, String keyPrefix) {
        // Missing levels are created on demand; storing the same callbackKey again under the same
        // action and prefix replaces the earlier value.
        synchronized (callbacks) {
            Map callbackMap = callbacks.get(action);
            if (callbackMap == null) {
                callbackMap = new HashMap();
                callbacks.put(action, callbackMap);
            }
            
            Map subCallbackMap = (Map) callbackMap.get(keyPrefix);
            if (subCallbackMap == null) {
                subCallbackMap = new HashMap();
                callbackMap.put(keyPrefix, subCallbackMap);
            }
            
            subCallbackMap.put(callbackKey, callback);
        }
    }

    /**
     * Returns null when the action, the prefix or the key is absent.
     */
    protected Object fetchCallback(String callbackKey, String action, String keyPrefix) {
        synchronized (callbacks) {
            Map callbackMap = callbacks.get(action);
            if (callbackMap != null) {
                Map subCallbackMap = (Map) callbackMap.get(keyPrefix);
                if (subCallbackMap != null) {
                    return subCallbackMap.get(callbackKey);
                }
            }
        }

        return null;
    }

    protected void removeCallback(String action, String keyPrefix) {
        synchronized (callbacks) {
            Map callbackMap = callbacks.get(action);
            // Removes every object stored under the prefix for that action. A prefix for which
            // isNotBlank is false removes nothing, and the per-action map stays in place even when
            // it is empty.
            if (callbackMap != null && TextUtils.isNotBlank(keyPrefix)) {
                callbackMap.remove(keyPrefix);
            }
        }
    }
    
}
