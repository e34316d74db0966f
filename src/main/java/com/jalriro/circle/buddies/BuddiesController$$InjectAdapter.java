/*
 * Builds BuddiesController objects for Dagger and injects their five dependency fields, then the
 * fields of the AsyncController superclass. attach must run first: it resolves each binding by
 * key, and without it get or injectMembers would dereference null adapters. getDependencies lists
 * every resolved binding as provided, which lets the graph be validated before use. Each get call
 * constructs a new controller through its no-argument constructor.
 */
package com.jalriro.circle.buddies;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import com.jalriro.circle.buddies.BuddiesController;
import unnamed.BuddyListRequest;
import dagger.internal.Binding;

/**
 * Injects dependencies into {@code BuddiesController}s.
 */
public final class BuddiesController$$InjectAdapter extends Binding<BuddiesController> implements Provider<BuddiesController>, MembersInjector<BuddiesController> {
  private Binding<BuddyListRequest> buddiesLoaderAdapter;
  private Binding<TrackerApi> trackerAdapter;
  private Binding<Trackable> trackableAdapter;
  private Binding<LoginSession> ssoControllerAdapter;
  private Binding<DataCache> cacheAdapter;
  private Binding<AsyncController> parentAdapter;

  public BuddiesController$$InjectAdapter() {
    // false marks the binding as not a singleton, so get itself never reuses an instance.
    super("com.jalriro.circle.buddies.BuddiesController", "members/com.jalriro.circle.buddies.BuddiesController", false, BuddiesController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    buddiesLoaderAdapter = (Binding<BuddyListRequest>) linker.requestBinding(
        "com.jalriro.circle.buddies.BuddiesLoader", BuddiesController.class,
        getClass().getClassLoader());
    trackerAdapter = (Binding<TrackerApi>) linker.requestBinding(
        "com.jalriro.appexp.track.TrackerI", BuddiesController.class,
        getClass().getClassLoader());
    trackableAdapter = (Binding<Trackable>) linker.requestBinding(
        "com.jalriro.appexp.track.Trackable", BuddiesController.class,
        getClass().getClassLoader());
    ssoControllerAdapter = (Binding<LoginSession>) linker.requestBinding(
        "com.jalriro.appexp.sso.SsoController", BuddiesController.class,
        getClass().getClassLoader());
    cacheAdapter = (Binding<DataCache>) linker.requestBinding(
        "com.jalriro.appexp.jalriro.JalriroCacheI", BuddiesController.class,
        getClass().getClassLoader());
    // Requests members injection only for AsyncController, not a way to construct it; the two
    // trailing flags relax the injections requirement and mark it as a library binding.
    parentAdapter = (Binding<AsyncController>) linker.requestBinding(
        "members/com.jalriro.appexp.mvc.AsyncController", BuddiesController.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings needed for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injections,
      Set<Binding<?>> provided) {
    // Every binding goes into provided and none into injections, since the controller is built
    // with no constructor arguments.
    provided.add(buddiesLoaderAdapter);
    provided.add(trackerAdapter);
    provided.add(trackableAdapter);
    provided.add(ssoControllerAdapter);
    provided.add(cacheAdapter);
    provided.add(parentAdapter);
  }

  @Override public BuddiesController get() {
    BuddiesController result = new BuddiesController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddiesController object) {
    // Adapter names and target fields differ: the loader fills requester, the Trackable fills
    // device, the session binding fills session and the cache fills buddyStore.
    object.requester = buddiesLoaderAdapter.get();
    object.tracker = trackerAdapter.get();
    object.device = trackableAdapter.get();
    object.session = ssoControllerAdapter.get();
    object.buddyStore = cacheAdapter.get();
    // Fills AsyncController's own fields on the same object, after the five fields above.
    parentAdapter.injectMembers(object);
  }

}
