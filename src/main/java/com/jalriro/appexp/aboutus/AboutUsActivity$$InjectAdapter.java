/*
 * Supplies AboutUsActivity to the Dagger 1 graph and fills its injected fields. attach looks up
 * five bindings by key plus the members binding of JalriroLifecycleDispatchActivityWithAds, and
 * getDependencies reports all six as member dependencies. injectMembers assigns ssoController,
 * versioning, tracker, controller and appX from their bindings, then lets the superclass binding
 * inject the fields it declares. attach has to be called first, because injectMembers reads the
 * binding fields it sets.
 */
package com.jalriro.appexp.aboutus;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AboutUsView;
import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.VersionChecker;

public final class AboutUsActivity$$InjectAdapter extends Binding<AboutUsActivity> implements MembersInjector<AboutUsActivity>, Provider<AboutUsActivity>
{
  private Binding<LoginSession> ssoControllerProvider;
  private Binding<VersionChecker> versioningProvider;
  private Binding<TrackerApi> trackerProvider;
  private Binding<AboutUsView> controllerProvider;
  private Binding<AppX> appXProvider;
  private Binding<JalriroLifecycleDispatchActivityWithAds> superProvider;

  public AboutUsActivity$$InjectAdapter()
  {
    super("com.jalriro.appexp.aboutus.AboutUsActivity", "members/com.jalriro.appexp.aboutus.AboutUsActivity", false, AboutUsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    ssoControllerProvider = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", AboutUsActivity.class, getClass().getClassLoader());
    versioningProvider = (Binding<VersionChecker>)linker.requestBinding("com.jalriro.appexp.version.VersioningI", AboutUsActivity.class, getClass().getClassLoader());
    trackerProvider = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AboutUsActivity.class, getClass().getClassLoader());
    controllerProvider = (Binding<AboutUsView>)linker.requestBinding("com.jalriro.appexp.aboutus.AboutUsControllerI", AboutUsActivity.class, getClass().getClassLoader());
    appXProvider = (Binding<AppX>)linker.requestBinding("com.jalriro.appexp.vo.AppX", AboutUsActivity.class, getClass().getClassLoader());
    // The false flag lets the superclass link even if it declares no injected fields of its own.
    superProvider = (Binding<JalriroLifecycleDispatchActivityWithAds>)linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds", AboutUsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(ssoControllerProvider);
    injectMembersBindings.add(versioningProvider);
    injectMembersBindings.add(trackerProvider);
    injectMembersBindings.add(controllerProvider);
    injectMembersBindings.add(appXProvider);
    injectMembersBindings.add(superProvider);
  }

  @Override
  public AboutUsActivity get() {
    // get constructs with the no-argument constructor, so the get set in getDependencies stays
    // empty and only member bindings are needed.
    AboutUsActivity result = new AboutUsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutUsActivity object)
  {
    object.ssoController = ssoControllerProvider.get();
    object.versioning = versioningProvider.get();
    object.tracker = trackerProvider.get();
    object.controller = controllerProvider.get();
    object.appX = appXProvider.get();
    // Fields declared by the superclass are left to its own binding, so this adapter assigns only
    // the five declared in AboutUsActivity.
    superProvider.injectMembers(object);
  }
}
