/*
 * Dagger 1 binding that constructs DeviceEmailController and injects its request, session, tracker
 * and trackable fields. It then hands the object to the AsyncController members binding. Call
 * order matters: attach stores the five bindings, getDependencies lists them, and only then may
 * get or injectMembers call them.
 */
package com.jalriro.user.deviceemail;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.user.deviceemail.DeviceEmailController;
import unnamed.DeviceEmailRequest;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class DeviceEmailController$$InjectAdapter extends Binding<DeviceEmailController> implements Provider<DeviceEmailController>, MembersInjector<DeviceEmailController> {
  private Binding<DeviceEmailRequest> loader;
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> asyncController;

  public DeviceEmailController$$InjectAdapter() {
    // The keys are the class name and its "members/" form. false means no singleton, so each
    // request yields a new controller.
    super("com.jalriro.user.deviceemail.DeviceEmailController", "members/com.jalriro.user.deviceemail.DeviceEmailController", false, DeviceEmailController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names the controller class as the requirer of the key, and uses this adapter's
    // class loader to find the target binding.
    loader = (Binding<DeviceEmailRequest>) linker.requestBinding("com.jalriro.user.deviceemail.DeviceEmailLoader", DeviceEmailController.class, getClass().getClassLoader());
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", DeviceEmailController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", DeviceEmailController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", DeviceEmailController.class, getClass().getClassLoader());
    // Members-only key for AsyncController with mustHaveInjections false and library true. It
    // never constructs an object; it only fills inherited fields.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", DeviceEmailController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    dependencies.add(loader);
    dependencies.add(ssoController);
    dependencies.add(tracker);
    dependencies.add(trackable);
    dependencies.add(asyncController);
  }

  @Override
  public DeviceEmailController get() {
    DeviceEmailController result = new DeviceEmailController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeviceEmailController object) {
    // Every call reads each binding again, so whether injected values are shared between
    // controllers depends on how those bindings are scoped.
    object.request = loader.get();
    object.session = ssoController.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    asyncController.injectMembers(object);
  }
}
