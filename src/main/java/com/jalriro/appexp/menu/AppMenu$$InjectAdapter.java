/*
 * Creates AppMenu objects and injects their tracker and trackable fields, then passes the same
 * object to the superclass's members binding so inherited injected members get filled too. attach
 * links all three bindings, getDependencies reports them as members-injection dependencies, and
 * get constructs an object and delegates to injectMembers.
 */
package com.jalriro.appexp.menu;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.ui.JalriroAppSnsTabActivityWithTitlebarX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.TrackerApi;
import dagger.internal.Binding;

/**
 * Binding for com.jalriro.appexp.menu.AppMenu
 */
@SuppressWarnings("ALL")
public final class AppMenu$$InjectAdapter extends Binding<AppMenu> implements Provider<AppMenu>, MembersInjector<AppMenu> {
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<JalriroAppSnsTabActivityWithTitlebarX> titlebarBinding;

  public AppMenu$$InjectAdapter() {
    super("com.jalriro.appexp.menu.AppMenu", "members/com.jalriro.appexp.menu.AppMenu", false, AppMenu.class);
  }

  @Override
  public void attach(Linker linker) {
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppMenu.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", AppMenu.class, getClass().getClassLoader());
    // This uses a "members/" key, so it resolves only the superclass's members injector. That is
    // why it is used through injectMembers and never through get.
    titlebarBinding = (Binding<JalriroAppSnsTabActivityWithTitlebarX>) linker.requestBinding("members/com.jalriro.appexp.ui.JalriroAppSnsTabActivityWithTitlebarX", AppMenu.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(trackableBinding);
    injectMembersBindings.add(titlebarBinding);
  }

  @Override
  public AppMenu get() {
    AppMenu result = new AppMenu();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppMenu object) {
    object.tracker = trackerBinding.get();
    object.trackable = trackableBinding.get();
    // The superclass members are filled after the two own fields, and into the same object rather
    // than a new one.
    titlebarBinding.injectMembers(object);
  }

}
