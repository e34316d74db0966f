/*
 * Builds and injects AboutAppController objects for the Dagger graph. attach looks up five
 * bindings by string key. The loader, tracker, trackable and app bindings feed the controller's
 * own fields, while the fifth is requested by members key and fills the fields inherited from
 * AsyncControllerX. getDependencies reports all five so the graph can link and check them, and
 * get, newInstance and injectMembers all funnel into injectController. attach has to run first, or
 * the binding fields are still null when injectController reads them.
 */
package com.jalriro.appexp.aboutapp;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.appexp.aboutapp.AboutAppController;
import unnamed.AboutAppParser;
import dagger.internal.Binding;
import unnamed.TrackerApi;

public final class AboutAppController$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<AboutAppParser> loaderAdapter;
    private Binding<TrackerApi> trackerAdapter;
    private Binding<Trackable> trackableAdapter;
    private Binding<AppX> appAdapter;
    private Binding<AsyncControllerX> asyncAdapter;

    public AboutAppController$$InjectAdapter() {
        // false means not a singleton, so each get returns a new controller.
        super("com.jalriro.appexp.aboutapp.AboutAppController", "members/com.jalriro.appexp.aboutapp.AboutAppController", false,
                AboutAppController.class);
    }

    @Override
    public void attach(Linker linker) {
        // The graph matches on the requested key string; the field's declared type is applied only
        // through the unchecked cast.
        loaderAdapter = (Binding<AboutAppParser>) linker.requestBinding("com.jalriro.appexp.aboutapp.AboutAppLoader",
                AboutAppController.class, getClass().getClassLoader());
        trackerAdapter = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
                AboutAppController.class, getClass().getClassLoader());
        trackableAdapter = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable",
                AboutAppController.class, getClass().getClassLoader());
        appAdapter = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX",
                AboutAppController.class, getClass().getClassLoader());
        asyncAdapter = (Binding<AsyncControllerX>) linker.requestBinding(
                "members/com.jalriro.appexp.mvc.AsyncControllerX", AboutAppController.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * The injectedSet argument is not used; only dependencies are reported.
     */
    @Override
    public void getDependencies(Set injectedSet, Set dependenciesSet) {
        dependenciesSet.add(loaderAdapter);
        dependenciesSet.add(trackerAdapter);
        dependenciesSet.add(trackableAdapter);
        dependenciesSet.add(appAdapter);
        dependenciesSet.add(asyncAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }


    public AboutAppController newInstance() {
        AboutAppController result = new AboutAppController();
        injectController(result);
        return result;
    }


    @Override
    public void injectMembers(Object object) {
        injectController((AboutAppController)object);
    }

    public void injectController(AboutAppController object) {
        object.loader = loaderAdapter.get();
        object.tracker = trackerAdapter.get();
        object.trackable = trackableAdapter.get();
        object.app = appAdapter.get();

        // Inherited fields are filled after the four controller fields, by the superclass's
        // members binding.
        asyncAdapter.injectMembers(object);
    }
}
