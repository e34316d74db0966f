/*
 * Creates BuddyConfigController objects and fills their injected fields for a Dagger 1 object
 * graph. The linker first calls attach, which resolves one binding per dependency by its string
 * key, plus a members binding for the AsyncController supertype. getDependencies then reports all
 * six as members dependencies. get builds a controller with its no-arg constructor and passes it
 * to injectMembers, which assigns each field and then lets the supertype binding fill the
 * inherited ones. attach must run before get or injectMembers, because the binding fields stay
 * null until then.
 */
package com.jalriro.circle.buddyconfig;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.buddyconfig.BuddyConfigController;
import unnamed.BuddyConfigTask;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddyConfigController$$InjectAdapter extends Binding<BuddyConfigController> implements Provider<BuddyConfigController>, MembersInjector<BuddyConfigController> {
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<DataCache> jalriroCacheBinding_;
  private Binding<BuddyConfigTask> buddyConfigTaskBinding_;
  private Binding<TrackerApi> trackerBinding_;
  private Binding<Trackable> trackableBinding_;
  private Binding<AsyncController> asyncControllerBinding_;

  public BuddyConfigController$$InjectAdapter() {
    // The arguments are the provide key, the members key, false so that every get returns a new
    // controller rather than a shared one, and the class that needs it.
    super("com.jalriro.circle.buddyconfig.BuddyConfigController", "members/com.jalriro.circle.buddyconfig.BuddyConfigController", false, BuddyConfigController.class);
  }

  @Override
  public void attach(Linker linker) {
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddyConfigController.class, getClass().getClassLoader());
    jalriroCacheBinding_ = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", BuddyConfigController.class, getClass().getClassLoader());
    buddyConfigTaskBinding_ = (Binding<BuddyConfigTask>) linker.requestBinding("com.jalriro.circle.buddyconfig.BuddyConfigLoader", BuddyConfigController.class, getClass().getClassLoader());
    trackerBinding_ = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddyConfigController.class, getClass().getClassLoader());
    trackableBinding_ = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BuddyConfigController.class, getClass().getClassLoader());
    // The "members/" prefix asks for the supertype's members injector, not an instance of it. The
    // trailing false lets the lookup succeed even if the supertype declares no injectable members
    // itself.
    asyncControllerBinding_ = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", BuddyConfigController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The getBindings set is left empty because building the object needs no injected constructor
    // arguments.
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(jalriroCacheBinding_);
    injectMembersBindings.add(buddyConfigTaskBinding_);
    injectMembersBindings.add(trackerBinding_);
    injectMembersBindings.add(trackableBinding_);
    injectMembersBindings.add(asyncControllerBinding_);
  }

  @Override
  public BuddyConfigController get() {
    BuddyConfigController result = new BuddyConfigController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyConfigController object) {
    // The key string passed in attach decides what arrives here, not the field type. For example,
    // the SsoController key feeds the LoginSession-typed session field.
    object.session = ssoControllerBinding_.get();
    object.cache = jalriroCacheBinding_.get();
    object.configTask = buddyConfigTaskBinding_.get();
    object.tracker = trackerBinding_.get();
    object.trackable = trackableBinding_.get();
    // This runs after the class's own fields are set and fills the inherited AsyncController
    // fields on the same object.
    asyncControllerBinding_.injectMembers(object);
  }
}
