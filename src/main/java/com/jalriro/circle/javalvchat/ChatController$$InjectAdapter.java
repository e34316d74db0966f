/*
 * Builds ChatController instances and injects its four fields plus those of its AsyncController
 * superclass for a Dagger 1 object graph. attach must run first to resolve the bindings by key.
 * getDependencies then reports them, and get and injectMembers read them.
 */
package com.jalriro.circle.javalvchat;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.javalvchat.ChatController;
import unnamed.ChatRequest;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class ChatController$$InjectAdapter extends Binding<ChatController>
    implements MembersInjector<ChatController>, Provider<ChatController> {
  private Binding<ChatRequest> chatRequest;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<LoginSession> userSession;
  private Binding<AsyncController> supertype;

  public ChatController$$InjectAdapter() {
    // Unscoped: each get constructs and injects a new controller.
    super("com.jalriro.circle.javalvchat.ChatController", "members/com.jalriro.circle.javalvchat.ChatController", false, ChatController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each field is looked up by the key string passed here, which is the name the graph binds,
    // not the field's declared type name.
    chatRequest = (Binding<ChatRequest>) linker.requestBinding("com.jalriro.circle.javalvchat.ChatLoader", ChatController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChatController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", ChatController.class, getClass().getClassLoader());
    userSession = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", ChatController.class, getClass().getClassLoader());
    // The superclass is linked through its members key only. The false and true allow it to have
    // no injectable constructor and to go unused.
    supertype = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", ChatController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything is a members dependency; getBindings stays untouched because the constructor
    // takes no arguments.
    injectMembersBindings.add(chatRequest);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(userSession);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChatController get() {
    ChatController result = new ChatController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChatController object) {
    object.chatRequest = chatRequest.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    object.userSession = userSession.get();
    // Own fields are filled first, then the superclass fields.
    supertype.injectMembers(object);
  }

}
