package com.jalriro.sns.apphome;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.HistoryStore;
import com.jalriro.sns.apphome.AppHomeController;
import unnamed.AppHomeLoader;
import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A {@code Binding<AppHomeController>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Owning the dependency links to {@code AppHomeController}'s
 * injectable dependencies.</li>
 * <li>Being a {@code Provider} for {@code AppHomeController} instances.</li>
 * <li>Being a {@code MembersInjector<T>} for {@code AppHomeController} members.
 * <li>Being a {@code MembersInjector<T>} for superclass members.
 * </ul>
 */
public final class AppHomeController$$InjectAdapter extends Binding<AppHomeController>
    implements Provider<AppHomeController>, MembersInjector<AppHomeController> {
  /**
   * Bindings for the controller's four injected fields and its AsyncController superclass.
   */
  private Binding<AppHomeLoader> loader;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<HistoryStore> appHomeBo;
  private Binding<AsyncController> asyncController;

  /** Creates a binding for Dagger's internals. */
  public AppHomeController$$InjectAdapter() {
    // Constructor takes no arguments; all state comes from field injection after construction.
    super("com.jalriro.sns.apphome.AppHomeController", "members/com.jalriro.sns.apphome.AppHomeController", false, AppHomeController.class);
  }

  /** Links to the injectable dependencies of this type's factory. */
  @Override public void attach(Linker linker) {
    loader = (Binding<AppHomeLoader>) linker.requestBinding("com.jalriro.sns.apphome.AppHomeLoader", AppHomeController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppHomeController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", AppHomeController.class, getClass().getClassLoader());
    appHomeBo = (Binding<HistoryStore>) linker.requestBinding("com.jalriro.appexp.bo.AppHomeBO", AppHomeController.class, getClass().getClassLoader());
    // Members-only binding for the superclass, so AsyncController fields are injected into the
    // same object rather than a new one.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AppHomeController.class, getClass().getClassLoader(), false, true);
  }

  /** Adds this type's provider's dependencies and its members injector to a set. */
  @Override public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> injectMembers) {
    // Every binding is a member dependency; the provider side has nothing to add because the
    // constructor is argument-free.
    injectMembers.add(loader);
    injectMembers.add(tracker);
    injectMembers.add(trackable);
    injectMembers.add(appHomeBo);
    injectMembers.add(asyncController);
  }

  /** Returns a new instance of the factory's type with its dependencies injected. */
  @Override public AppHomeController get() {
    // get builds the object with new and then injects, so fields are null until injectMembers
    // returns.
    AppHomeController result = new AppHomeController();
    injectMembers(result);
    return result;
  }

  /** Injects any member fields on {@code object} and its super classes. */
  @Override public void injectMembers(AppHomeController object) {
    // These fields must stay non-private and keep these names, because this class assigns them
    // directly.
    object.loader = loader.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    object.appHomeBo = appHomeBo.get();
    // Superclass injection runs after the controller's own fields are set.
    asyncController.injectMembers(object);
  }

}
