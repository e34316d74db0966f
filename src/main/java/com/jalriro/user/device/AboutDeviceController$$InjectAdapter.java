/*
 * Builds AboutDeviceController instances for Dagger 1 and fills their injected fields. The linker
 * calls attach first, and it resolves one binding per dependency. getDependencies reports those
 * same five bindings so the graph can be checked. get and injectMembers then read the bindings, so
 * both fail if attach has not run. Each field binding is looked up by its key string and cast to
 * the field's type.
 */
package com.jalriro.user.device;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.user.device.AboutDeviceController;
import unnamed.AboutDeviceRequest;
import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class AboutDeviceController$$InjectAdapter extends Binding<AboutDeviceController> implements Provider<AboutDeviceController>, MembersInjector<AboutDeviceController> {
  private Binding<AboutDeviceRequest> loader;
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncControllerX> asyncController;

  public AboutDeviceController$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix. The false
    // flag marks the binding as not a singleton, so every get() builds a new controller.
    super("com.jalriro.user.device.AboutDeviceController", "members/com.jalriro.user.device.AboutDeviceController", false, AboutDeviceController.class);
  }

  @Override
  public void attach(Linker linker) {
    loader = (Binding<AboutDeviceRequest>) linker.requestBinding("com.jalriro.user.device.AboutDeviceLoader", AboutDeviceController.class, getClass().getClassLoader());
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", AboutDeviceController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AboutDeviceController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", AboutDeviceController.class, getClass().getClassLoader());
    // The "members/" key with the extra false, true arguments asks for the superclass's field
    // injector, not a provider of AsyncControllerX. It is used only through injectMembers.
    asyncController = (Binding<AsyncControllerX>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncControllerX", AboutDeviceController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    // Only the dependencies set is filled; the injectables argument is left untouched.
    dependencies.add(loader);
    dependencies.add(ssoController);
    dependencies.add(tracker);
    dependencies.add(trackable);
    dependencies.add(asyncController);
  }

  @Override
  public AboutDeviceController get() {
    AboutDeviceController result = new AboutDeviceController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutDeviceController object) {
    // This class's own fields are set first, then the superclass binding fills the inherited ones
    // on the same object.
    object.request = loader.get();
    object.session = ssoController.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    asyncController.injectMembers(object);
  }
}
