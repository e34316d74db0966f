/*
 * Injects two fields of an existing LoginSession using Dagger 1 bindings. attach resolves a
 * binding for each dependency key through the Linker, getDependencies reports both for graph
 * validation, and injectMembers copies each binding's value into the session. attach must run
 * before injectMembers, because the binding fields stay null until then.
 */
package com.jalriro.appexp.sso;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.BroadcastManager;
import unnamed.LoginCallback;
import unnamed.LoginSession;

public final class SsoController$$InjectAdapter extends Binding<LoginSession>
        implements MembersInjector<LoginSession> {

    private Binding<LoginCallback> loginController;
    private Binding<BroadcastManager> notificationCenter;

    public SsoController$$InjectAdapter() {
        // A null provide key means this binding cannot create LoginSession objects and only fills
        // fields of instances made elsewhere; false marks it as not a singleton.
        super(null, "members/com.jalriro.appexp.sso.SsoController", false,
                LoginSession.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        loginController = (Binding<LoginCallback>)
                linker.requestBinding("com.jalriro.user.login.LoginControllerI", LoginSession.class,
                        getClass().getClassLoader());
        notificationCenter = (Binding<BroadcastManager>)
                linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", LoginSession.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(loginController);
        injectMembersBindings.add(notificationCenter);
    }

    @Override
    public void injectMembers(LoginSession member) {
        member.loginService = loginController.get();
        member.analytics = notificationCenter.get();
    }
}
