/*
 * Dagger 1 binding that creates BroadcastManagerImpl objects and sets their broadcaster field from
 * the graph's LocalBroadcastManager binding. attach requests that one binding, getDependencies
 * reports it as an injection dependency, and get builds a new instance and injects it.
 */
package com.jalriro.appexp.android;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.BroadcastManagerImpl;
import dagger.internal.Binding;

public final class NotificationCenter$$InjectAdapter extends Binding<BroadcastManagerImpl>
        implements Provider<BroadcastManagerImpl>, MembersInjector<BroadcastManagerImpl> {
    private Binding<LocalBroadcastManager> localBroadcastManagerBinding;

    public NotificationCenter$$InjectAdapter() {
        // The keys name com.jalriro.appexp.android.NotificationCenter, not BroadcastManagerImpl,
        // and the false flag makes each get return a new object.
        super("com.jalriro.appexp.android.NotificationCenter", "members/com.jalriro.appexp.android.NotificationCenter", false, BroadcastManagerImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        localBroadcastManagerBinding = (Binding<LocalBroadcastManager>) linker.requestBinding("androidx.localbroadcastmanager.content.LocalBroadcastManager", BroadcastManagerImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(localBroadcastManagerBinding);
    }

    @Override
    public BroadcastManagerImpl get() {
        BroadcastManagerImpl result = new BroadcastManagerImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BroadcastManagerImpl object) {
        object.broadcaster = localBroadcastManagerBinding.get();
    }
}
