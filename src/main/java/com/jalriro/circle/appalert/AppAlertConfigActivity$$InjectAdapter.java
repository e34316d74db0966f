/*
 * Dagger binding that creates and field-injects AppAlertConfigActivity. attach resolves three
 * bindings through the linker, and getDependencies reports them as members-injection dependencies.
 * newInstance and injectMembers fill the tracker and controller fields and then run injection for
 * the base activity class. attach must run before get or injectMembers, because the binding fields
 * stay null until then.
 */
package com.jalriro.circle.appalert;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppAlertView;
import dagger.internal.Binding;
import unnamed.TrackerApi;

public final class AppAlertConfigActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<TrackerApi> trackerBinding;
    private Binding<AppAlertView> controllerBinding;
    private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> baseBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object member) {
        injectFields((AppAlertConfigActivity) member);
    }

    public AppAlertConfigActivity$$InjectAdapter() {
        // The provide key and the members key both name the activity, and false marks the binding
        // as not a singleton.
        super("com.jalriro.circle.appalert.AppAlertConfigActivity", "members/com.jalriro.circle.appalert.AppAlertConfigActivity", false, AppAlertConfigActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppAlertConfigActivity.class, getClass().getClassLoader());
        controllerBinding = (Binding<AppAlertView>) linker.requestBinding("com.jalriro.circle.appalert.AppAlertConfigControllerI", AppAlertConfigActivity.class, getClass().getClassLoader());
        // The trailing false and true are Dagger's mustHaveInjections and library flags. They let
        // the base activity's members binding resolve even if that class declares no injectable
        // members of its own.
        baseBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", AppAlertConfigActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Only the members-injection set is filled, and getBindings is left untouched, because
        // constructing the activity needs no injected arguments.
        injectMembersBindings.add(trackerBinding);
        injectMembersBindings.add(controllerBinding);
        injectMembersBindings.add(baseBinding);
    }

    public AppAlertConfigActivity newInstance() {
        AppAlertConfigActivity result = new AppAlertConfigActivity();
        injectFields(result);
        return result;
    }

    public void injectFields(AppAlertConfigActivity object) {
        object.tracker = trackerBinding.get();
        object.controller = controllerBinding.get();
        // Superclass members are injected after this class's own two fields, through the base
        // activity's members binding.
        baseBinding.injectMembers(object);
    }
}
