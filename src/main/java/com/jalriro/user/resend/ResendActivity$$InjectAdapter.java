/*
 * Dagger binding that creates and injects a ResendActivity. attach asks the Linker for bindings of
 * the tracker, the presenter and the superclass's members. getDependencies reports all three as
 * members-injection dependencies. injectMembers fills the two fields and then hands the object to
 * the superclass binding. attach has to run before get or injectMembers, because until then the
 * binding fields are null.
 */
package com.jalriro.user.resend;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.ResendPresenter;
import unnamed.TrackerApi;

/**
 * A per-class injector that injects the {@link com.jalriro.user.resend.ResendActivity} declared fields.
 */
public final class ResendActivity$$InjectAdapter extends Binding<ResendActivity>
        implements MembersInjector<ResendActivity>, Provider<ResendActivity> {
  private Binding<TrackerApi> tracker;
  private Binding<ResendPresenter> controller;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> supertype;

  public ResendActivity$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix; false
    // marks the binding as not a singleton.
    super("com.jalriro.user.resend.ResendActivity", "members/com.jalriro.user.resend.ResendActivity", false, ResendActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Bindings are looked up by string key, and the cast to the field's type is unchecked, so the
    // key must resolve to a binding of a compatible type.
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ResendActivity.class, getClass().getClassLoader());
    controller = (Binding<ResendPresenter>) linker.requestBinding("com.jalriro.user.resend.ResendControllerI", ResendActivity.class, getClass().getClassLoader());
    // The two extra flags request a members-only binding for the superclass that may have no
    // @Inject fields of its own, so a plain superclass still links.
    supertype = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ResendActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResendActivity get() {
    ResendActivity result = new ResendActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResendActivity object) {
    object.tracker = tracker.get();
    object.controller = controller.get();
    // The superclass fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

}
