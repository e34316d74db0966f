/*
 * Builds a PicsController and fills its injected fields. The linker must call attach first, which
 * resolves five bindings by string key. After that, get or injectMembers sets the parser,
 * analytics, trackable and cache fields and passes the instance to the AsyncController members
 * binding. getDependencies lists all five bindings as members-injection dependencies, so the graph
 * can resolve them before injection.
 */
package com.jalriro.user.pics;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DataCache;
import com.jalriro.user.pics.PicsController;
import unnamed.PicsParser;
import unnamed.TrackerApi;

public final class PicsController$$InjectAdapter extends Binding<PicsController>
        implements MembersInjector<PicsController>, Provider<PicsController> {
    private Binding<PicsParser> picsLoaderBinding;
    private Binding<TrackerApi> trackerBinding;
    private Binding<Trackable> trackableBinding;
    private Binding<DataCache> cacheBinding;
    private Binding<AsyncController> asyncBinding;

    public PicsController$$InjectAdapter() {
        // The false flag marks the binding as not singleton, so each get builds a new controller;
        // the "members/" key serves injectMembers.
        super("com.jalriro.user.pics.PicsController", "members/com.jalriro.user.pics.PicsController", false, PicsController.class);
    }

    @Override
    public void attach(Linker linker) {
        // These fields stay null until attach runs, so get, create and injectMembers need this
        // binding to be attached first. The cast assumes whatever the graph binds to each key fits
        // the field type.
        picsLoaderBinding = (Binding<PicsParser>) linker.requestBinding("com.jalriro.user.pics.PicsLoader", PicsController.class, getClass().getClassLoader());
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicsController.class, getClass().getClassLoader());
        trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", PicsController.class, getClass().getClassLoader());
        cacheBinding = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", PicsController.class, getClass().getClassLoader());
        // The "members/" key asks for members injection of the AsyncController superclass, so its
        // own injected fields are filled too.
        asyncBinding = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", PicsController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picsLoaderBinding);
        injectMembersBindings.add(trackerBinding);
        injectMembersBindings.add(trackableBinding);
        injectMembersBindings.add(cacheBinding);
        injectMembersBindings.add(asyncBinding);
    }

    @Override
    public PicsController get() {
        return create();
    }

    public PicsController create() {
        PicsController result = new PicsController();
        injectFields(result);
        return result;
    }

    @Override
    public void injectMembers(PicsController object) {
        injectFields(object);
    }

    public void injectFields(PicsController object) {
        object.picsParser = picsLoaderBinding.get();
        object.analytics = trackerBinding.get();
        object.trackable = trackableBinding.get();
        object.picsCache = cacheBinding.get();
        // Runs after the four fields are set, so superclass injection comes last.
        asyncBinding.injectMembers(object);
    }
}
