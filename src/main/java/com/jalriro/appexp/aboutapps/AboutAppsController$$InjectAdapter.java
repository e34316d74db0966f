/*
 * Wires an AboutAppsController into the Dagger 1 object graph. attach resolves four bindings by
 * key and getDependencies reports them. get or injectMembers then fills the controller's loader,
 * analytics and tracker fields and passes the object on to the members binding of
 * AsyncControllerX. attach must run before get or injectMembers, since every binding field stays
 * null until then.
 */
package com.jalriro.appexp.aboutapps;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.appexp.aboutapps.AboutAppsController;
import unnamed.AboutAppsParser;
import dagger.internal.Binding;
import unnamed.TrackerApi;

public final class AboutAppsController$$InjectAdapter extends Binding<AboutAppsController> implements MembersInjector<AboutAppsController>, Provider<AboutAppsController>
{
  private Binding<AboutAppsParser> loaderProvider;
  private Binding<TrackerApi> trackerProvider;
  private Binding<Trackable> trackableProvider;
  private Binding<AsyncControllerX> asyncControllerProvider;

  public AboutAppsController$$InjectAdapter()
  {
    // The first key names the provided type and the second, with the members/ prefix, names its
    // field injection; false marks the binding as not a singleton.
    super("com.jalriro.appexp.aboutapps.AboutAppsController", "members/com.jalriro.appexp.aboutapps.AboutAppsController", false, AboutAppsController.class);
  }

  @Override
  public void attach(Linker linker) {
    loaderProvider = (Binding<AboutAppsParser>)linker.requestBinding("com.jalriro.appexp.aboutapps.AboutAppsLoader", AboutAppsController.class, getClass().getClassLoader());
    trackerProvider = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AboutAppsController.class, getClass().getClassLoader());
    trackableProvider = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", AboutAppsController.class, getClass().getClassLoader());
    // The members/ key asks only for the superclass's field injections, so the fields
    // AsyncControllerX declares are filled by that binding rather than by a provider of a whole
    // object.
    asyncControllerProvider = (Binding<AsyncControllerX>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncControllerX", AboutAppsController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All four go in the members set and none in the get set, because the controller is built with
    // its no-argument constructor and takes nothing through it.
    injectMembersBindings.add(loaderProvider);
    injectMembersBindings.add(trackerProvider);
    injectMembersBindings.add(trackableProvider);
    injectMembersBindings.add(asyncControllerProvider);
  }

  @Override
  public AboutAppsController get() {
    AboutAppsController result = new AboutAppsController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutAppsController object)
  {
    object.loader = loaderProvider.get();
    object.analytics = trackerProvider.get();
    object.tracker = trackableProvider.get();
    asyncControllerProvider.injectMembers(object);
  }
}
