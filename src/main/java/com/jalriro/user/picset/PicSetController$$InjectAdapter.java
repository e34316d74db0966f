package com.jalriro.user.picset;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.LoginSession;
import com.jalriro.user.picset.PicSetController;
import unnamed.PicSetParser;
import unnamed.TrackerApi;
import dagger.internal.Binding;

/**
 * @generated
 */

public final class PicSetController$$InjectAdapter extends Binding<PicSetController>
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

  private Binding<PicSetParser> loaderProvider;

  private Binding<LoginSession> loginSessionProvider;

  private Binding<TrackerApi> trackerProvider;

  private Binding<Trackable> trackableProvider;

  private Binding<AsyncController> asyncControllerProvider;

  public PicSetController$$InjectAdapter() {
	  super(	"com.jalriro.user.picset.PicSetController",
				"members/com.jalriro.user.picset.PicSetController",
				false, PicSetController.class);
  }

  @Override
  public void attach(Linker linker) {
	  loaderProvider = (Binding<PicSetParser>) linker.requestBinding(
			  "com.jalriro.user.picset.PicSetLoader", PicSetController.class,
			  getClass().getClassLoader());
	  loginSessionProvider = (Binding<LoginSession>) linker.requestBinding(
			  "com.jalriro.appexp.sso.SsoController", PicSetController.class,
			  getClass().getClassLoader());
	  trackerProvider = (Binding<TrackerApi>) linker.requestBinding(
			  "com.jalriro.appexp.track.TrackerI", PicSetController.class,
			  getClass().getClassLoader());
	  trackableProvider = (Binding<Trackable>) linker.requestBinding(
			  "com.jalriro.appexp.track.Trackable", PicSetController.class,
			  getClass().getClassLoader());
	  asyncControllerProvider = (Binding<AsyncController>) linker.requestBinding(
				"members/com.jalriro.appexp.mvc.AsyncController", PicSetController.class,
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
