/*
 * Dagger binding that builds DeviceController objects and fills their injected fields. attach
 * resolves five bindings by string key through the Linker; the last one, under a members/ key,
 * only injects the fields inherited from AsyncControllerX. getDependencies hands all five to the
 * members-injection set. get creates a controller with its no-argument constructor and runs
 * injectMembers on it. The binding fields are null until attach has run, so get and injectMembers
 * depend on that order.
 */
package com.jalriro.user.javalvdevice;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DeviceController;
import unnamed.DeviceIdentity;
import unnamed.DeviceTask;
import unnamed.TrackerApi;

public final class JalriroDeviceController$$InjectAdapter extends Binding<DeviceController>
        implements Provider<DeviceController>, MembersInjector<DeviceController> {
  /**
   * Each field holds the resolved binding for one key, set once in attach and read on every
   * injection.
   */
  private Binding<DeviceTask> deviceLoader;
  private Binding<DeviceIdentity> jalriroId;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncControllerX> asyncController;

  public JalriroDeviceController$$InjectAdapter() {
    // Keyed by the JalriroDeviceController name but creates DeviceController instances; the false
    // flag means each get() returns a fresh controller.
    super("com.jalriro.user.javalvdevice.JalriroDeviceController", "members/com.jalriro.user.javalvdevice.JalriroDeviceController", false, DeviceController.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    deviceLoader = (Binding<DeviceTask>) linker.requestBinding("com.jalriro.user.javalvdevice.JalriroDeviceLoader", DeviceController.class, getClass().getClassLoader());
    // The JalriroIdI key is bound to a DeviceIdentity, which injectMembers stores in the
    // deviceStore field.
    jalriroId = (Binding<DeviceIdentity>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroIdI", DeviceController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DeviceController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", DeviceController.class, getClass().getClassLoader());
    // Requested as a members binding, it fills the AsyncControllerX fields on the given controller
    // rather than providing a new instance.
    asyncController = (Binding<AsyncControllerX>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncControllerX", DeviceController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(deviceLoader);
    injectMembersBindings.add(jalriroId);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(asyncController);
  }

  @Override public DeviceController get() {
    DeviceController result = new DeviceController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeviceController object) {
    // Each get is made on the binding at the moment of injection, so whether two controllers share
    // a task or tracker depends on how those keys are bound.
    object.deviceTask = deviceLoader.get();
    object.deviceStore = jalriroId.get();
    object.analytics = tracker.get();
    object.trackable = trackable.get();
    // Inherited fields are filled after the subclass fields.
    asyncController.injectMembers(object);
  }
}
