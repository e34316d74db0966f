/*
 * Supplies AppChatConfigController instances to the Dagger 1 object graph through field injection.
 * The linker first calls attach, which resolves six bindings by string key. get and injectMembers
 * dereference those bindings, so they can only run after attach. injectMembers fills five fields
 * from the resolved bindings and then passes the object to the AsyncController members binding, so
 * inherited fields are injected as well. getDependencies reports the same six bindings to the
 * graph check.
 */
package com.jalriro.circle.appchatconfig;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.circle.appchatconfig.AppChatConfigController;
import unnamed.AppChatConfigFetcher;
import dagger.internal.Binding;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class AppChatConfigController$$InjectAdapter extends Binding<AppChatConfigController> implements Provider<AppChatConfigController>, MembersInjector<AppChatConfigController> {
  private Binding<LoginSession> ssoController;
  private Binding<DataCache> cache;
  private Binding<AppChatConfigFetcher> loader;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> asyncController;

  public AppChatConfigController$$InjectAdapter() {
    // Both keys name the controller, and false marks the binding as not a singleton, so each get()
    // call builds a new controller.
    super("com.jalriro.circle.appchatconfig.AppChatConfigController", "members/com.jalriro.circle.appchatconfig.AppChatConfigController", false, AppChatConfigController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The binding is looked up by the string key, not by the declared field type, so the key must
    // match what the module provides under that name.
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", AppChatConfigController.class, getClass().getClassLoader());
    cache = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", AppChatConfigController.class, getClass().getClassLoader());
    loader = (Binding<AppChatConfigFetcher>) linker.requestBinding("com.jalriro.circle.appchatconfig.AppChatConfigLoader", AppChatConfigController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppChatConfigController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", AppChatConfigController.class, getClass().getClassLoader());
    // The "members/" key requests the superclass's field-injection binding rather than a provider;
    // the trailing false and true are the linker's mustHaveInjections and library flags.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AppChatConfigController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies of the current binding for
   * dependency based configuration check and resolution.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because the controller is built with a no-argument
    // constructor; getBindings is left untouched.
    injectMembersBindings.add(ssoController);
    injectMembersBindings.add(cache);
    injectMembersBindings.add(loader);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(asyncController);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public AppChatConfigController get() {
    // attach must already have run, or the binding fields are still null and injectMembers fails
    // on the first get().
    AppChatConfigController result = new AppChatConfigController();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injected fields.  Note that
   * this <em>does not</em> inject constructor or method annotated fields.
   */
  @Override
  public void injectMembers(AppChatConfigController object) {
    object.permissionHelper = ssoController.get();
    object.cache = cache.get();
    object.chatConfigFetcher = loader.get();
    object.analytics = tracker.get();
    object.trackable = trackable.get();
    // The superclass's fields are injected last, after this class's own five fields are set.
    asyncController.injectMembers(object);
  }

}
