/*
 * Dagger members-injection binding for GamesActivity. attach looks up a binding by key for each of
 * the four injected fields and one for the superclass's members. injectMembers copies each value
 * into the activity and then delegates to the superclass binding. It passes null as the provide
 * key and implements no Provider, so it can inject an existing activity but cannot create one.
 */
package com.jalriro.ggs.lobby;

import com.jalriro.appexp.android.JalriroLifecycleDispatchListActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.GamesControllerI;
import unnamed.Logger;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class GamesActivity$$InjectAdapter extends Binding<GamesActivity> implements MembersInjector<GamesActivity> {
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<GamesControllerI> gamesController;
  private Binding<Logger> logger;
  private Binding<JalriroLifecycleDispatchListActivity> supertype;

  public GamesActivity$$InjectAdapter() {
    super(null, "members/com.jalriro.ggs.lobby.GamesActivity", false, GamesActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Two keys differ from the field types: SsoController for a LoginSession field, and TrackerI
    // for a TrackerApi field. The modules must bind these keys to assignable values, or the
    // assignments in injectMembers fail with a cast error.
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", GamesActivity.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", GamesActivity.class, getClass().getClassLoader());
    gamesController = (Binding<GamesControllerI>) linker.requestBinding("com.jalriro.ggs.lobby.GamesControllerI", GamesActivity.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", GamesActivity.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's field injector rather than a provider of the
    // superclass.
    supertype = (Binding<JalriroLifecycleDispatchListActivity>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchListActivity", GamesActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Every binding goes into injectMembers and none into get, because this adapter only injects
    // fields.
    injectMembers.add(ssoController);
    injectMembers.add(tracker);
    injectMembers.add(gamesController);
    injectMembers.add(logger);
    injectMembers.add(supertype);
  }

  @Override
  public void injectMembers(GamesActivity object) {
    object.ssoController = ssoController.get();
    object.tracker = tracker.get();
    object.gamesController = gamesController.get();
    object.logger = logger.get();
    // This class's fields are set first, then the superclass injector runs on the same object.
    supertype.injectMembers(object);
  }

}
