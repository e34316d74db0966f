/*
 * Creates DeviceEmailActivity objects and injects their tracker and controller fields for Dagger
 * 1. attach must run before get or injectMembers, since both read the bindings it stores.
 * getDependencies exposes the same three bindings to the graph.
 */
package com.jalriro.user.deviceemail;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DeviceEmailService;
import unnamed.TrackerApi;

public final class DeviceEmailActivity$$InjectAdapter extends Binding<DeviceEmailActivity> implements Provider<DeviceEmailActivity>, MembersInjector<DeviceEmailActivity> {
  private Binding<TrackerApi> tracker;
  private Binding<DeviceEmailService> controller;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebar> activityBinding;

  public DeviceEmailActivity$$InjectAdapter() {
    // The binding is not a singleton (false), so each get() returns a new activity built with its
    // no-argument constructor.
    super("com.jalriro.user.deviceemail.DeviceEmailActivity", "members/com.jalriro.user.deviceemail.DeviceEmailActivity", false, DeviceEmailActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DeviceEmailActivity.class, getClass().getClassLoader());
    controller = (Binding<DeviceEmailService>) linker.requestBinding("com.jalriro.user.deviceemail.DeviceEmailControllerI", DeviceEmailActivity.class, getClass().getClassLoader());
    // Requested with the members key, this binding only injects fields declared on the titlebar
    // activity superclass. It is applied after the two fields set here.
    activityBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebar>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar", DeviceEmailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    // The injectables set is not used; all three bindings count as dependencies.
    dependencies.add(tracker);
    dependencies.add(controller);
    dependencies.add(activityBinding);
  }

  @Override
  public DeviceEmailActivity get() {
    DeviceEmailActivity result = new DeviceEmailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeviceEmailActivity object) {
    object.tracker = tracker.get();
    object.controller = controller.get();
    activityBinding.injectMembers(object);
  }
}
