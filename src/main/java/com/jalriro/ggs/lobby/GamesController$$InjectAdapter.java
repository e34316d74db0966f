/*
 * Dagger binding that both creates GamesController instances and injects their fields. get calls
 * the no-argument constructor and then injectMembers, which sets the loader, tracker and trackable
 * fields from their linked bindings and then runs the AsyncController members injector. attach
 * must run before get or injectMembers, because the binding fields stay null until the linker
 * fills them.
 */
package com.jalriro.ggs.lobby;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.GamesLoader;
import unnamed.TrackerApi;

public final class GamesController$$InjectAdapter extends Binding<GamesController> implements MembersInjector<GamesController>, Provider<GamesController> {
  private Binding<GamesLoader> gamesLoader;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> supertype;

  public GamesController$$InjectAdapter() {
    super("com.jalriro.ggs.lobby.GamesController", "members/com.jalriro.ggs.lobby.GamesController", false, GamesController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    gamesLoader = (Binding<GamesLoader>) linker.requestBinding("com.jalriro.ggs.lobby.GamesLoader", GamesController.class, getClass().getClassLoader());
    // The TrackerI key serves a TrackerApi field, so the module must bind that key to a value of
    // that type.
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", GamesController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", GamesController.class, getClass().getClassLoader());
    // The superclass is bound by its members/ key, which gives field injection only.
    supertype = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", GamesController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // All four bindings are reported as member dependencies and none go into get, because the
    // constructor takes no arguments.
    injectMembers.add(gamesLoader);
    injectMembers.add(tracker);
    injectMembers.add(trackable);
    injectMembers.add(supertype);
  }

  @Override
  public GamesController get() {
    GamesController result = new GamesController();
	// Fields are injected right after construction, so the returned controller already has every
	// injected field set.
	injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GamesController object) {
    object.gamesLoader = gamesLoader.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    // This class's fields are set before the superclass injector runs.
    supertype.injectMembers(object);
  }

}
