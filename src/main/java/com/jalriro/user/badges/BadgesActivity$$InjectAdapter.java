/*
 * Supplies BadgesActivity instances to the Dagger 1 graph and fills its three injected fields plus
 * those of the titlebar-and-ads superclass. attach must run before get or injectMembers, since
 * both read the bindings it resolves by key string.
 */
package com.jalriro.user.badges;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BadgeService;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * A per-class injector
 */

public final class BadgesActivity$$InjectAdapter extends Binding<BadgesActivity>
    implements Provider<BadgesActivity>, MembersInjector<BadgesActivity> {
  private Binding<LoginSession> ssoBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<BadgeService> controllerBinding;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> parentBinding;

  public BadgesActivity$$InjectAdapter() {
    // Non-singleton: each get() creates a new activity and injects it.
    super("com.jalriro.user.badges.BadgesActivity", "members/com.jalriro.user.badges.BadgesActivity", false, BadgesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BadgesActivity.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BadgesActivity.class, getClass().getClassLoader());
    controllerBinding = (Binding<BadgeService>) linker.requestBinding("com.jalriro.user.badges.BadgesControllerI", BadgesActivity.class, getClass().getClassLoader());
    // The members/ key with the trailing flags requests superclass field injection only, not a
    // provider of that type.
    parentBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", BadgesActivity.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // All four are field-injection dependencies; the no-argument constructor needs none, so
    // nothing is added to getBindings.
    injectBindings.add(ssoBinding);
    injectBindings.add(trackerBinding);
    injectBindings.add(controllerBinding);
    injectBindings.add(parentBinding);
  }

  @Override
  public BadgesActivity get() {
    BadgesActivity result = new BadgesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BadgesActivity object) {
    // Fields are set in the order the bindings were requested, and the superclass is injected
    // after them.
    object.ssoController = ssoBinding.get();
    object.tracker = trackerBinding.get();
    object.controller = controllerBinding.get();
    parentBinding.injectMembers(object);
  }
}
