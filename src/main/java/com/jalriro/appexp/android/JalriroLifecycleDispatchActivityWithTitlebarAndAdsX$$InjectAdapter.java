/*
 * Members-only Dagger binding for the abstract
 * JalriroLifecycleDispatchActivityWithTitlebarAndAdsX. attach requests the tracker and the
 * parent's members binding. Both are reported as member dependencies. injectMembers sets the
 * tracker and then delegates to the parent binding, which fills the ads controller and the
 * titlebar fields.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * Dagger adapter for JalriroLifecycleDispatchActivityWithTitlebarAndAdsX
 */
public final class JalriroLifecycleDispatchActivityWithTitlebarAndAdsX$$InjectAdapter extends Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAdsX>
        implements MembersInjector<JalriroLifecycleDispatchActivityWithTitlebarAndAdsX> {
    private Binding<TrackerApi> trackerBinding;
    private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> parentBinding;

    public JalriroLifecycleDispatchActivityWithTitlebarAndAdsX$$InjectAdapter() {
        // A null provide key and no get() method mean instances cannot be constructed by the graph
        // and can only be injected after the system creates them.
        super(null, "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAdsX", false, JalriroLifecycleDispatchActivityWithTitlebarAndAdsX.class);
    }

    @Override
    public void attach(Linker linker) {
        // The tracker is bound under the key "com.jalriro.appexp.track.TrackerI".
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
                JalriroLifecycleDispatchActivityWithTitlebarAndAdsX.class, getClass().getClassLoader());
        // Delegating to the parent members binding is what fills adsController and
        // notificationCenter on the same object.
        parentBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds",
                JalriroLifecycleDispatchActivityWithTitlebarAndAdsX.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackerBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public void injectMembers(JalriroLifecycleDispatchActivityWithTitlebarAndAdsX object) {
        // The tracker is set first, then the inherited fields through the parent chain.
        object.tracker = trackerBinding.get();
        parentBinding.injectMembers(object);
    }
}
