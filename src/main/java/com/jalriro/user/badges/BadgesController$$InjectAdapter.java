/*
 * Supplies BadgeController instances to the Dagger 1 graph, setting five fields directly,
 * including the login session, and then the AsyncController superclass's own fields. attach
 * resolves the bindings by key string and getDependencies reports them. get or injectMembers may
 * run only once attach has stored them.
 */
package com.jalriro.user.badges;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BadgeController;
import unnamed.BadgeRequest;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * A per-class injector
 */

public final class BadgesController$$InjectAdapter extends Binding<BadgeController>
    implements Provider<BadgeController>, MembersInjector<BadgeController> {
  private Binding<BadgeRequest> requestBinding;
  private Binding<LoginSession> sessionBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<DataCache> cacheBinding;
  private Binding<AsyncController> asyncBinding;

  public BadgesController$$InjectAdapter() {
    // Non-singleton, so every get() yields a newly constructed and injected controller.
    super("com.jalriro.user.badges.BadgesController", "members/com.jalriro.user.badges.BadgesController", false, BadgeController.class);
  }

  @Override
  public void attach(Linker linker) {
    requestBinding = (Binding<BadgeRequest>) linker.requestBinding("com.jalriro.user.badges.BadgesLoader", BadgeController.class, getClass().getClassLoader());
    // The session binding is the one dependency this controller needs beyond those injected by the
    // ActivityController adapter.
    sessionBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BadgeController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BadgeController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BadgeController.class, getClass().getClassLoader());
    cacheBinding = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", BadgeController.class, getClass().getClassLoader());
    // With a members/ key, only the superclass's fields are injected through this binding; it
    // provides no instance.
    asyncBinding = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", BadgeController.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // All six are recorded as field-injection dependencies; the no-argument constructor needs
    // none, so nothing is added to getBindings.
    injectBindings.add(requestBinding);
    injectBindings.add(sessionBinding);
    injectBindings.add(trackerBinding);
    injectBindings.add(trackableBinding);
    injectBindings.add(cacheBinding);
    injectBindings.add(asyncBinding);
  }

  @Override
  public BadgeController get() {
    BadgeController result = new BadgeController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BadgeController object) {
    object.request = requestBinding.get();
    object.session = sessionBinding.get();
    object.tracker = trackerBinding.get();
    object.trackable = trackableBinding.get();
    object.repository = cacheBinding.get();
    // The superclass's fields are injected last, after all five fields set above.
    asyncBinding.injectMembers(object);
  }
}
