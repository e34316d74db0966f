/*
 * Builds and injects AboutUsController for the Dagger 1 graph. attach resolves bindings for a
 * cache, a parser, two tracking types and the shared AppX, along with the members binding of
 * AsyncController. injectMembers copies one value from each binding into repository, parser,
 * analytics, tracker and appInfo, then hands the object to the AsyncController binding for the
 * fields declared there. get only calls the no-argument constructor and injectMembers, so every
 * dependency is a member dependency and attach must have run first.
 */
package com.jalriro.appexp.aboutus;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.appexp.aboutus.AboutUsController;
import unnamed.AboutUsParser;
import dagger.internal.Binding;
import unnamed.DataCache;
import unnamed.TrackerApi;

public final class AboutUsController$$InjectAdapter extends Binding<AboutUsController> implements MembersInjector<AboutUsController>, Provider<AboutUsController>
{
  private Binding<DataCache> cacheProvider;
  private Binding<AboutUsParser> loaderProvider;
  private Binding<TrackerApi> trackerProvider;
  private Binding<Trackable> trackableProvider;
  private Binding<AppX> appXProvider;
  private Binding<AsyncController> asyncControllerProvider;

  public AboutUsController$$InjectAdapter()
  {
    super("com.jalriro.appexp.aboutus.AboutUsController", "members/com.jalriro.appexp.aboutus.AboutUsController", false, AboutUsController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is resolved by the linker with this class recorded as the requester and loaded
    // through this adapter's class loader.
    cacheProvider = (Binding<DataCache>)linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", AboutUsController.class, getClass().getClassLoader());
    loaderProvider = (Binding<AboutUsParser>)linker.requestBinding("com.jalriro.appexp.aboutus.AboutUsLoader", AboutUsController.class, getClass().getClassLoader());
    trackerProvider = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AboutUsController.class, getClass().getClassLoader());
    trackableProvider = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", AboutUsController.class, getClass().getClassLoader());
    appXProvider = (Binding<AppX>)linker.requestBinding("com.jalriro.appexp.vo.AppX", AboutUsController.class, getClass().getClassLoader());
    asyncControllerProvider = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AboutUsController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(cacheProvider);
    injectMembersBindings.add(loaderProvider);
    injectMembersBindings.add(trackerProvider);
    injectMembersBindings.add(trackableProvider);
    injectMembersBindings.add(appXProvider);
    // Nothing goes in getBindings because construction takes no arguments; listing these lets the
    // linker check them before injectMembers reads them.
    injectMembersBindings.add(asyncControllerProvider);
  }

  @Override
  public AboutUsController get() {
    AboutUsController result = new AboutUsController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutUsController object)
  {
    // Each get() call asks its binding for a value; whether that is a new or a shared instance is
    // decided by the binding, not here.
    object.repository = cacheProvider.get();
    object.parser = loaderProvider.get();
    object.analytics = trackerProvider.get();
    object.tracker = trackableProvider.get();
    object.appInfo = appXProvider.get();
    asyncControllerProvider.injectMembers(object);
  }
}
