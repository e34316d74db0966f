/*
 * Dagger binding that builds LoginController objects and fills their injected fields. attach
 * resolves preferences, tracker, trackable and the LoginLoader task by key, plus a members-only
 * binding for the AsyncControllerX base class. getDependencies registers all five for members
 * injection so the graph checks them before use. get constructs the controller with its
 * no-argument constructor and runs injectMembers, which writes the four subclass fields and then
 * lets the base binding fill the inherited ones. attach must come first, since every binding field
 * is null before it.
 */
package com.jalriro.user.login;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.user.login.LoginController;
import unnamed.LoginSettings;
import unnamed.LoginTask;
import unnamed.TrackerApi;

public final class LoginController$$InjectAdapter extends Binding<LoginController>
        implements Provider<LoginController>, MembersInjector<LoginController> {
  private Binding<LoginSettings> prefs;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<LoginTask> loginLoader;
  private Binding<AsyncControllerX> asyncController;

  public LoginController$$InjectAdapter() {
    // The false flag makes each get return a new controller rather than a shared one.
    super("com.jalriro.user.login.LoginController", "members/com.jalriro.user.login.LoginController", false, LoginController.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The JalriroPrefI key supplies LoginSettings, which injectMembers stores in sessionStore;
    // LoginActivity uses the same key for its prefs field.
    prefs = (Binding<LoginSettings>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", LoginController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", LoginController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", LoginController.class, getClass().getClassLoader());
    // The LoginLoader key supplies the LoginTask stored in the loginTask field.
    loginLoader = (Binding<LoginTask>) linker.requestBinding("com.jalriro.user.login.LoginLoader", LoginController.class, getClass().getClassLoader());
    asyncController = (Binding<AsyncControllerX>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncControllerX", LoginController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(prefs);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(loginLoader);
    injectMembersBindings.add(asyncController);
  }

  @Override public LoginController get() {
    LoginController result = new LoginController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginController object) {
    object.sessionStore = prefs.get();
    object.analytics = tracker.get();
    object.trackable = trackable.get();
    object.loginTask = loginLoader.get();
    // Base-class fields are injected on the same object after the subclass fields.
    asyncController.injectMembers(object);
  }
}
