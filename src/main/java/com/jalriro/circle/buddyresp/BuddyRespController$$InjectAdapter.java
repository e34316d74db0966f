/*
 * Constructs BuddyRespController objects for a Dagger 1 graph and injects their dependencies.
 * attach asks the linker for a binding per dependency, each found by a string key, and for the
 * AsyncController supertype's members binding. getDependencies hands all of them to the graph as
 * members dependencies. get calls the no-arg constructor and then injectMembers, which copies the
 * bound values into the task, tracker, trackable, session and cache fields before the supertype
 * binding injects inherited state. Calls have to follow the order attach, then get or
 * injectMembers, or the stored bindings are still null.
 */
package com.jalriro.circle.buddyresp;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.buddyresp.BuddyRespController;
import unnamed.BuddyRespTask;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddyRespController$$InjectAdapter extends Binding<BuddyRespController> implements Provider<BuddyRespController>, MembersInjector<BuddyRespController> {
  private Binding<BuddyRespTask> buddyRespTaskBinding_;
  private Binding<TrackerApi> trackerBinding_;
  private Binding<Trackable> trackableBinding_;
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<DataCache> jalriroCacheBinding_;
  private Binding<AsyncController> asyncControllerBinding_;

  public BuddyRespController$$InjectAdapter() {
    // The third argument is false, so the binding is not a singleton and every request gets its
    // own controller.
    super("com.jalriro.circle.buddyresp.BuddyRespController", "members/com.jalriro.circle.buddyresp.BuddyRespController", false, BuddyRespController.class);
  }

  @Override
  public void attach(Linker linker) {
    // The linker resolves the BuddyRespLoader key, and the result is cast to a BuddyRespTask
    // binding. The key string is what selects the bound implementation.
    buddyRespTaskBinding_ = (Binding<BuddyRespTask>) linker.requestBinding("com.jalriro.circle.buddyresp.BuddyRespLoader", BuddyRespController.class, getClass().getClassLoader());
    trackerBinding_ = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddyRespController.class, getClass().getClassLoader());
    trackableBinding_ = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BuddyRespController.class, getClass().getClassLoader());
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddyRespController.class, getClass().getClassLoader());
    jalriroCacheBinding_ = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", BuddyRespController.class, getClass().getClassLoader());
    // The "members/" key yields the supertype's members injector. The false flag allows a
    // supertype with no injectable members.
    asyncControllerBinding_ = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", BuddyRespController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings gets nothing because the constructor needs no injected arguments.
    injectMembersBindings.add(buddyRespTaskBinding_);
    injectMembersBindings.add(trackerBinding_);
    injectMembersBindings.add(trackableBinding_);
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(jalriroCacheBinding_);
    injectMembersBindings.add(asyncControllerBinding_);
  }

  @Override
  public BuddyRespController get() {
    BuddyRespController result = new BuddyRespController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyRespController object) {
    // The response task goes into the controller's task field. Each assignment reads from the
    // binding stored by attach.
    object.task = buddyRespTaskBinding_.get();
    object.tracker = trackerBinding_.get();
    object.trackable = trackableBinding_.get();
    object.session = ssoControllerBinding_.get();
    object.cache = jalriroCacheBinding_.get();
    // Runs after the subclass fields are set, so inherited AsyncController fields are filled on
    // the same object.
    asyncControllerBinding_.injectMembers(object);
  }
}
