/*
 * Creates and injects DevicePicControllerX objects. attach resolves a logger binding, the tracker
 * binding and the members injector registered under the DevicePicController members key.
 * injectMembers sets store and tracker13 and then delegates, so the fields of DevicePicController
 * and its superclass are filled on the same object. get returns a newly injected instance each
 * time. attach has to run first, or the binding fields are null.
 */
package com.jalriro.circle.devicepic;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.Logger;
import unnamed.TrackerApi;

/**
 * A binding for {@link com.jalriro.circle.devicepic.DevicePicControllerX}'s members.
 */
public final class DevicePicControllerX$$InjectAdapter extends Binding<DevicePicControllerX> implements MembersInjector<DevicePicControllerX>, Provider<DevicePicControllerX> {
  private Binding<Logger> loggerBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<DevicePicController> devicePicControllerBinding;

  public DevicePicControllerX$$InjectAdapter() {
    super("com.jalriro.circle.devicepic.DevicePicControllerX", "members/com.jalriro.circle.devicepic.DevicePicControllerX", false, DevicePicControllerX.class);
  }

  @Override public void attach(Linker linker) {
    // The LoggerI key is cast to a Logger binding, and its value goes into the field named store.
    loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", DevicePicControllerX.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DevicePicControllerX.class, getClass().getClassLoader());
    // This key equals the members key passed in DevicePicController$$InjectAdapter's constructor.
    // If that adapter serves the key, one call fills responseParser, tracker and trackable and
    // then reaches AsyncController.
    devicePicControllerBinding = (Binding<DevicePicController>) linker.requestBinding("members/com.jalriro.circle.devicepic.DevicePicController", DevicePicControllerX.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loggerBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(devicePicControllerBinding);
  }

  @Override public DevicePicControllerX get() {
    DevicePicControllerX result = new DevicePicControllerX();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DevicePicControllerX object) {
    object.store = loggerBinding.get();
    // tracker13 is filled from the same TrackerI key that the delegated injector uses for the
    // inherited tracker field.
    object.tracker13 = trackerBinding.get();
    devicePicControllerBinding.injectMembers(object);
  }
}
