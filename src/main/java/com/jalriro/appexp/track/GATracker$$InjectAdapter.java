/*
 * Dagger 1 binding that creates FirebaseTracker objects and injects their firebaseAnalytics and
 * app fields. attach looks up bindings by the fully qualified class names of FirebaseAnalytics and
 * AppX. get() builds a new instance and then copies each binding's value into it.
 */
package com.jalriro.appexp.track;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.FirebaseTracker;

public final class GATracker$$InjectAdapter extends Binding<FirebaseTracker>
        implements MembersInjector<FirebaseTracker>, Provider<FirebaseTracker> {

    private Binding<FirebaseAnalytics> firebaseAnalytics;
    private Binding<AppX> app;

    public GATracker$$InjectAdapter() {
        // The third argument is false, so the binding is not a singleton and every get() returns a
        // new FirebaseTracker.
        super("com.jalriro.appexp.track.GATracker", "members/com.jalriro.appexp.track.GATracker",
                false, FirebaseTracker.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        firebaseAnalytics = (Binding<FirebaseAnalytics>)
                linker.requestBinding("com.google.firebase.analytics.FirebaseAnalytics", FirebaseTracker.class,
                        getClass().getClassLoader());
        app = (Binding<AppX>)
                linker.requestBinding("com.jalriro.appexp.vo.AppX", FirebaseTracker.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Both are field dependencies, so nothing goes into getBindings.
        injectMembersBindings.add(firebaseAnalytics);
        injectMembersBindings.add(app);
    }

    @Override
    public FirebaseTracker get() {
        FirebaseTracker result = new FirebaseTracker();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FirebaseTracker member) {
        // Each get() on a dependency binding may build a new object or return a shared one,
        // depending on how that binding is provided.
        member.firebaseAnalytics = firebaseAnalytics.get();
        member.app = app.get();
    }
}
