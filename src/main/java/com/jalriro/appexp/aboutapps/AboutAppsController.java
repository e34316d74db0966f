/*
 * Fetches a collection of apps through an injected loader and reports each result to the base
 * controller. load() builds a fresh request carrying the injected tracker and passes it to
 * fetchAboutApps, which logs an action, registers this controller as the loader's listener and
 * starts the request. onLoadFinished stops the timer on success or starts it on an error, but only
 * when the inherited repeat flag is set, and then always passes the result to the base class.
 * onTimeout repeats the fetch.
 */
package com.jalriro.appexp.aboutapps;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AboutAppsContract;
import unnamed.AboutAppsParser;
import unnamed.AboutAppsRequest;
import unnamed.AppCollection;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class AboutAppsController extends AsyncControllerX<AboutAppsRequest, AppCollection> implements AboutAppsContract {

    @Inject
    public AboutAppsParser loader = null;
    @Inject
    public TrackerApi analytics = null;
    @Inject
    public Trackable tracker = null;

    private AboutAppsRequest model = null;

    public AboutAppsController(){
        super();
    }

    @Override
    public void load(){
        model = new AboutAppsRequest();
        model.setTrackable(tracker);
        fetchAboutApps(model);
    }


    private void fetchAboutApps(AboutAppsRequest model){
        // The action is logged only while the inherited fired flag is false, and the error log
        // below uses the same check.
        if (!fired){
            analytics.trackAction("App", "AboutApps");
        }
        ApiRequest request = new ApiRequest("AboutApps",
                "https://api.service.example/api/about/apps",
                AppConstants.NETWORK_TIMEOUT);
        loader.addListener(this);
        loader.load(request, model);
    }

    @Override
    public void onTimeout(){
        // Reuses the request built by the last load(), so load() must run before any timeout.
        fetchAboutApps(model);
    }


    @Override
    public synchronized void onLoadFinished(LoadResponse<AboutAppsRequest, AppCollection> result, AsyncLoader<AboutAppsRequest, AppCollection> loader){
        if (result.isSuccess()){

            if (repeat){
                stopTimer();
            }
        }
        else{
            if (!fired && result.isFlagged()){
                analytics.trackError("App", "AboutApps", result.getError());
            }
            if (result.hasError() && repeat){
                startTimer();
            }
        }
        super.onLoadFinished(result, loader);
    }
}
