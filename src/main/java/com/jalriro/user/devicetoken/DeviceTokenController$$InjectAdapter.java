/*
 * Dagger 1 binding for DeviceTokenController: attach resolves four bindings and getDependencies
 * reports them. get builds the controller with its no-argument constructor, then injectMembers
 * sets the request, tracker and trackable fields. It finishes with the inherited AsyncControllerX
 * fields. Unlike the other controller adapters here, it has no session binding.
 */
package com.jalriro.user.devicetoken;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.user.devicetoken.DeviceTokenController;
import unnamed.TokenTask;
import unnamed.TrackerApi;

public final class DeviceTokenController$$InjectAdapter extends Binding<DeviceTokenController> implements Provider<DeviceTokenController>, MembersInjector<DeviceTokenController> {
  private Binding<TokenTask> loader;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncControllerX> asyncController;

  public DeviceTokenController$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get() creates a new controller.
    super("com.jalriro.user.devicetoken.DeviceTokenController", "members/com.jalriro.user.devicetoken.DeviceTokenController", false, DeviceTokenController.class);
  }

  @Override
  public void attach(Linker linker) {
    loader = (Binding<TokenTask>) linker.requestBinding("com.jalriro.user.devicetoken.DeviceTokenLoader", DeviceTokenController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DeviceTokenController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", DeviceTokenController.class, getClass().getClassLoader());
    // The members-only binding for the superclass is requested with mustHaveInjections false and
    // library true. It contributes inherited fields but no instance.
    asyncController = (Binding<AsyncControllerX>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncControllerX", DeviceTokenController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    dependencies.add(loader);
    dependencies.add(tracker);
    dependencies.add(trackable);
    dependencies.add(asyncController);
  }

  @Override
  public DeviceTokenController get() {
    DeviceTokenController result = new DeviceTokenController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeviceTokenController object) {
    // attach must have run first; otherwise these bindings are still null and this line throws
    // NullPointerException.
    object.request = loader.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    asyncController.injectMembers(object);
  }
}
