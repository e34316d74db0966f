/*
 * Builds a PicsActivityX and fills its injected fields. The linker must call attach first, which
 * looks up five bindings by string key. After that, get or injectMembers sets the activity's four
 * fields and passes the instance to the superclass members binding. getDependencies lists all five
 * bindings as members-injection dependencies, so the graph can resolve them before any injection
 * runs.
 */
package com.jalriro.user.pics;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.PicSetPresenter;
import unnamed.PicsPresenter;
import unnamed.TrackerApi;

public final class PicsActivityX$$InjectAdapter extends Binding<PicsActivityX>
        implements MembersInjector<PicsActivityX>, Provider<PicsActivityX> {
    private Binding<TrackerApi> trackerBinding;
    private Binding<LoginSession> ssoBinding;
    private Binding<PicsPresenter> picsBinding;
    private Binding<PicSetPresenter> picSetBinding;
    private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> superBinding;

    public PicsActivityX$$InjectAdapter() {
        // The first key serves get and the "members/" key serves injectMembers. The false flag
        // marks the binding as not singleton, so each get builds a new activity.
        super("com.jalriro.user.pics.PicsActivityX", "members/com.jalriro.user.pics.PicsActivityX", false, PicsActivityX.class);
    }

    @Override
    public void attach(Linker linker) {
        // These fields stay null until attach runs, so get, create and injectMembers all need the
        // linker to have attached this binding first. The cast assumes whatever the graph binds to
        // each key fits the field type.
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicsActivityX.class, getClass().getClassLoader());
        ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", PicsActivityX.class, getClass().getClassLoader());
        picsBinding = (Binding<PicsPresenter>) linker.requestBinding("com.jalriro.user.pics.PicsControllerI", PicsActivityX.class, getClass().getClassLoader());
        picSetBinding = (Binding<PicSetPresenter>) linker.requestBinding("com.jalriro.user.picset.PicSetControllerI", PicsActivityX.class, getClass().getClassLoader());
        // The "members/" key asks for members injection of the superclass instead of a provided
        // instance, so fields declared there are filled as well.
        superBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", PicsActivityX.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackerBinding);
        injectMembersBindings.add(ssoBinding);
        injectMembersBindings.add(picsBinding);
        injectMembersBindings.add(picSetBinding);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public PicsActivityX get() {
        return create();
    }

    public PicsActivityX create() {
        PicsActivityX result = new PicsActivityX();
        injectFields(result);
        return result;
    }

    @Override
    public void injectMembers(PicsActivityX object) {
        injectFields(object);
    }

    public void injectFields(PicsActivityX object) {
        object.tracker = trackerBinding.get();
        object.ssoController = ssoBinding.get();
        object.picsController = picsBinding.get();
        object.picSetController = picSetBinding.get();
        // Runs after the four fields are set, so the superclass's own injection always comes last.
        superBinding.injectMembers(object);
    }
}
