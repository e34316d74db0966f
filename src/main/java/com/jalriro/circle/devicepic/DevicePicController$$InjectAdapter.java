/*
 * Creates and injects DevicePicController objects. attach resolves four bindings: the
 * DevicePicLoader key, TrackerI, Trackable, and the members injector of AsyncController.
 * injectMembers assigns responseParser, tracker and trackable directly, then passes the object to
 * the AsyncController injector so the inherited fields are filled too. get builds a new instance
 * on every call, because the binding is not a singleton. attach must run before get or
 * injectMembers, since every binding field starts null.
 */
package com.jalriro.circle.devicepic;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DevicePicResponseParser;
import unnamed.TrackerApi;

/**
 * A binding for {@link com.jalriro.circle.devicepic.DevicePicController}'s members.
 */
public final class DevicePicController$$InjectAdapter extends Binding<DevicePicController> implements MembersInjector<DevicePicController>, Provider<DevicePicController> {
  private Binding<DevicePicResponseParser> devicePicLoaderBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AsyncController> asyncControllerBinding;

  public DevicePicController$$InjectAdapter() {
    super("com.jalriro.circle.devicepic.DevicePicController", "members/com.jalriro.circle.devicepic.DevicePicController", false, DevicePicController.class);
  }

  @Override public void attach(Linker linker) {
    // The DevicePicLoader key is cast to a DevicePicResponseParser binding. The cast is unchecked,
    // so a type mismatch would only show when responseParser is assigned.
    devicePicLoaderBinding = (Binding<DevicePicResponseParser>) linker.requestBinding("com.jalriro.circle.devicepic.DevicePicLoader", DevicePicController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DevicePicController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", DevicePicController.class, getClass().getClassLoader());
    // The "members/" key with library true asks only for field injection into the AsyncController
    // part of the object.
    asyncControllerBinding = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", DevicePicController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members-injection set, because get reaches them only through
    // injectMembers.
    injectMembersBindings.add(devicePicLoaderBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(trackableBinding);
    injectMembersBindings.add(asyncControllerBinding);
  }

  @Override public DevicePicController get() {
    DevicePicController result = new DevicePicController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DevicePicController object) {
    object.responseParser = devicePicLoaderBinding.get();
    object.tracker = trackerBinding.get();
    object.trackable = trackableBinding.get();
    // The superclass fields are injected last, after the three fields declared on
    // DevicePicController.
    asyncControllerBinding.injectMembers(object);
  }
}
