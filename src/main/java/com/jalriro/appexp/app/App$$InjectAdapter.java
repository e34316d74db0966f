package com.jalriro.appexp.app;

import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.pns.service.XmppPnsService;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;

/**
 * Injection binding for App; it sets pnsService and hands the remaining fields to JalriroApp's
 * members binding.
 */
public final class App$$InjectAdapter extends Binding<App> implements Provider<App>, MembersInjector<App> {
    private Binding<XmppPnsService> pnsServiceBinding;
    private Binding<JalriroApp> appBinding;

    public App$$InjectAdapter() {
        super("com.jalriro.appexp.app.App", "members/com.jalriro.appexp.app.App", false, App.class);
    }

    @Override
    public void attach(Linker linker) {
        pnsServiceBinding = (Binding<XmppPnsService>) linker.requestBinding("com.jalriro.pns.service.XmppPnsService", App.class, getClass().getClassLoader());
        // This is a members-only request for JalriroApp, which lets that class's injected fields be
        // filled as well.
        appBinding = (Binding<JalriroApp>) linker.requestBinding("members/com.jalriro.appexp.jalriro.JalriroApp", App.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(pnsServiceBinding);
        injectBindings.add(appBinding);
    }

    @Override
    public App get() {
        App result = new App();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(App object) {
        // pnsService is set before JalriroApp's fields are injected.
        object.pnsService = pnsServiceBinding.get();
        appBinding.injectMembers(object);
    }
}
