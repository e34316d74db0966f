/*
 * Provides and injects AppViewActivity objects for the Dagger graph. attach resolves five bindings
 * by string key: login session, version checker, tracker and app for the activity's own fields,
 * plus a members binding for JalriroLifecycleDispatchActivityWithTitlebarAndAds that fills the
 * inherited fields. getDependencies lists the same five. get, newInstance and injectMembers all
 * end in injectActivity, which reads each binding once per call. Until attach has run, those
 * binding fields are null.
 */
package com.jalriro.appexp.aboutapp;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.VersionChecker;

public final class AppViewActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {

    private Binding<LoginSession> ssoAdapter;
    private Binding<VersionChecker> versioningAdapter;
    private Binding<TrackerApi> trackerAdapter;
    private Binding<AppX> appAdapter;
    private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityAdapter;

    public AppViewActivity$$InjectAdapter() {
        // Not a singleton, so get gives a new activity on each call; the members key lets an
        // activity built elsewhere be injected in place.
        super("com.jalriro.appexp.aboutapp.AppViewActivity", "members/com.jalriro.appexp.aboutapp.AppViewActivity", false,
                AppViewActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        ssoAdapter = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController",
                AppViewActivity.class, getClass().getClassLoader());
        versioningAdapter = (Binding<VersionChecker>) linker.requestBinding("com.jalriro.appexp.version.VersioningI",
                AppViewActivity.class, getClass().getClassLoader());
        trackerAdapter = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
                AppViewActivity.class, getClass().getClassLoader());
        appAdapter = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX",
                AppViewActivity.class, getClass().getClassLoader());
        // The members key means this binding only injects fields declared in the superclass and is
        // not used to construct an object.
        activityAdapter = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
                "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds",
                AppViewActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set injectedSet, Set dependenciesSet) {
        dependenciesSet.add(ssoAdapter);
        dependenciesSet.add(versioningAdapter);
        dependenciesSet.add(trackerAdapter);
        dependenciesSet.add(appAdapter);
        dependenciesSet.add(activityAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }


    public AppViewActivity newInstance() {
        AppViewActivity result = new AppViewActivity();
        injectActivity(result);
        return result;
    }


    @Override
    public void injectMembers(Object object) {
        injectActivity((AppViewActivity)object);
    }


    /**
     * The activity's own four fields are set first, then the superclass binding injects its fields
     * into the same object.
     */
    public void injectActivity(AppViewActivity object) {
        object.ssoController = ssoAdapter.get();
        object.versioning = versioningAdapter.get();
        object.tracker = trackerAdapter.get();
        object.app = appAdapter.get();
        activityAdapter.injectMembers(object);
    }
}
