/*
 * Dagger binding for JalriroXmppLifecycleDispatchActivityWithTitlebar that provides new instances
 * and injects existing ones. attach resolves the broadcast manager and the members binding of the
 * XMPP titlebar base class. getDependencies lists both as member-injection dependencies.
 * injectMembers sets notificationCenter and then lets the parent binding inject the base class
 * fields.
 */
package com.jalriro.appexp.android;

import com.jalriro.appexp.titlebar.XmppLifecycleDispatchActivityWithTitlebar;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.BroadcastManager;
import dagger.internal.Binding;

/**
 * Dagger adapter for JalriroXmppLifecycleDispatchActivityWithTitlebar
 */
public final class JalriroXmppLifecycleDispatchActivityWithTitlebar$$InjectAdapter extends Binding<JalriroXmppLifecycleDispatchActivityWithTitlebar>
        implements MembersInjector<JalriroXmppLifecycleDispatchActivityWithTitlebar>, Provider<JalriroXmppLifecycleDispatchActivityWithTitlebar> {
    private Binding<BroadcastManager> notificationCenterBinding;
    private Binding<XmppLifecycleDispatchActivityWithTitlebar> parentBinding;

    public JalriroXmppLifecycleDispatchActivityWithTitlebar$$InjectAdapter() {
        // A provide key, a members key and singleton false let get() build a fresh activity on
        // each call while system-created activities can still be injected.
        super("com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebar", "members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebar", false, JalriroXmppLifecycleDispatchActivityWithTitlebar.class);
    }

    @Override
    public void attach(Linker linker) {
        // The broadcast manager is requested under the key
        // "com.jalriro.appexp.android.NotificationCenterI".
        notificationCenterBinding = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI",
                JalriroXmppLifecycleDispatchActivityWithTitlebar.class, getClass().getClassLoader());
        // The false, true flags relax the checks on the parent members binding, so the XMPP
        // titlebar base class links even without injectable fields of its own.
        parentBinding = (Binding<XmppLifecycleDispatchActivityWithTitlebar>) linker.requestBinding("members/com.jalriro.appexp.titlebar.XmppLifecycleDispatchActivityWithTitlebar",
                JalriroXmppLifecycleDispatchActivityWithTitlebar.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(notificationCenterBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public JalriroXmppLifecycleDispatchActivityWithTitlebar get() {
        // Each call returns a new instance, injected before it is handed out.
        JalriroXmppLifecycleDispatchActivityWithTitlebar result = new JalriroXmppLifecycleDispatchActivityWithTitlebar();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JalriroXmppLifecycleDispatchActivityWithTitlebar object) {
        // The subclass field is set first, then the parent binding fills the inherited fields on
        // the same object.
        object.notificationCenter = notificationCenterBinding.get();
        parentBinding.injectMembers(object);
    }
}
