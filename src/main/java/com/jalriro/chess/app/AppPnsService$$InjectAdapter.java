/*
 * Dagger binding that builds and field-injects AppPnsService. The linker calls attach first, which
 * resolves a binding for AppX and the members binding of the superclass XmppPnsService.
 * getDependencies reports both to the graph, and get and injectMembers both fill fields through
 * injectFields.
 */
package com.jalriro.chess.app;

import com.jalriro.appexp.vo.AppX;
import com.jalriro.pns.service.XmppPnsService;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;

/**
 * A binding that injects the fields of a class.
 */
public final class AppPnsService$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<AppX> appBinding;
    private Binding<XmppPnsService> xmppPnsServiceBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((AppPnsService) object);
    }

    public AppPnsService$$InjectAdapter() {
        // false means the binding is unscoped, so every get() constructs a new service object.
        super("com.jalriro.chess.app.AppPnsService", "members/com.jalriro.chess.app.AppPnsService", false, AppPnsService.class);
    }


    @Override
    public void attach(Linker linker) {
        appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", AppPnsService.class, getClass().getClassLoader());
        // The members/ key asks for the superclass's field injector, not a provider, so
        // injectFields can run XmppPnsService's injection on the same instance.
        xmppPnsServiceBinding = (Binding<XmppPnsService>) linker.requestBinding("members/com.jalriro.pns.service.XmppPnsService", AppPnsService.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set injectables, Set dependencies) {
        dependencies.add(appBinding);
        dependencies.add(xmppPnsServiceBinding);
    }

    public AppPnsService createInstance() {
        AppPnsService result = new AppPnsService();
        injectFields(result);
        return result;
    }

    /**
     * attach must have run first, otherwise both binding fields are null and this throws. app2 is
     * set before the superclass's fields are injected.
     */
    public void injectFields(AppPnsService instance) {
        instance.app2 = appBinding.get();
        xmppPnsServiceBinding.injectMembers(instance);
    }

}
