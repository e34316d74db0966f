/*
 * Dagger 1 binding that builds and field-injects JalriroXmppLifecycleDispatchListActivityWithAds.
 * attach requests the ads manager and the members binding of
 * JalriroXmppLifecycleDispatchListActivity, and getDependencies reports both as injection
 * dependencies for the linker. get creates a new activity and hands it to injectMembers.
 * injectMembers assigns adsManager first and then delegates to the superclass binding for the
 * inherited fields. Both binding fields are null until attach has run.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsManagerApi;
import dagger.internal.Binding;

public final class JalriroXmppLifecycleDispatchListActivityWithAds$$InjectAdapter extends Binding<JalriroXmppLifecycleDispatchListActivityWithAds>
        implements Provider<JalriroXmppLifecycleDispatchListActivityWithAds>, MembersInjector<JalriroXmppLifecycleDispatchListActivityWithAds> {
    private Binding<AdsManagerApi> adsManagerBinding;
    private Binding<JalriroXmppLifecycleDispatchListActivity> superBinding;

    public JalriroXmppLifecycleDispatchListActivityWithAds$$InjectAdapter() {
        // The false argument makes this a non-singleton binding, so every get call creates a new
        // instance.
        super("com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds", "members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds", false, JalriroXmppLifecycleDispatchListActivityWithAds.class);
    }

    @Override
    public void attach(Linker linker) {
        // The ads manager is requested under the key "com.jalriro.appexp.adsx.AdsXI", so a binding
        // must exist under that exact key.
        adsManagerBinding = (Binding<AdsManagerApi>) linker.requestBinding("com.jalriro.appexp.adsx.AdsXI", JalriroXmppLifecycleDispatchListActivityWithAds.class, getClass().getClassLoader());
        // With mustHaveInjections false and library true, the superclass need not declare any
        // @Inject field.
        superBinding = (Binding<JalriroXmppLifecycleDispatchListActivity>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivity", JalriroXmppLifecycleDispatchListActivityWithAds.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(adsManagerBinding);
        injectBindings.add(superBinding);
    }

    @Override
    public JalriroXmppLifecycleDispatchListActivityWithAds get() {
        JalriroXmppLifecycleDispatchListActivityWithAds result = new JalriroXmppLifecycleDispatchListActivityWithAds();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JalriroXmppLifecycleDispatchListActivityWithAds object) {
        object.adsManager = adsManagerBinding.get();
        superBinding.injectMembers(object);
    }
}
