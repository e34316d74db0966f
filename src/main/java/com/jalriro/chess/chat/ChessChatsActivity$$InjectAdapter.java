/*
 * Dagger binding for ChessChatsActivity. attach resolves the TrackerApi binding, looked up under
 * the com.jalriro.appexp.track.TrackerI key, and the members binding of the superclass
 * TalksActivity. getDependencies reports both, and get and injectMembers both fill fields through
 * injectFields.
 */
package com.jalriro.chess.chat;

import com.jalriro.circle.talk.TalksActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A binding that injects the fields of a class.
 */
public final class ChessChatsActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<TrackerApi> trackerBinding;
    private Binding<TalksActivity> activityBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((ChessChatsActivity) object);
    }

    public ChessChatsActivity$$InjectAdapter() {
        // Unscoped: every get() returns a newly constructed ChessChatsActivity.
        super("com.jalriro.chess.chat.ChessChatsActivity", "members/com.jalriro.chess.chat.ChessChatsActivity", false, ChessChatsActivity.class);
    }


    @Override
    public void attach(Linker linker) {
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChessChatsActivity.class, getClass().getClassLoader());
        // The members/ key fetches TalksActivity's field injector, which injectFields applies to
        // the same object after setting tracker6.
        activityBinding = (Binding<TalksActivity>) linker.requestBinding("members/com.jalriro.circle.talk.TalksActivity", ChessChatsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set injectables, Set dependencies) {
        dependencies.add(trackerBinding);
        dependencies.add(activityBinding);
    }

    public ChessChatsActivity createInstance() {
        ChessChatsActivity result = new ChessChatsActivity();
        injectFields(result);
        return result;
    }

    /**
     * Sets tracker6 first, then has TalksActivity's binding inject the inherited fields. Calling
     * this before attach fails on the null binding fields.
     */
    public void injectFields(ChessChatsActivity instance) {
        instance.tracker6 = trackerBinding.get();
        activityBinding.injectMembers(instance);
    }

}
