package com.jalriro.sns.apphome;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAdsX;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppHomeControllerI;
import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A {@code Binding<AppHomeActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Owning the dependency links to {@code AppHomeActivity}'s
 * injectable dependencies.</li>
 * <li>Being a {@code Provider} for {@code AppHomeActivity} instances.</li>
 * <li>Being a {@code MembersInjector<T>} for {@code AppHomeActivity} members.
 * <li>Being a {@code MembersInjector<T>} for superclass members.
 * </ul>
 */
public final class AppHomeActivity$$InjectAdapter extends Binding<AppHomeActivity>
    implements Provider<AppHomeActivity>, MembersInjector<AppHomeActivity> {
  /**
   * One binding per injected field of the activity, plus one for the superclass members.
   */
  private Binding<TrackerApi> tracker;
  private Binding<AppX> app;
  private Binding<AppHomeControllerI> controller;
  private Binding<JalriroLifecycleDispatchActivityWithAdsX> superBinding;

  /** Creates a binding for Dagger's internals. */
  public AppHomeActivity$$InjectAdapter() {
    // Second key has the members/ prefix: this binding injects fields into an activity created by
    // the system rather than constructing it.
    super("com.jalriro.sns.apphome.AppHomeActivity", "members/com.jalriro.sns.apphome.AppHomeActivity", false, AppHomeActivity.class);
  }

  /** Links to the injectable dependencies of this type's factory. */
  @Override public void attach(Linker linker) {
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppHomeActivity.class, getClass().getClassLoader());
    app = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", AppHomeActivity.class, getClass().getClassLoader());
    controller = (Binding<AppHomeControllerI>) linker.requestBinding("com.jalriro.sns.apphome.AppHomeControllerI", AppHomeActivity.class, getClass().getClassLoader());
    // The trailing false, true arguments request a members-only binding for the superclass, used
    // for field injection and not for construction.
    superBinding = (Binding<JalriroLifecycleDispatchActivityWithAdsX>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAdsX", AppHomeActivity.class, getClass().getClassLoader(), false, true);
  }

  /** Adds this type's provider's dependencies and its members injector to a set. */
  @Override public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> injectMembers) {
    // All dependencies go into injectMembers and none into injectables, since the constructor
    // takes no arguments.
    injectMembers.add(tracker);
    injectMembers.add(app);
    injectMembers.add(controller);
    injectMembers.add(superBinding);
  }

  /** Returns a new instance of the factory's type with its dependencies injected. */
  @Override public AppHomeActivity get() {
    AppHomeActivity result = new AppHomeActivity();
    injectMembers(result);
    return result;
  }

  /** Injects any member fields on {@code object} and its super classes. */
  @Override public void injectMembers(AppHomeActivity object) {
    // Field names must match the activity: the tracker binding fills the field tracker12, so
    // renaming either side breaks injection.
    object.tracker12 = tracker.get();
    object.app = app.get();
    object.controller = controller.get();
    // Superclass fields are injected last, after this class's own three fields.
    superBinding.injectMembers(object);
  }

}
