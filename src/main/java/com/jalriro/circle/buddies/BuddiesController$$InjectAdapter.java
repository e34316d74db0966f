package com.jalriro.circle.buddies;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.JalriroCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import com.jalriro.circle.buddies.BuddiesController;
import unnamed.BuddyListRequest;
import unnamed.jpa;

/**
 * Injects dependencies into {@code BuddiesController}s.
 */
public final class BuddiesController$$InjectAdapter extends jpa<BuddiesController> implements Provider<BuddiesController>, MembersInjector<BuddiesController> {
  private jpa<BuddyListRequest> buddiesLoaderAdapter;
  private jpa<TrackerApi> trackerAdapter;
  private jpa<Trackable> trackableAdapter;
  private jpa<LoginSession> ssoControllerAdapter;
  private jpa<JalriroCache> cacheAdapter;
  private jpa<AsyncController> parentAdapter;

  public BuddiesController$$InjectAdapter() {
    super("com.jalriro.circle.buddies.BuddiesController", "members/com.jalriro.circle.buddies.BuddiesController", false, BuddiesController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void a(Linker linker) {
    buddiesLoaderAdapter = (jpa<BuddyListRequest>) linker.requestBinding(
        "com.jalriro.circle.buddies.BuddiesLoader", BuddiesController.class,
        getClass().getClassLoader());
    trackerAdapter = (jpa<TrackerApi>) linker.requestBinding(
        "com.jalriro.appexp.track.TrackerI", BuddiesController.class,
        getClass().getClassLoader());
    // Trackable is bound by its own type name and fills the field named device.
    trackableAdapter = (jpa<Trackable>) linker.requestBinding(
        "com.jalriro.appexp.track.Trackable", BuddiesController.class,
        getClass().getClassLoader());
    ssoControllerAdapter = (jpa<LoginSession>) linker.requestBinding(
        "com.jalriro.appexp.sso.SsoController", BuddiesController.class,
        getClass().getClassLoader());
    // The cache is resolved under the cache interface key and stored as buddyStore.
    cacheAdapter = (jpa<JalriroCache>) linker.requestBinding(
        "com.jalriro.appexp.jalriro.JalriroCacheI", BuddiesController.class,
        getClass().getClassLoader());
    // These are members-only parent bindings, so AsyncController's injected fields are filled
    // after these.
    parentAdapter = (jpa<AsyncController>) linker.requestBinding(
        "members/com.jalriro.appexp.mvc.AsyncController", BuddiesController.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings needed for members injection.
   */
  @Override
  public void a(Set<jpa<?>> injections,
      Set<jpa<?>> provided) {
    provided.add(buddiesLoaderAdapter);
    provided.add(trackerAdapter);
    provided.add(trackableAdapter);
    provided.add(ssoControllerAdapter);
    provided.add(cacheAdapter);
    provided.add(parentAdapter);
  }

  @Override public BuddiesController get() {
    // This creates the controller with its no-arg constructor, so it must keep one that is visible
    // to this package.
    BuddiesController result = new BuddiesController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddiesController object) {
    object.requester = buddiesLoaderAdapter.get();
    object.tracker = trackerAdapter.get();
    object.device = trackableAdapter.get();
    object.session = ssoControllerAdapter.get();
    object.buddyStore = cacheAdapter.get();
    parentAdapter.injectMembers(object);
  }

}
