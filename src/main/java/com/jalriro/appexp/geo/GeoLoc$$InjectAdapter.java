/*
 * Dagger binding that builds a LocationTracker and fills its context, location manager, AppX and
 * Logger fields. The linker calls attach first to resolve the four dependency bindings, then
 * getDependencies to report them. Only after that may get or injectMembers run, since both read
 * those bindings. The binding is registered under the GeoLoc key and is not a singleton, so each
 * get call makes a new tracker.
 */
package com.jalriro.appexp.geo;

import android.content.Context;
import android.location.LocationManager;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LocationTracker;
import unnamed.Logger;

/**
 * Dagger binding that creates and injects the location tracker.
 */
public final class GeoLoc$$InjectAdapter extends Binding<LocationTracker> implements MembersInjector<LocationTracker>, Provider<LocationTracker> {
  private Binding<Context> contextBinding;
  private Binding<LocationManager> locationManagerBinding;
  private Binding<AppX> appBinding;
  private Binding<Logger> loggerBinding;

  public GeoLoc$$InjectAdapter() {
    super("com.jalriro.appexp.geo.GeoLoc", "members/com.jalriro.appexp.geo.GeoLoc", false, LocationTracker.class);
  }

  /**
   * Each dependency is looked up by its key string; the logger field is filled from whatever is
   * bound under the LoggerI key.
   */
  @Override public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", LocationTracker.class, getClass().getClassLoader());
    locationManagerBinding = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", LocationTracker.class, getClass().getClassLoader());
    appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", LocationTracker.class, getClass().getClassLoader());
    loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", LocationTracker.class, getClass().getClassLoader());
  }

  /**
   * All four are reported as member-injection dependencies and none as constructor dependencies,
   * because the tracker is built with its no-argument constructor and filled only through fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(locationManagerBinding);
    injectMembersBindings.add(appBinding);
    injectMembersBindings.add(loggerBinding);
  }

  /**
   * The tracker is created with no arguments and has its fields set before it is returned.
   */
  @Override public LocationTracker get() {
    LocationTracker result = new LocationTracker();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LocationTracker object) {
    object.context = contextBinding.get();
    object.locationManager = locationManagerBinding.get();
    object.app = appBinding.get();
    object.logger = loggerBinding.get();
  }
}
