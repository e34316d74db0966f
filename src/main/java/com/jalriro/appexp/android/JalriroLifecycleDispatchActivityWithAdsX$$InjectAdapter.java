/*
 * Members-only Dagger binding for the abstract JalriroLifecycleDispatchActivityWithAdsX. On attach
 * it requests the tracker and the parent class's members binding, and it reports both as member
 * dependencies. On injection it sets the tracker field and then delegates to the parent binding.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * Dagger adapter for JalriroLifecycleDispatchActivityWithAdsX
 */
public final class JalriroLifecycleDispatchActivityWithAdsX$$InjectAdapter extends Binding<JalriroLifecycleDispatchActivityWithAdsX>
        implements MembersInjector<JalriroLifecycleDispatchActivityWithAdsX> {
    private Binding<TrackerApi> trackerBinding;
    private Binding<JalriroLifecycleDispatchActivityWithAds> parentBinding;

    public JalriroLifecycleDispatchActivityWithAdsX$$InjectAdapter() {
        // The null provide key and the lack of a get() method mean the graph can only inject an
        // existing instance, never construct one, which suits an abstract class.
        super(null, "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAdsX", false, JalriroLifecycleDispatchActivityWithAdsX.class);
    }

    @Override
    public void attach(Linker linker) {
        // The tracker is requested under the key "com.jalriro.appexp.track.TrackerI", which the
        // module has to bind.
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
                JalriroLifecycleDispatchActivityWithAdsX.class, getClass().getClassLoader());
        // Chaining to the parent members binding is what also fills the inherited adsController
        // field and everything above it.
        parentBinding = (Binding<JalriroLifecycleDispatchActivityWithAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds",
                JalriroLifecycleDispatchActivityWithAdsX.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackerBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public void injectMembers(JalriroLifecycleDispatchActivityWithAdsX object) {
        // Own field first, then the whole inherited chain through the parent binding.
        object.tracker = trackerBinding.get();
        parentBinding.injectMembers(object);
    }
}
