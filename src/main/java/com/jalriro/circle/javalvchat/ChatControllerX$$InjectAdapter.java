/*
 * Builds ChatControllerX instances for a Dagger 1 graph. It injects queueTracker, then delegates
 * to the ChatController members binding for every field the parent needs. attach must run before
 * get or injectMembers, since both read the bindings it sets.
 */
package com.jalriro.circle.javalvchat;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.javalvchat.ChatController;
import unnamed.TrackerApi;

public final class ChatControllerX$$InjectAdapter extends Binding<ChatControllerX>
    implements MembersInjector<ChatControllerX>, Provider<ChatControllerX> {
  private Binding<TrackerApi> tracker;
  private Binding<ChatController> supertype;

  public ChatControllerX$$InjectAdapter() {
    super("com.jalriro.circle.javalvchat.ChatControllerX", "members/com.jalriro.circle.javalvchat.ChatControllerX", false, ChatControllerX.class);
  }

  @Override
  public void attach(Linker linker) {
    // Uses the same tracker key as ChatController, so both fields receive whatever the graph binds
    // to that key.
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChatControllerX.class, getClass().getClassLoader());
    supertype = (Binding<ChatController>) linker.requestBinding("members/com.jalriro.circle.javalvchat.ChatController", ChatControllerX.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChatControllerX get() {
    ChatControllerX result = new ChatControllerX();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChatControllerX object) {
    object.queueTracker = tracker.get();
    // Delegates the remaining fields, including ChatController's own tracker field, to the parent
    // binding.
    supertype.injectMembers(object);
  }

}
