/*
 * Dagger binding that builds and fills a BuddyChatsController. The linker calls attach to resolve
 * each dependency by its string key, then getDependencies to report them for graph checks, and
 * then get or injectMembers to use them. The binding fields stay null until attach has run, so
 * neither get nor injectMembers works before it. get creates the object with the no-arg
 * constructor and routes it through injectMembers, so new and externally created controllers are
 * filled the same way.
 */
package com.jalriro.circle.buddychats;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddyChatsController;
import unnamed.BuddyChatsTask;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.MessageStore;
import unnamed.TrackerApi;

/**
 * Dagger binding for BuddyChatsController: it builds the controller with its no-arg constructor
 * and fills its injected fields, then lets the AsyncController members binding inject the
 * inherited fields.
 */
public final class BuddyChatsController$$InjectAdapter extends Binding<BuddyChatsController> implements Provider<BuddyChatsController>, MembersInjector<BuddyChatsController> {
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<DataCache> jalriroCacheBinding_;
  private Binding<BuddyChatsTask> buddyChatsTaskBinding_;
  private Binding<TrackerApi> trackerBinding_;
  private Binding<Trackable> trackableBinding_;
  private Binding<MessageStore> chatMessageBOBinding_;
  private Binding<AsyncController> asyncControllerBinding_;

  /**
   * The provide key and the members key name the same class, and false marks the binding as not a
   * singleton, so each get call builds a new controller.
   */
  public BuddyChatsController$$InjectAdapter() {
    super("com.jalriro.circle.buddychats.BuddyChatsController", "members/com.jalriro.circle.buddychats.BuddyChatsController", false, BuddyChatsController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddyChatsController.class, getClass().getClassLoader());
    jalriroCacheBinding_ = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", BuddyChatsController.class, getClass().getClassLoader());
    buddyChatsTaskBinding_ = (Binding<BuddyChatsTask>) linker.requestBinding("com.jalriro.circle.buddychats.BuddyChatsLoader", BuddyChatsController.class, getClass().getClassLoader());
    trackerBinding_ = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddyChatsController.class, getClass().getClassLoader());
    trackableBinding_ = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BuddyChatsController.class, getClass().getClassLoader());
    chatMessageBOBinding_ = (Binding<MessageStore>) linker.requestBinding("com.jalriro.appexp.bo.ChatMessageBO", BuddyChatsController.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector rather than a provider. The
    // trailing false is mustHaveInjections, so the superclass is accepted even without injected
    // fields of its own.
    asyncControllerBinding_ = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", BuddyChatsController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is field-injected, so all of them go into the members set and getBindings
    // stays empty.
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(jalriroCacheBinding_);
    injectMembersBindings.add(buddyChatsTaskBinding_);
    injectMembersBindings.add(trackerBinding_);
    injectMembersBindings.add(trackableBinding_);
    injectMembersBindings.add(chatMessageBOBinding_);
    injectMembersBindings.add(asyncControllerBinding_);
  }

  @Override
  public BuddyChatsController get() {
    BuddyChatsController result = new BuddyChatsController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyChatsController object) {
    // Each field takes its value from the binding fetched in attach, and the superclass's fields
    // are filled last by its own members binding.
    object.session = ssoControllerBinding_.get();
    object.chatCache = jalriroCacheBinding_.get();
    object.chatTask = buddyChatsTaskBinding_.get();
    object.tracker = trackerBinding_.get();
    object.trackable = trackableBinding_.get();
    object.chatStore = chatMessageBOBinding_.get();
    asyncControllerBinding_.injectMembers(object);
  }
}
