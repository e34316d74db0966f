/*
 * Dagger binding that creates and field-injects ChessChatActivity. attach resolves bindings for
 * TrackerApi, Trackable and AppX, plus the members binding of the superclass AppchatActivityX.
 * getDependencies reports all four, and get and injectMembers both go through injectFields.
 */
package com.jalriro.chess.chat;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.appchat.AppchatActivityX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A binding that injects the fields of a class.
 */
public final class ChessChatActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<TrackerApi> trackerBinding;
    private Binding<Trackable> trackableBinding;
    private Binding<AppX> appBinding;
    private Binding<AppchatActivityX> activityBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((ChessChatActivity) object);
    }

    public ChessChatActivity$$InjectAdapter() {
        // The binding is registered under a provide key and a members/ key; false marks it
        // unscoped, so each get() builds a fresh object.
        super("com.jalriro.chess.chat.ChessChatActivity", "members/com.jalriro.chess.chat.ChessChatActivity", false, ChessChatActivity.class);
    }


    @Override
    public void attach(Linker linker) {
        // The key string decides which binding is found, not the field type: the tracker is looked
        // up as com.jalriro.appexp.track.TrackerI, and the result is cast to Binding<TrackerApi>.
        // Because the cast is unchecked, a wrong type shows up only when injectFields assigns the
        // value.
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChessChatActivity.class, getClass().getClassLoader());
        trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", ChessChatActivity.class, getClass().getClassLoader());
        appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", ChessChatActivity.class, getClass().getClassLoader());
        activityBinding = (Binding<AppchatActivityX>) linker.requestBinding("members/com.jalriro.circle.appchat.AppchatActivityX", ChessChatActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set injectables, Set dependencies) {
        dependencies.add(trackerBinding);
        dependencies.add(trackableBinding);
        dependencies.add(appBinding);
        dependencies.add(activityBinding);
    }

    /**
     * Constructs the activity with its no-arg constructor and injects it at once. When the object
     * already exists, injectMembers fills it instead.
     */
    public ChessChatActivity createInstance() {
        ChessChatActivity result = new ChessChatActivity();
        injectFields(result);
        return result;
    }

    /**
     * Sets the three subclass fields from their providers, then lets AppchatActivityX's binding
     * inject its own fields into the same instance. Calling this before attach fails on the null
     * binding fields.
     */
    public void injectFields(ChessChatActivity instance) {
        instance.tracker5 = trackerBinding.get();
        instance.trackable = trackableBinding.get();
        instance.app3 = appBinding.get();
        activityBinding.injectMembers(instance);
    }

}
