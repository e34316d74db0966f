/*
 * Dagger binding for JalriroLifecycleDispatchActivityWithAds that can both build new instances and
 * inject existing ones. attach looks up the ads controller and the parent class's members binding.
 * getDependencies reports both as member-injection dependencies for graph validation.
 * injectMembers fills the controller field, then hands the same object to the parent binding for
 * the inherited fields.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsManagerApi;
import dagger.internal.Binding;

/**
 * Dagger adapter for JalriroLifecycleDispatchActivityWithAds
 */
public final class JalriroLifecycleDispatchActivityWithAds$$InjectAdapter extends Binding<JalriroLifecycleDispatchActivityWithAds>
        implements MembersInjector<JalriroLifecycleDispatchActivityWithAds>, Provider<JalriroLifecycleDispatchActivityWithAds> {
    private Binding<AdsManagerApi> controllerBinding;
    private Binding<JalriroLifecycleDispatchActivity> parentBinding;

    public JalriroLifecycleDispatchActivityWithAds$$InjectAdapter() {
        // Both a provide key and a members key are given and singleton is false, so each get()
        // yields a new activity.
        super("com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds", "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds", false, JalriroLifecycleDispatchActivityWithAds.class);
    }

    /**
     * The controller is requested under the key "com.jalriro.appexp.adsx.AdsXI", not under
     * AdsManagerApi's own name, so the module has to bind that key.
     */
    @Override
    public void attach(Linker linker) {
        controllerBinding = (Binding<AdsManagerApi>) linker.requestBinding("com.jalriro.appexp.adsx.AdsXI",
                JalriroLifecycleDispatchActivityWithAds.class, getClass().getClassLoader());
        // The trailing false, true flags relax the checks on the parent binding, so a base class
        // without injectable fields of its own still links.
        parentBinding = (Binding<JalriroLifecycleDispatchActivity>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivity",
                JalriroLifecycleDispatchActivityWithAds.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(controllerBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public JalriroLifecycleDispatchActivityWithAds get() {
        // A fresh instance per call, returned only after injectMembers has filled it.
        JalriroLifecycleDispatchActivityWithAds result = new JalriroLifecycleDispatchActivityWithAds();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JalriroLifecycleDispatchActivityWithAds object) {
        // The subclass field is set first, then the parent binding injects the inherited fields
        // into the same object.
        object.adsController = controllerBinding.get();
        parentBinding.injectMembers(object);
    }
}
