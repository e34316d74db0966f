/*
 * Dagger binding for JalriroLifecycleDispatchActivityWithTitlebarAndAds that builds and injects
 * instances. attach requests the ads controller and the members binding of the titlebar activity
 * it extends. getDependencies reports both for validation. injectMembers assigns adsController and
 * then passes the object up so the parent binding fills notificationCenter and the fields above
 * it.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsManagerApi;
import dagger.internal.Binding;

/**
 * Dagger adapter for JalriroLifecycleDispatchActivityWithTitlebarAndAds
 */
public final class JalriroLifecycleDispatchActivityWithTitlebarAndAds$$InjectAdapter extends Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>
        implements MembersInjector<JalriroLifecycleDispatchActivityWithTitlebarAndAds>, Provider<JalriroLifecycleDispatchActivityWithTitlebarAndAds> {
    private Binding<AdsManagerApi> controllerBinding;
    private Binding<JalriroLifecycleDispatchActivityWithTitlebar> parentBinding;

    public JalriroLifecycleDispatchActivityWithTitlebarAndAds$$InjectAdapter() {
        // Both keys are given and singleton is false, so get() creates a new activity on every
        // call and existing activities can still be member-injected.
        super("com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", false, JalriroLifecycleDispatchActivityWithTitlebarAndAds.class);
    }

    @Override
    public void attach(Linker linker) {
        // The ads controller is bound under the key "com.jalriro.appexp.adsx.AdsXI".
        controllerBinding = (Binding<AdsManagerApi>) linker.requestBinding("com.jalriro.appexp.adsx.AdsXI",
                JalriroLifecycleDispatchActivityWithTitlebarAndAds.class, getClass().getClassLoader());
        // The false, true flags relax the checks on the parent members binding, so the parent
        // links even if it declares no injectable fields itself.
        parentBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebar>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar",
                JalriroLifecycleDispatchActivityWithTitlebarAndAds.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(controllerBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public JalriroLifecycleDispatchActivityWithTitlebarAndAds get() {
        // A fresh instance, injected before it is returned.
        JalriroLifecycleDispatchActivityWithTitlebarAndAds result = new JalriroLifecycleDispatchActivityWithTitlebarAndAds();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JalriroLifecycleDispatchActivityWithTitlebarAndAds object) {
        // The ads controller is set first, then the parent binding injects the inherited broadcast
        // manager into the same object.
        object.adsController = controllerBinding.get();
        parentBinding.injectMembers(object);
    }
}
