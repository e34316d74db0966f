/*
 * Supplies ActivitiesActivity instances to the Dagger 1 object graph and fills their injected
 * fields. The linker first calls attach to resolve one binding per dependency by key string, and
 * getDependencies then reports those bindings. Only after that may get or injectMembers run, since
 * both read the bindings attach stored.
 */
package com.jalriro.user.activity;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;
import unnamed.ActivityService;

/**
 * A per-class injector
 */

public final class ActivitiesActivity$$InjectAdapter extends Binding<ActivitiesActivity>
    implements Provider<ActivitiesActivity>, MembersInjector<ActivitiesActivity> {
  private Binding<TrackerApi> trackerBinding;
  private Binding<ActivityService> controllerBinding;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> parentBinding;

  public ActivitiesActivity$$InjectAdapter() {
    // The false flag marks this as a non-singleton binding, so each get() call builds a fresh
    // activity.
    super("com.jalriro.user.activity.ActivitiesActivity", "members/com.jalriro.user.activity.ActivitiesActivity", false, ActivitiesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ActivitiesActivity.class, getClass().getClassLoader());
    controllerBinding = (Binding<ActivityService>) linker.requestBinding("com.jalriro.user.activity.ActivitiesControllerI", ActivitiesActivity.class, getClass().getClassLoader());
    // The members/ key asks only for the superclass's field injection, not for a way to construct
    // that type.
    parentBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ActivitiesActivity.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // All three are added to injectBindings because they are used only to fill fields; the
    // no-argument constructor needs none, so nothing is added to getBindings.
    injectBindings.add(trackerBinding);
    injectBindings.add(controllerBinding);
    injectBindings.add(parentBinding);
  }

  @Override
  public ActivitiesActivity get() {
    ActivitiesActivity result = new ActivitiesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActivitiesActivity object) {
    object.tracker = trackerBinding.get();
    object.controller = controllerBinding.get();
    // The superclass's fields are injected after this class's own two fields.
    parentBinding.injectMembers(object);
  }
}
