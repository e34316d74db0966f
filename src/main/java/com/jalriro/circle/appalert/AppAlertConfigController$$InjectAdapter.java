/*
 * Dagger binding that creates AppAlertController and injects its fields. attach requests four
 * bindings: a loader, a tracker, a trackable, and the members binding of the AsyncController base
 * class. getDependencies reports all four as members-injection dependencies. injectFields fills
 * three fields from the first three bindings and then runs the base class's injection, so attach
 * must run before get or injectMembers.
 */
package com.jalriro.circle.appalert;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppAlertController;
import unnamed.AppAlertFetcher;
import dagger.internal.Binding;
import unnamed.TrackerApi;

public final class AppAlertConfigController$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<AppAlertFetcher> loaderBinding;
    private Binding<TrackerApi> trackerBinding;
    private Binding<Trackable> trackableBinding;
    private Binding<AsyncController> asyncControllerBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object member) {
        injectFields((AppAlertController) member);
    }

    public AppAlertConfigController$$InjectAdapter() {
        // The provide and members keys carry the AppAlertConfigController name while the class
        // built is AppAlertController. Lookups elsewhere must use these key strings.
        super("com.jalriro.circle.appalert.AppAlertConfigController", "members/com.jalriro.circle.appalert.AppAlertConfigController", false, AppAlertController.class);
    }

    @Override
    public void attach(Linker linker) {
        // The loader, tracker and trackable are requested by their own key strings, each with
        // AppAlertController.class as the requiring class.
        loaderBinding = (Binding<AppAlertFetcher>) linker.requestBinding("com.jalriro.circle.appalert.AppAlertConfigLoader", AppAlertController.class, getClass().getClassLoader());
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppAlertController.class, getClass().getClassLoader());
        trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", AppAlertController.class, getClass().getClassLoader());
        // As with the activity adapter, false and true are the mustHaveInjections and library
        // flags, so an AsyncController with no injectable members still resolves.
        asyncControllerBinding = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AppAlertController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Only the members-injection set is filled, since construction uses the no-argument
        // AppAlertController constructor.
        injectMembersBindings.add(loaderBinding);
        injectMembersBindings.add(trackerBinding);
        injectMembersBindings.add(trackableBinding);
        injectMembersBindings.add(asyncControllerBinding);
    }

    public AppAlertController newInstance() {
        AppAlertController result = new AppAlertController();
        injectFields(result);
        return result;
    }

    public void injectFields(AppAlertController object) {
        // The loader binding fills alertRouter, the tracker binding fills appStorage, and the
        // trackable binding fills tracker. Changing a field's type means changing the matching
        // binding here.
        object.alertRouter = loaderBinding.get();
        object.appStorage = trackerBinding.get();
        object.tracker = trackableBinding.get();
        // Base-class members are injected last, after this class's three fields are set.
        asyncControllerBinding.injectMembers(object);
    }
}
