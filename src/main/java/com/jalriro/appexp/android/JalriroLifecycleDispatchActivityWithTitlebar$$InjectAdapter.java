/*
 * Dagger binding for JalriroLifecycleDispatchActivityWithTitlebar that provides new instances and
 * injects existing ones. attach resolves the broadcast manager and the members binding of the
 * titlebar base class. getDependencies lists both as member-injection dependencies. injectMembers
 * sets notificationCenter and then lets the parent binding inject the base class fields.
 */
package com.jalriro.appexp.android;

import com.jalriro.appexp.titlebar.LifecycleDispatchActivityWithTitlebar;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.BroadcastManager;
import dagger.internal.Binding;

/**
 * Dagger adapter for JalriroLifecycleDispatchActivityWithTitlebar
 */
public final class JalriroLifecycleDispatchActivityWithTitlebar$$InjectAdapter extends Binding<JalriroLifecycleDispatchActivityWithTitlebar>
        implements MembersInjector<JalriroLifecycleDispatchActivityWithTitlebar>, Provider<JalriroLifecycleDispatchActivityWithTitlebar> {
    private Binding<BroadcastManager> notificationCenterBinding;
    private Binding<LifecycleDispatchActivityWithTitlebar> parentBinding;

    public JalriroLifecycleDispatchActivityWithTitlebar$$InjectAdapter() {
        // With a provide key, a members key and singleton false, the graph can create fresh
        // instances through get() as well as inject activities the system created.
        super("com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar", "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar", false, JalriroLifecycleDispatchActivityWithTitlebar.class);
    }

    @Override
    public void attach(Linker linker) {
        // The broadcast manager is requested under the key
        // "com.jalriro.appexp.android.NotificationCenterI", not under the name of its own type.
        notificationCenterBinding = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI",
                JalriroLifecycleDispatchActivityWithTitlebar.class, getClass().getClassLoader());
        // The false, true flags relax the checks on the parent binding, so the titlebar base class
        // links even without injectable fields of its own.
        parentBinding = (Binding<LifecycleDispatchActivityWithTitlebar>) linker.requestBinding("members/com.jalriro.appexp.titlebar.LifecycleDispatchActivityWithTitlebar",
                JalriroLifecycleDispatchActivityWithTitlebar.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(notificationCenterBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public JalriroLifecycleDispatchActivityWithTitlebar get() {
        // A new instance per call, fully injected before it is returned.
        JalriroLifecycleDispatchActivityWithTitlebar result = new JalriroLifecycleDispatchActivityWithTitlebar();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JalriroLifecycleDispatchActivityWithTitlebar object) {
        // The subclass field is set before delegating, so both this class's field and the base
        // class's fields are filled on the same object.
        object.notificationCenter = notificationCenterBinding.get();
        parentBinding.injectMembers(object);
    }
}
