package com.jalriro.appexp.jalriro;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LocalDatabaseImpl;

/**
 * Adapter that creates a LocalDatabaseImpl under the JalriroDb key and injects its Context.
 */
public final class JalriroDb$$InjectAdapter extends Binding<LocalDatabaseImpl> implements MembersInjector<LocalDatabaseImpl>, Provider<LocalDatabaseImpl> {
    private Binding<Context> contextBinding;

    public JalriroDb$$InjectAdapter() {
        super("com.jalriro.appexp.jalriro.JalriroDb", "members/com.jalriro.appexp.jalriro.JalriroDb", false,
                LocalDatabaseImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // The graph must provide an android.content.Context binding, or linking fails.
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", LocalDatabaseImpl.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependencies for staticInjections and injections.
     */
    @Override
    public void getDependencies(Set<Binding<?>> staticInjections, Set<Binding<?>> injections) {
        injections.add(contextBinding);
    }

    /**
     * Creates a new instance of the injected class and injects its fields.
     */
    @Override public LocalDatabaseImpl get() {
        LocalDatabaseImpl result = new LocalDatabaseImpl();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the dependencies of {@code object}.
     */
    @Override public void injectMembers(LocalDatabaseImpl object) {
        // The context field is set after construction, so the constructor cannot use it.
        object.context = contextBinding.get();
    }
}
