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

public final class ProfileEmailActivity$$InjectAdapter extends Binding<ProfileEmailActivity>
		implements
			MembersInjector<ProfileEmailActivity>,
			Provider<ProfileEmailActivity> {

  @Override
	public ProfileEmailActivity get() {
		return createInstance();
	}

  @Override
	public void injectMembers(ProfileEmailActivity obj) {
		injectFields(obj);
	}

  private Binding<LoginSession> loginSessionProvider;

  private Binding<TrackerApi> trackerProvider;

  private Binding<ProfilePresenter> controllerProvider;

  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityProvider;

  public ProfileEmailActivity$$InjectAdapter() {
	  super(	"com.jalriro.user.profile.ProfileEmailActivity",
				"members/com.jalriro.user.profile.ProfileEmailActivity",
				false, ProfileEmailActivity.class);
  }

  @Override
  public void attach(Linker linker) {
	  loginSessionProvider = (Binding<LoginSession>) linker.requestBinding(
			  "com.jalriro.appexp.sso.SsoController", ProfileEmailActivity.class,
			  getClass().getClassLoader());
	  trackerProvider = (Binding<TrackerApi>) linker.requestBinding(
			  "com.jalriro.appexp.track.TrackerI", ProfileEmailActivity.class,
			  getClass().getClassLoader());
	  controllerProvider = (Binding<ProfilePresenter>) linker.requestBinding(
			  "com.jalriro.user.profile.ProfileControllerI", ProfileEmailActivity.class,
			  getClass().getClassLoader());
	  activityProvider = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
				"members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ProfileEmailActivity.class,
				getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectables, Set si) {
	  si.add(loginSessionProvider);
	  si.add(trackerProvider);
	  si.add(controllerProvider);
	  si.add(activityProvider);
  }

  public ProfileEmailActivity createInstance() {
	  final ProfileEmailActivity obj = new ProfileEmailActivity();
	  injectFields(obj);
	  return obj;
  }

  public void injectFields(ProfileEmailActivity obj) {
	  obj.ssoController = loginSessionProvider.get();
	  obj.tracker = trackerProvider.get();
	  obj.controller = controllerProvider.get();
	  activityProvider.injectMembers(obj);
  }
}
