/*
 * Dagger binding that creates LoginActivity objects and injects their fields. attach resolves the
 * tracker, login controller and preference bindings, plus a members-only binding for the activity
 * base class; getDependencies lists all four as members-injection dependencies. injectMembers sets
 * the three fields declared on LoginActivity and then hands the same object to the base-class
 * binding, so inherited fields are filled as well.
 */
package com.jalriro.user.login;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginCallback;
import unnamed.LoginSettings;
import unnamed.TrackerApi;

public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity>
        implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<TrackerApi> tracker;
  private Binding<LoginCallback> loginController;
  private Binding<LoginSettings> prefs;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityBase;

  public LoginActivity$$InjectAdapter() {
    // Not a singleton: each get returns a new activity.
    super("com.jalriro.user.login.LoginActivity", "members/com.jalriro.user.login.LoginActivity", false, LoginActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", LoginActivity.class, getClass().getClassLoader());
    // The LoginControllerI key is bound to a LoginCallback, which LoginActivity uses to start
    // logins and register its result callback.
    loginController = (Binding<LoginCallback>) linker.requestBinding("com.jalriro.user.login.LoginControllerI", LoginActivity.class, getClass().getClassLoader());
    prefs = (Binding<LoginSettings>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", LoginActivity.class, getClass().getClassLoader());
    activityBase = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(loginController);
    injectMembersBindings.add(prefs);
    injectMembersBindings.add(activityBase);
  }

  @Override public LoginActivity get() {
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginActivity object) {
    // These assignments fill the package-private @Inject fields of LoginActivity, which is why the
    // adapter lives in the same package.
    object.tracker = tracker.get();
    object.loginController = loginController.get();
    object.prefs = prefs.get();
    activityBase.injectMembers(object);
  }
}
