/*
 * Builds and fills UserActivity objects for Dagger. attach looks up the tracker, info-controller
 * and logger bindings by key, plus the base activity's members binding. getDependencies reports
 * all four bindings. injectFields assigns the three values and then lets the base binding inject
 * the inherited fields. attach must run first, because every binding field is null until then.
 */
package com.jalriro.user.account;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.Logger;
import unnamed.TrackerApi;
import unnamed.UserInfoCallback;

/**
 * Injection adapter for {@link UserActivity}: creates instances and
 * injects their fields.
 */
public final class UserActivity$$InjectAdapter extends Binding
    implements MembersInjector, Provider {

  private Binding<TrackerApi> trackerProvider;
  private Binding<UserInfoCallback> infoControllerProvider;
  private Binding<Logger> loggerProvider;

  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> parentProvider;

  public UserActivity$$InjectAdapter() {
    // Not a singleton, so each get() builds a new UserActivity through newInstance and injects it
    // before returning.
    super("com.jalriro.user.account.UserActivity", "members/com.jalriro.user.account.UserActivity", false,
        UserActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
	trackerProvider = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", UserActivity.class,
		      getClass().getClassLoader());
	infoControllerProvider = (Binding<UserInfoCallback>) linker.requestBinding("com.jalriro.user.info.InfoControllerI", UserActivity.class,
		      getClass().getClassLoader());
    loggerProvider = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", UserActivity.class,
	      getClass().getClassLoader());
    // Requests the base activity's members key so the @Inject fields declared in the superclass
    // are filled by injectFields.
    parentProvider = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
        "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", UserActivity.class,
        getClass().getClassLoader(), false, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
	  injectMembersBindings.add(trackerProvider);
	  injectMembersBindings.add(infoControllerProvider);
	  injectMembersBindings.add(loggerProvider);
	  
    injectMembersBindings.add(parentProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((UserActivity) object);
  }

  public UserActivity newInstance() {
    UserActivity result = new UserActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(UserActivity object) {
	// Fields are assigned directly, so they must stay non-private and in this package; a
	// NullPointerException here means attach was never called.
	object.tracker = trackerProvider.get();
	object.infoController = infoControllerProvider.get();
	object.logger = loggerProvider.get();
    
    // Runs after the subclass fields, on the same object.
    parentProvider.injectMembers(object);
  }

}
