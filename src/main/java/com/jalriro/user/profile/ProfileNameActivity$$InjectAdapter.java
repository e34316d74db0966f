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

public final class ProfileNameActivity$$InjectAdapter extends Binding<ProfileNameActivity>
		implements
			MembersInjector<ProfileNameActivity>,
			Provider<ProfileNameActivity> {

  @Override
	public ProfileNameActivity get() {
		return createInstance();
	}

  @Override
	public void injectMembers(ProfileNameActivity obj) {
		injectFields(obj);
	}

  private Binding<LoginSession> loginSessionProvider;

  private Binding<TrackerApi> trackerProvider;

  private Binding<ProfilePresenter> controllerProvider;

  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityProvider;

  public ProfileNameActivity$$InjectAdapter() {
	  super(	"com.jalriro.user.profile.ProfileNameActivity",
				"members/com.jalriro.user.profile.ProfileNameActivity",
				false, ProfileNameActivity.class);
  }

  @Override
  public void attach(Linker linker) {
	  loginSessionProvider = (Binding<LoginSession>) linker.requestBinding(
			  "com.jalriro.appexp.sso.SsoController", ProfileNameActivity.class,
			  getClass().getClassLoader());
	  trackerProvider = (Binding<TrackerApi>) linker.requestBinding(
			  "com.jalriro.appexp.track.TrackerI", ProfileNameActivity.class,
			  getClass().getClassLoader());
	  controllerProvider = (Binding<ProfilePresenter>) linker.requestBinding(
			  "com.jalriro.user.profile.ProfileControllerI", ProfileNameActivity.class,
			  getClass().getClassLoader());
	  activityProvider = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
				"members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ProfileNameActivity.class,
				getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectables, Set si) {
	  si.add(loginSessionProvider);
	  si.add(trackerProvider);
	  si.add(controllerProvider);
	  si.add(activityProvider);
  }

  public ProfileNameActivity createInstance() {
	  final ProfileNameActivity obj = new ProfileNameActivity();
	  injectFields(obj);
	  return obj;
  }

  public void injectFields(ProfileNameActivity obj) {
	  obj.ssoController = loginSessionProvider.get();
	  obj.tracker = trackerProvider.get();
	  obj.controller = controllerProvider.get();
	  activityProvider.injectMembers(obj);
  }
}
