package com.jalriro.user.picset;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.LoginSession;
import com.jalriro.user.picset.PicSetController;
import unnamed.PicSetLoader;
import unnamed.TrackerApi;
import unnamed.jpa;

/**
 * @generated
 */

public final class PicSetController$$InjectAdapter extends jpa<PicSetController>
		implements
			MembersInjector<PicSetController>,
			Provider<PicSetController> {

  @Override
	public PicSetController get() {
		return createInstance();
	}

  @Override
	public void injectMembers(PicSetController obj) {
		injectFields(obj);
	}

  private jpa<PicSetLoader> loaderProvider;

  private jpa<LoginSession> loginSessionProvider;

  private jpa<TrackerApi> trackerProvider;

  private jpa<Trackable> trackableProvider;

  private jpa<AsyncController> asyncControllerProvider;

  public PicSetController$$InjectAdapter() {
	  super(	"com.jalriro.user.picset.PicSetController",
				"members/com.jalriro.user.picset.PicSetController",
				false, PicSetController.class);
  }

  @Override
  public void a(Linker linker) {
	  loaderProvider = (jpa<PicSetLoader>) linker.requestBinding(
			  "com.jalriro.user.picset.PicSetLoader", PicSetController.class,
			  getClass().getClassLoader());
	  loginSessionProvider = (jpa<LoginSession>) linker.requestBinding(
			  "com.jalriro.appexp.sso.SsoController", PicSetController.class,
			  getClass().getClassLoader());
	  trackerProvider = (jpa<TrackerApi>) linker.requestBinding(
			  "com.jalriro.appexp.track.TrackerI", PicSetController.class,
			  getClass().getClassLoader());
	  trackableProvider = (jpa<Trackable>) linker.requestBinding(
			  "com.jalriro.appexp.track.Trackable", PicSetController.class,
			  getClass().getClassLoader());
	  asyncControllerProvider = (jpa<AsyncController>) linker.requestBinding(
				"members/com.jalriro.appexp.mvc.AsyncController", PicSetController.class,
				getClass().getClassLoader(), false, true);
  }

  @Override
  public void a(Set injectables, Set si) {
	  si.add(loaderProvider);
	  si.add(loginSessionProvider);
	  si.add(trackerProvider);
	  si.add(trackableProvider);
	  si.add(asyncControllerProvider);
  }

  public PicSetController createInstance() {
	  final PicSetController obj = new PicSetController();
	  injectFields(obj);
	  return obj;
  }

  public void injectFields(PicSetController obj) {
	  obj.picSetParser = loaderProvider.get();
	  obj.picSetView = loginSessionProvider.get();
	  obj.analytics = trackerProvider.get();
	  obj.trackable = trackableProvider.get();
	  asyncControllerProvider.injectMembers(obj);
  }
}
