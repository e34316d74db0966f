/*
 * Dagger 1 binding that builds and field-injects
 * JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds. attach requests the ads manager binding
 * and the superclass's members binding, and getDependencies reports both as injection dependencies
 * so the linker resolves them. get creates a new instance and passes it to injectMembers, which
 * sets adsManager and then lets the superclass binding fill the inherited fields. attach must run
 * before get or injectMembers, since both binding fields stay null until it does.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsManagerApi;
import dagger.internal.Binding;

public final class JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds$$InjectAdapter extends Binding<JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds>
        implements Provider<JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds>, MembersInjector<JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds> {
    private Binding<AdsManagerApi> adsManagerBinding;
    private Binding<JalriroXmppLifecycleDispatchActivityWithTitlebar> superBinding;

    public JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds$$InjectAdapter() {
        // The false argument marks this binding as not a singleton, so each get call returns a
        // fresh activity object.
        super("com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds", "members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds", false, JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds.class);
    }

    @Override
    public void attach(Linker linker) {
        // The ads manager is looked up under the key "com.jalriro.appexp.adsx.AdsXI", not under the
        // AdsManagerApi class name, so a binding must exist under that key.
        adsManagerBinding = (Binding<AdsManagerApi>) linker.requestBinding("com.jalriro.appexp.adsx.AdsXI", JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds.class, getClass().getClassLoader());
        // The trailing false and true are Dagger's mustHaveInjections and library flags, so the
        // superclass is accepted even if it declares no @Inject field of its own.
        superBinding = (Binding<JalriroXmppLifecycleDispatchActivityWithTitlebar>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebar", JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(adsManagerBinding);
        injectBindings.add(superBinding);
    }

    @Override
    public JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds get() {
        JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds result = new JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds object) {
        // The subclass field is set first, then the inherited fields are filled by the superclass
        // binding.
        object.adsManager = adsManagerBinding.get();
        superBinding.injectMembers(object);
    }
}
