/*
 * Wires an AboutAppActivity into the Dagger object graph. attach resolves four bindings by string
 * key, and getDependencies reports them to the graph. newInstance or injectMembers then fills the
 * activity's tracker, controller and versioning fields before handing the object to the superclass
 * binding. attach must run before get, newInstance or injectMembers, because the binding fields
 * stay null until then.
 */
package com.jalriro.appexp.aboutapp;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AboutAppControllerApi;
import dagger.internal.Binding;
import unnamed.TrackerApi;
import com.jalriro.appexp.version.Versioning;

public final class AboutAppActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<TrackerApi> trackerAdapter;
    private Binding<AboutAppControllerApi> controllerAdapter;
    private Binding<Versioning> versioningAdapter;
    private Binding<JalriroLifecycleDispatchActivity> activityAdapter;

    public AboutAppActivity$$InjectAdapter() {
        // The first key lets the graph provide new activities, and the "members/" key lets it
        // inject an existing one. false marks the binding as not a singleton, so each get builds a
        // fresh activity.
        super("com.jalriro.appexp.aboutapp.AboutAppActivity", "members/com.jalriro.appexp.aboutapp.AboutAppActivity", false,
                AboutAppActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        trackerAdapter = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
                AboutAppActivity.class, getClass().getClassLoader());
        controllerAdapter = (Binding<AboutAppControllerApi>) linker.requestBinding("com.jalriro.appexp.aboutapp.AboutAppControllerI",
                AboutAppActivity.class, getClass().getClassLoader());
        versioningAdapter = (Binding<Versioning>) linker.requestBinding("com.jalriro.appexp.version.Versioning",
                AboutAppActivity.class, getClass().getClassLoader());
        // Requested by members key, so this binding only fills the fields declared in
        // JalriroLifecycleDispatchActivity and never constructs one.
        activityAdapter = (Binding<JalriroLifecycleDispatchActivity>) linker.requestBinding(
                "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivity", AboutAppActivity.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set injectedSet, Set dependenciesSet) {
        dependenciesSet.add(trackerAdapter);
        dependenciesSet.add(controllerAdapter);
        dependenciesSet.add(versioningAdapter);
        dependenciesSet.add(activityAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public AboutAppActivity newInstance() {
        AboutAppActivity result = new AboutAppActivity();
        injectActivity(result);
        return result;
    }


    @Override
    public void injectMembers(Object object) {
        injectActivity((AboutAppActivity)object);
    }



    /**
     * Each get on the three bindings returns whatever the graph binds for that key, whether a new
     * or a shared instance.
     */
    public void injectActivity(AboutAppActivity object) {
        object.tracker = trackerAdapter.get();
        object.controller = controllerAdapter.get();
        object.versioning = versioningAdapter.get();
        activityAdapter.injectMembers(object);
    }


}
