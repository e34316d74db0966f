/*
 * Supplies BuddySearchController instances to a Dagger 1 graph and injects their dependencies.
 * attach resolves keyed bindings for the search task, tracker, trackable, session and cache, plus
 * the AsyncController supertype's members binding. getDependencies records all six as members
 * dependencies. get constructs the controller with its no-arg constructor and runs injectMembers,
 * which fills the five fields and then passes the object to the supertype binding for inherited
 * fields. attach must come before get or injectMembers, since both read the bindings it stores.
 */
package com.jalriro.circle.buddysearch;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.buddysearch.BuddySearchController;
import unnamed.BuddySearchTask;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddySearchController$$InjectAdapter extends Binding<BuddySearchController> implements Provider<BuddySearchController>, MembersInjector<BuddySearchController> {
  private Binding<BuddySearchTask> buddySearchTaskBinding_;
  private Binding<TrackerApi> trackerBinding_;
  private Binding<Trackable> trackableBinding_;
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<DataCache> jalriroCacheBinding_;
  private Binding<AsyncController> asyncControllerBinding_;

  public BuddySearchController$$InjectAdapter() {
    // The false flag makes this binding not a singleton, so every get yields a separate
    // controller.
    super("com.jalriro.circle.buddysearch.BuddySearchController", "members/com.jalriro.circle.buddysearch.BuddySearchController", false, BuddySearchController.class);
  }

  @Override
  public void attach(Linker linker) {
    // The BuddySearchLoader key selects what the linker binds here, and the result is cast to a
    // BuddySearchTask binding.
    buddySearchTaskBinding_ = (Binding<BuddySearchTask>) linker.requestBinding("com.jalriro.circle.buddysearch.BuddySearchLoader", BuddySearchController.class, getClass().getClassLoader());
    trackerBinding_ = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddySearchController.class, getClass().getClassLoader());
    trackableBinding_ = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BuddySearchController.class, getClass().getClassLoader());
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddySearchController.class, getClass().getClassLoader());
    jalriroCacheBinding_ = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", BuddySearchController.class, getClass().getClassLoader());
    // The "members/" key returns the supertype's members injector rather than an instance. The
    // false flag accepts a supertype with no injectable members.
    asyncControllerBinding_ = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", BuddySearchController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set, because construction takes no injected arguments.
    injectMembersBindings.add(buddySearchTaskBinding_);
    injectMembersBindings.add(trackerBinding_);
    injectMembersBindings.add(trackableBinding_);
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(jalriroCacheBinding_);
    injectMembersBindings.add(asyncControllerBinding_);
  }

  @Override
  public BuddySearchController get() {
    BuddySearchController result = new BuddySearchController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddySearchController object) {
    // Each field reads from the binding attach stored, and the search task lands in the
    // controller's task field.
    object.task = buddySearchTaskBinding_.get();
    object.tracker = trackerBinding_.get();
    object.trackable = trackableBinding_.get();
    object.session = ssoControllerBinding_.get();
    object.cache = jalriroCacheBinding_.get();
    // Inherited AsyncController fields are filled last, on the same object, without constructing
    // anything new.
    asyncControllerBinding_.injectMembers(object);
  }
}
