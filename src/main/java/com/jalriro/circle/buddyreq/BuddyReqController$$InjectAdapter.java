/*
 * Supplies BuddyReqController instances to a Dagger 1 graph and injects their fields. attach
 * resolves bindings for the request task, tracker, trackable, session and cache by string key,
 * plus the members binding of the AsyncController supertype. getDependencies lists every one of
 * them as a members dependency so the graph can be checked. get makes a controller with the no-arg
 * constructor and runs injectMembers on it, which assigns the five fields and then delegates
 * inherited fields to the supertype binding. attach has to be called first, since get and
 * injectMembers dereference the bindings it stores.
 */
package com.jalriro.circle.buddyreq;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.buddyreq.BuddyReqController;
import unnamed.BuddyReqTask;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddyReqController$$InjectAdapter extends Binding<BuddyReqController> implements Provider<BuddyReqController>, MembersInjector<BuddyReqController> {
  private Binding<BuddyReqTask> buddyReqTaskBinding_;
  private Binding<TrackerApi> trackerBinding_;
  private Binding<Trackable> trackableBinding_;
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<DataCache> jalriroCacheBinding_;
  private Binding<AsyncController> asyncControllerBinding_;

  public BuddyReqController$$InjectAdapter() {
    // The false flag marks the binding as not singleton, so each get creates a new
    // BuddyReqController.
    super("com.jalriro.circle.buddyreq.BuddyReqController", "members/com.jalriro.circle.buddyreq.BuddyReqController", false, BuddyReqController.class);
  }

  @Override
  public void attach(Linker linker) {
    // The BuddyReqLoader key is what the linker resolves, and its result is stored as a
    // BuddyReqTask binding. The key string, not the Java type, selects the implementation.
    buddyReqTaskBinding_ = (Binding<BuddyReqTask>) linker.requestBinding("com.jalriro.circle.buddyreq.BuddyReqLoader", BuddyReqController.class, getClass().getClassLoader());
    trackerBinding_ = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddyReqController.class, getClass().getClassLoader());
    trackableBinding_ = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BuddyReqController.class, getClass().getClassLoader());
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddyReqController.class, getClass().getClassLoader());
    jalriroCacheBinding_ = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", BuddyReqController.class, getClass().getClassLoader());
    // This looks up the supertype's members injector through the "members/" key. Passing false
    // means the supertype is not required to have injectable members of its own.
    asyncControllerBinding_ = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", BuddyReqController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because construction takes no injected arguments.
    injectMembersBindings.add(buddyReqTaskBinding_);
    injectMembersBindings.add(trackerBinding_);
    injectMembersBindings.add(trackableBinding_);
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(jalriroCacheBinding_);
    injectMembersBindings.add(asyncControllerBinding_);
  }

  @Override
  public BuddyReqController get() {
    BuddyReqController result = new BuddyReqController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyReqController object) {
    // The bound task ends up in the field named request. The controller's field names do not match
    // the binding names, so keep them paired by line.
    object.request = buddyReqTaskBinding_.get();
    object.tracker = trackerBinding_.get();
    object.trackable = trackableBinding_.get();
    object.session = ssoControllerBinding_.get();
    object.cache = jalriroCacheBinding_.get();
    // Inherited AsyncController fields are filled last, on the same instance, without creating a
    // new one.
    asyncControllerBinding_.injectMembers(object);
  }
}
