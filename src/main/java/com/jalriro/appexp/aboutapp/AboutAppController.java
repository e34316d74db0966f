package com.jalriro.appexp.aboutapp;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

import unnamed.AboutAppControllerApi;
import unnamed.AboutAppData;
import unnamed.AboutAppParser;
import unnamed.AboutAppQuery;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.TrackerApi;

/**
 * Loads this app's own entry (config, links, store URLs) and puts it into AppX; a timer-based
 * retry resends the stored query after errors while repeat is on.
 */
public class AboutAppController extends AsyncControllerX<AboutAppQuery, AboutAppData> implements AboutAppControllerApi {

    /**
     * Injected fields stay null until injection runs, so load must not be called before that.
     */
    @Inject
    public AboutAppParser loader = null;
    @Inject
    public TrackerApi tracker = null;
    @Inject
    public Trackable trackable = null;
    @Inject
    public AppX app = null;

    /**
     * Kept so that onTimeout can resend the same query.
     */
    private AboutAppQuery query = null;

    public AboutAppController() {
        super();
    }

    @Override
    public void load() {
        // A fresh query is stored on each load, and onTimeout resends whichever query load stored
        // last.
        query = new AboutAppQuery();
        query.setTrackable(trackable);
        fetchAboutApp(query);
    }

    private void fetchAboutApp(AboutAppQuery query) {
        // Tracking is skipped once fired is set, so retries are not counted again.
        if (!fired) {
            tracker.trackAction("App", "AboutApp");
        }
        ApiRequest config = new ApiRequest("AboutApp", "https://api.service.example/api/about/app", AppConstants.NETWORK_TIMEOUT);
        loader.addListener(this);
        loader.loadAboutApp(config, query);
    }

    @Override
    public void onTimeout() {
        // Assumes load has run, so that query holds the stored query.
        fetchAboutApp(query);
    }

    @Override
    public synchronized void onLoadFinished(LoadResponse<AboutAppQuery, AboutAppData> response, AsyncLoader<AboutAppQuery, AboutAppData> sender) {
        if (response.isSuccess()) {
            // The timer is only stopped when repeat is on, matching the condition under which it
            // is started.
            if (repeat) {
                stopTimer();
            }
            // The loaded entry replaces the local one, as app and as appX, like the start-up setup.
            App loaded = findApp(response.getData());
            if (loaded != null) {
                app.setApp(loaded);
                app.setAppX(loaded);
            }
        } else {
            // Errors are tracked only for flagged responses, and only while fired is not set.
            if (!fired && response.isFlagged()) {
                tracker.trackError("App", "AboutApp", response.getError());
            }
            // Only responses that carry an error start the retry timer. Other failures are not
            // retried.
            if (response.hasError() && repeat) {
                startTimer();
            }
        }
        // The base controller runs last, after app has already been updated.
        super.onLoadFinished(response, sender);
    }

    /**
     * The entry with this app's identifier, else the first one; null when there is none.
     */
    private App findApp(AboutAppData data) {
        // Null data or an empty list gives null, which leaves app unchanged.
        if (data == null || data.getApps().isEmpty()) {
            return null;
        }
        // With no current app, identifier is null and the first entry is returned.
        String identifier = (app.getApp() != null) ? app.getApp().getAppIdentifier() : null;
        for (App each : data.getApps()) {
            if (identifier != null && identifier.equals(each.getAppIdentifier())) {
                return each;
            }
        }
        return data.getApps().get(0);
    }
}
