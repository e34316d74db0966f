package com.jalriro.user.profile;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.LoginSession;
import com.jalriro.user.profile.ProfileController;
import unnamed.ProfileParser;
import unnamed.TrackerApi;
import dagger.internal.Binding;

/**
 * @generated
 */

public final class ProfileController$$InjectAdapter extends Binding<ProfileController>
		implements
			MembersInjector<ProfileController>,
			Provider<ProfileController> {

  @Override
	public ProfileController get() {
		return createInstance();
	}

  @Override
	public void injectMembers(ProfileController obj) {
		injectFields(obj);
	}

  private Binding<ProfileParser> loaderProvider;

  private Binding<LoginSession> loginSessionProvider;

  private Binding<TrackerApi> trackerProvider;

  private Binding<Trackable> trackableProvider;

  private Binding<AsyncController> asyncControllerProvider;

  public ProfileController$$InjectAdapter() {
	  super(	"com.jalriro.user.profile.ProfileController",
				"members/com.jalriro.user.profile.ProfileController",
				false, ProfileController.class);
  }

  @Override
  public void attach(Linker linker) {
	  loaderProvider = (Binding<ProfileParser>) linker.requestBinding(
			  "com.jalriro.user.profile.ProfileLoader", ProfileController.class,
			  getClass().getClassLoader());
	  loginSessionProvider = (Binding<LoginSession>) linker.requestBinding(
			  "com.jalriro.appexp.sso.SsoController", ProfileController.class,
			  getClass().getClassLoader());
	  trackerProvider = (Binding<TrackerApi>) linker.requestBinding(
			  "com.jalriro.appexp.track.TrackerI", ProfileController.class,
			  getClass().getClassLoader());
	  trackableProvider = (Binding<Trackable>) linker.requestBinding(
			  "com.jalriro.appexp.track.Trackable", ProfileController.class,
			  getClass().getClassLoader());
	  asyncControllerProvider = (Binding<AsyncController>) linker.requestBinding(
				"members/com.jalriro.appexp.mvc.AsyncController", ProfileController.class,
				getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectables, Set si) {
	  si.add(loaderProvider);
	  si.add(loginSessionProvider);
	  si.add(trackerProvider);
	  si.add(trackableProvider);
	  si.add(asyncControllerProvider);
  }

  public ProfileController createInstance() {
	  final ProfileController obj = new ProfileController();
	  injectFields(obj);
	  return obj;
  }

  public void injectFields(ProfileController obj) {
	  obj.profileParser = loaderProvider.get();
	  obj.profileView = loginSessionProvider.get();
	  obj.analytics = trackerProvider.get();
	  obj.trackable = trackableProvider.get();
	  asyncControllerProvider.injectMembers(obj);
  }
}
