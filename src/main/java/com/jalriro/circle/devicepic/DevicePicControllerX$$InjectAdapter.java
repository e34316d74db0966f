package com.jalriro.circle.devicepic;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DevicePicUploadController;
import unnamed.DevicePicUploadQueue;
import unnamed.Logger;
import unnamed.TrackerApi;

/**
 * A binding for {@link com.jalriro.circle.devicepic.DevicePicControllerX}'s members.
 */
public final class DevicePicControllerX$$InjectAdapter extends Binding<DevicePicUploadQueue> implements MembersInjector<DevicePicUploadQueue>, Provider<DevicePicUploadQueue> {
  private Binding<Logger> loggerBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<DevicePicUploadController> devicePicControllerBinding;

  public DevicePicControllerX$$InjectAdapter() {
    super("com.jalriro.circle.devicepic.DevicePicControllerX", "members/com.jalriro.circle.devicepic.DevicePicControllerX", false, DevicePicUploadQueue.class);
  }

  /**
   * Logger and tracker are found by their interface keys. The "members/" key for
   * DevicePicController brings in the whole superclass injection chain, down to AsyncController.
   */
  @Override public void attach(Linker linker) {
    loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", DevicePicUploadQueue.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DevicePicUploadQueue.class, getClass().getClassLoader());
    devicePicControllerBinding = (Binding<DevicePicUploadController>) linker.requestBinding("members/com.jalriro.circle.devicepic.DevicePicController", DevicePicUploadQueue.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loggerBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(devicePicControllerBinding);
  }

  /**
   * Not a singleton (false in the constructor), so every get() makes a new queue.
   */
  @Override public DevicePicUploadQueue get() {
    DevicePicUploadQueue result = new DevicePicUploadQueue();
    injectMembers(result);
    return result;
  }

  /**
   * store takes the Logger binding. After the two own fields are set, the superclass injector
   * fills responseParser, tracker, trackable and the AsyncController fields.
   */
  @Override public void injectMembers(DevicePicUploadQueue object) {
    object.store = loggerBinding.get();
    object.tracker13 = trackerBinding.get();
    devicePicControllerBinding.injectMembers(object);
  }
}
