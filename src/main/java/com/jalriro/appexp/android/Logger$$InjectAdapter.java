/*
 * Dagger 1 binding that creates DebugLogger objects and fills their context and packageManager
 * fields. attach requests the Context and PackageManager bindings, and getDependencies reports
 * them as injection dependencies. get makes a new DebugLogger and passes it to injectMembers,
 * which sets only those two fields, since no superclass binding is requested.
 */
package com.jalriro.appexp.android;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DebugLogger;

/**
 * Injection binder for {@link DebugLogger}
 */
public final class Logger$$InjectAdapter extends Binding<DebugLogger>
        implements Provider<DebugLogger>, MembersInjector<DebugLogger> {
    private Binding<Context> contextBinding;
    private Binding<PackageManager> packageManagerBinding;

    /**
     * Creates a new Logger binding.
     *
     * @see DebugLogger
     */
    public Logger$$InjectAdapter() {
        // Both the provide key and the members key name com.jalriro.appexp.android.Logger, so a
        // request must use that key to reach this binding, not the DebugLogger class name.
        super("com.jalriro.appexp.android.Logger", "members/com.jalriro.appexp.android.Logger",
                false, DebugLogger.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", DebugLogger.class,
                getClass().getClassLoader());
        packageManagerBinding = (Binding<PackageManager>) linker.requestBinding(
                "android.content.pm.PackageManager", DebugLogger.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(contextBinding);
        injectBindings.add(packageManagerBinding);
    }

    @Override
    public DebugLogger get() {
        DebugLogger result = new DebugLogger();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DebugLogger object) {
        // Both bindings must have been attached first, or these get calls fail on a null binding.
        object.context = contextBinding.get();
        object.packageManager = packageManagerBinding.get();
    }
}
