package com.jalriro.user.profile;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.LoginSession;
import unnamed.ProfilePresenter;
import unnamed.TrackerApi;
import dagger.internal.Binding;

/**
 * @generated
 */

public final class ProfilePasswordActivity$$InjectAdapter extends Binding<ProfilePasswordActivity>
		implements
			MembersInjector<ProfilePasswordActivity>,
			Provider<ProfilePasswordActivity> {

  @Override
	public ProfilePasswordActivity get() {
		return createInstance();
	}

  @Override
	public void injectMembers(ProfilePasswordActivity obj) {
		injectFields(obj);
	}

  private Binding<LoginSession> loginSessionProvider;

  private Binding<TrackerApi> trackerProvider;

  private Binding<ProfilePresenter> controllerProvider;

  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityProvider;

  public ProfilePasswordActivity$$InjectAdapter() {
	  super(	"com.jalriro.user.profile.ProfilePasswordActivity",
				"members/com.jalriro.user.profile.ProfilePasswordActivity",
				false, ProfilePasswordActivity.class);
  }

  @Override
  public void attach(Linker linker) {
	  loginSessionProvider = (Binding<LoginSession>) linker.requestBinding(
			  "com.jalriro.appexp.sso.SsoController", ProfilePasswordActivity.class,
			  getClass().getClassLoader());
	  trackerProvider = (Binding<TrackerApi>) linker.requestBinding(
			  "com.jalriro.appexp.track.TrackerI", ProfilePasswordActivity.class,
			  getClass().getClassLoader());
	  controllerProvider = (Binding<ProfilePresenter>) linker.requestBinding(
			  "com.jalriro.user.profile.ProfileControllerI", ProfilePasswordActivity.class,
			  getClass().getClassLoader());
	  activityProvider = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
				"members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ProfilePasswordActivity.class,
				getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectables, Set si) {
	  si.add(loginSessionProvider);
	  si.add(trackerProvider);
	  si.add(controllerProvider);
	  si.add(activityProvider);
  }

  public ProfilePasswordActivity createInstance() {
	  final ProfilePasswordActivity obj = new ProfilePasswordActivity();
	  injectFields(obj);
	  return obj;
  }

  public void injectFields(ProfilePasswordActivity obj) {
	  obj.ssoController = loginSessionProvider.get();
	  obj.tracker = trackerProvider.get();
	  obj.controller = controllerProvider.get();
	  activityProvider.injectMembers(obj);
  }
}
