/*
 * Creates and injects DevicePicDeleteController objects. attach resolves five bindings: the delete
 * loader, SsoController, TrackerI, Trackable, and the members injector of AsyncController.
 * injectMembers sets parser, transport, tracker and trackable, then hands the object to the
 * AsyncController injector for its inherited fields. get builds a new controller on every call and
 * injects it, since the binding is not a singleton. attach must be called before get or
 * injectMembers, because all binding fields are null until it runs.
 */
package com.jalriro.circle.devicepicd;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.devicepicd.DevicePicDeleteController;
import unnamed.DevicePicDeleteResponseParser;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * A binding for {@link com.jalriro.circle.devicepicd.DevicePicDeleteController}'s members.
 */
public final class DevicePicDeleteController$$InjectAdapter extends Binding<DevicePicDeleteController> implements MembersInjector<DevicePicDeleteController>, Provider<DevicePicDeleteController> {
  /**
   * Each binding field is filled once in attach and then read on every injection.
   */
  private Binding<DevicePicDeleteResponseParser> deleteLoaderBinding;
  private Binding<LoginSession> ssoControllerBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AsyncController> asyncControllerBinding;

  public DevicePicDeleteController$$InjectAdapter() {
    super("com.jalriro.circle.devicepicd.DevicePicDeleteController", "members/com.jalriro.circle.devicepicd.DevicePicDeleteController", false, DevicePicDeleteController.class);
  }

  @Override public void attach(Linker linker) {
    // Key strings are cast to the field types without a check, so a mismatched binding would fail
    // only when its value is assigned in injectMembers.
    deleteLoaderBinding = (Binding<DevicePicDeleteResponseParser>) linker.requestBinding("com.jalriro.circle.devicepicd.DevicePicDeleteLoader", DevicePicDeleteController.class, getClass().getClassLoader());
    // The SsoController key is cast to a LoginSession binding, and its value is stored in the
    // field named transport.
    ssoControllerBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", DevicePicDeleteController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DevicePicDeleteController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", DevicePicDeleteController.class, getClass().getClassLoader());
    // The "members/" key with library true asks only for field injection into the AsyncController
    // part, not for a provider of AsyncController.
    asyncControllerBinding = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", DevicePicDeleteController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because get uses these bindings only through injectMembers, so all
   * five are reported as members-injection dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(deleteLoaderBinding);
    injectMembersBindings.add(ssoControllerBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(trackableBinding);
    injectMembersBindings.add(asyncControllerBinding);
  }

  @Override public DevicePicDeleteController get() {
    DevicePicDeleteController result = new DevicePicDeleteController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DevicePicDeleteController object) {
    object.parser = deleteLoaderBinding.get();
    object.transport = ssoControllerBinding.get();
    object.tracker = trackerBinding.get();
    object.trackable = trackableBinding.get();
    // Base-class injection runs last, after the four fields declared on DevicePicDeleteController
    // are set.
    asyncControllerBinding.injectMembers(object);
  }
}
