/*
 * Dagger binding that creates and injects a ResendController. attach requests bindings for a
 * parser, a tracker, a trackable and the AsyncController superclass's members. getDependencies
 * reports all four as members-injection dependencies. injectMembers assigns the three fields and
 * then delegates to the superclass binding. attach must run first, because the binding fields are
 * null until it does.
 */
package com.jalriro.user.resend;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.user.resend.ResendController;
import unnamed.ResendParser;
import unnamed.TrackerApi;

/**
 * A per-class injector that injects the {@link ResendController} declared fields.
 */
public final class ResendController$$InjectAdapter extends Binding<ResendController>
        implements MembersInjector<ResendController>, Provider<ResendController> {
  /**
   * Looked up under the loader key but assigned to the controller's resendParser field.
   */
  private Binding<ResendParser> loader;
  private Binding<TrackerApi> analytics;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> supertype;

  public ResendController$$InjectAdapter() {
    // Same key scheme as the other adapters: the class name for providing, the "members/" prefixed
    // name for injection, and not a singleton.
    super("com.jalriro.user.resend.ResendController", "members/com.jalriro.user.resend.ResendController", false, ResendController.class);
  }

  @Override
  public void attach(Linker linker) {
    loader = (Binding<ResendParser>) linker.requestBinding("com.jalriro.user.resend.ResendLoader", ResendController.class, getClass().getClassLoader());
    analytics = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ResendController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", ResendController.class, getClass().getClassLoader());
    // A members-only binding for AsyncController, requested with flags that allow it to have no
    // injected fields.
    supertype = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", ResendController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loader);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResendController get() {
    // Uses the no-argument constructor; every dependency arrives afterwards through field
    // injection.
    ResendController result = new ResendController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResendController object) {
    object.resendParser = loader.get();
    object.analytics = analytics.get();
    object.trackable = trackable.get();
    // The superclass fields are filled last, after the controller's own three.
    supertype.injectMembers(object);
  }

}
