/*
 * Supplies ActivityController instances to the Dagger 1 graph and injects their dependencies.
 * attach resolves each one by key string, and getDependencies registers all of them as
 * field-injection dependencies. get or injectMembers may run only after both, because they read
 * the stored bindings.
 */
package com.jalriro.user.activity;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.ActivityController;
import unnamed.ActivityRequest;
import dagger.internal.Binding;
import unnamed.DataCache;
import unnamed.TrackerApi;

/**
 * A per-class injector
 */

public final class ActivitiesController$$InjectAdapter extends Binding<ActivityController>
    implements Provider<ActivityController>, MembersInjector<ActivityController> {
  private Binding<ActivityRequest> requestBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<DataCache> cacheBinding;
  /**
   * Resolved with a members/ key, so it injects the AsyncController superclass's fields rather
   * than supplying an instance.
   */
  private Binding<AsyncController> asyncBinding;

  public ActivitiesController$$InjectAdapter() {
    // The false flag marks the binding as non-singleton, so every get() constructs a new
    // controller.
    super("com.jalriro.user.activity.ActivitiesController", "members/com.jalriro.user.activity.ActivitiesController", false, ActivityController.class);
  }

  @Override
  public void attach(Linker linker) {
    // The casts are unchecked, so a key bound to a different type fails only when injectMembers
    // assigns its value to the typed field.
    requestBinding = (Binding<ActivityRequest>) linker.requestBinding("com.jalriro.user.activity.ActivitiesLoader", ActivityController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ActivityController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", ActivityController.class, getClass().getClassLoader());
    cacheBinding = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", ActivityController.class, getClass().getClassLoader());
    asyncBinding = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", ActivityController.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Nothing is added to getBindings because construction takes no arguments; every dependency
    // feeds field injection.
    injectBindings.add(requestBinding);
    injectBindings.add(trackerBinding);
    injectBindings.add(trackableBinding);
    injectBindings.add(cacheBinding);
    injectBindings.add(asyncBinding);
  }

  @Override
  public ActivityController get() {
    ActivityController result = new ActivityController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActivityController object) {
    // CacheApi goes into the field named repository; that field name differs from the binding name.
    object.request = requestBinding.get();
    object.tracker = trackerBinding.get();
    object.trackable = trackableBinding.get();
    object.repository = cacheBinding.get();
    // The superclass's own fields are injected last, after the four fields set here.
    asyncBinding.injectMembers(object);
  }
}
