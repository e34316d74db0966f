/*
 * Dagger binding for ChessActivity. attach resolves AppX and the members binding of
 * CordovaWebviewActivityX, and getDependencies reports both. get and injectMembers fill app4 and
 * then the superclass's injected fields through injectFields.
 */
package com.jalriro.chess.game;

import com.jalriro.appexp.browser.CordovaWebviewActivityX;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;

/**
 * A binding that injects the fields of a class.
 */
public final class ChessActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<AppX> appBinding;
    private Binding<CordovaWebviewActivityX> cordovaActivityBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((ChessActivity) object);
    }

    public ChessActivity$$InjectAdapter() {
        // Unscoped, so each get() builds a new ChessActivity; the members/ key is the form the
        // adapters here use to reach a superclass's field injection.
        super("com.jalriro.chess.game.ChessActivity", "members/com.jalriro.chess.game.ChessActivity", false, ChessActivity.class);
    }


    @Override
    public void attach(Linker linker) {
        appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", ChessActivity.class, getClass().getClassLoader());
        // Requested as a members binding so injectFields can run CordovaWebviewActivityX's field
        // injection on the same ChessActivity instance.
        cordovaActivityBinding = (Binding<CordovaWebviewActivityX>) linker.requestBinding("members/com.jalriro.appexp.browser.CordovaWebviewActivityX", ChessActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set injectables, Set dependencies) {
        dependencies.add(appBinding);
        dependencies.add(cordovaActivityBinding);
    }

    public ChessActivity createInstance() {
        ChessActivity result = new ChessActivity();
        injectFields(result);
        return result;
    }

    /**
     * app4 is set first, then CordovaWebviewActivityX's fields; both binding fields stay null
     * until attach has run.
     */
    public void injectFields(ChessActivity instance) {
        instance.app4 = appBinding.get();
        cordovaActivityBinding.injectMembers(instance);
    }

}
