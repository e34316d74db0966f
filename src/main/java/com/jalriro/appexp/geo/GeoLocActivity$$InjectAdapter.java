/*
 * Dagger binding that builds a GeoLocActivity and injects it in two steps: first its own
 * LocationService field, then the fields it inherits from JalriroLifecycleDispatchActivity. The
 * linker must call attach before get or injectMembers, since both use the two bindings resolved
 * there. It is not a singleton, so each get creates a new activity object.
 */
package com.jalriro.appexp.geo;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LocationService;

/**
 * Dagger binding that creates and injects {@link GeoLocActivity}.
 */
public final class GeoLocActivity$$InjectAdapter extends Binding<GeoLocActivity>  implements MembersInjector<GeoLocActivity>, Provider<GeoLocActivity> {
  private Binding<LocationService> geoLocBinding;
  private Binding<JalriroLifecycleDispatchActivity> activityBinding;

  public GeoLocActivity$$InjectAdapter() {
    super("com.jalriro.appexp.geo.GeoLocActivity", "members/com.jalriro.appexp.geo.GeoLocActivity", false, GeoLocActivity.class);
  }

  @Override public void attach(Linker linker) {
    geoLocBinding = (Binding<LocationService>) linker.requestBinding("com.jalriro.appexp.geo.GeoLocI", GeoLocActivity.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's member injector rather than a provider, so it
    // only fills inherited fields on an object that already exists.
    activityBinding = (Binding<JalriroLifecycleDispatchActivity>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivity", GeoLocActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(geoLocBinding);
    injectMembersBindings.add(activityBinding);
  }

  @Override public GeoLocActivity get() {
    GeoLocActivity result = new GeoLocActivity();
    injectMembers(result);
    return result;
  }

  /**
   * The location service comes from the binding registered under the GeoLocI key.
   */
  @Override public void injectMembers(GeoLocActivity object) {
    object.geoLoc = geoLocBinding.get();
    // the superclass members are injected by their own binding
    activityBinding.injectMembers(object);
  }
}
