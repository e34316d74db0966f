/*
 * Creates BuddySearchActivity instances and injects the session, tracker and search API into their
 * fields for a Dagger 1 graph. attach resolves three keyed bindings plus the members binding of
 * the JalriroLifecycleDispatchActivityWithTitlebarAndAds supertype. getDependencies reports all
 * four as members dependencies. injectMembers sets the activity's own three fields and then
 * delegates to the supertype binding. get builds the object itself with the no-arg constructor.
 * attach must precede get and injectMembers.
 */
package com.jalriro.circle.buddysearch;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddySearchApi;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddySearchActivity$$InjectAdapter extends Binding<BuddySearchActivity> implements Provider<BuddySearchActivity>, MembersInjector<BuddySearchActivity> {
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<TrackerApi> trackerBinding_;
  private Binding<BuddySearchApi> searchApiBinding_;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityBinding_;

  public BuddySearchActivity$$InjectAdapter() {
    // Not a singleton: the false flag means each get produces a new activity object.
    super("com.jalriro.circle.buddysearch.BuddySearchActivity", "members/com.jalriro.circle.buddysearch.BuddySearchActivity", false, BuddySearchActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddySearchActivity.class, getClass().getClassLoader());
    trackerBinding_ = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddySearchActivity.class, getClass().getClassLoader());
    // The BuddySearchControllerI key is resolved and bound to the searchApi field as a
    // BuddySearchApi.
    searchApiBinding_ = (Binding<BuddySearchApi>) linker.requestBinding("com.jalriro.circle.buddysearch.BuddySearchControllerI", BuddySearchActivity.class, getClass().getClassLoader());
    // This asks for the supertype's members injector, so the activity's inherited injected fields
    // get filled as well. The false flag tolerates a supertype with none.
    activityBinding_ = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", BuddySearchActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(trackerBinding_);
    // All bindings are members dependencies, because the activity is built without injected
    // constructor arguments.
    injectMembersBindings.add(searchApiBinding_);
    injectMembersBindings.add(activityBinding_);
  }

  @Override
  public BuddySearchActivity get() {
    BuddySearchActivity result = new BuddySearchActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddySearchActivity object) {
    object.ssoController = ssoControllerBinding_.get();
    object.tracker = trackerBinding_.get();
    object.searchApi = searchApiBinding_.get();
    // Inherited fields are injected after the activity's own three, on the same instance.
    activityBinding_.injectMembers(object);
  }
}
