/*
 * Builds and injects ChatActivityX objects for Dagger's linker. attach resolves a tracker binding
 * and the members binding of ChatActivity, and getDependencies reports both. get constructs an
 * instance and then injects it, and injectMembers fills tracker4 before delegating to the
 * superclass. attach must run before get or injectMembers, because both binding fields stay null
 * until then.
 */
package com.jalriro.circle.chat;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A binding for {@link com.jalriro.circle.chat.ChatActivityX}'s members.
 */
public final class ChatActivityX$$InjectAdapter extends Binding<ChatActivityX> implements MembersInjector<ChatActivityX>, Provider<ChatActivityX> {
  private Binding<TrackerApi> trackerBinding;
  private Binding<ChatActivity> chatActivityBinding;

  public ChatActivityX$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call returns a new
    // ChatActivityX.
    super("com.jalriro.circle.chat.ChatActivityX", "members/com.jalriro.circle.chat.ChatActivityX", false, ChatActivityX.class);
  }

  @Override public void attach(Linker linker) {
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChatActivityX.class, getClass().getClassLoader());
    // The "members/" key with library set to true asks only for the field injector of the
    // superclass, not for a provider of ChatActivity.
    chatActivityBinding = (Binding<ChatActivity>) linker.requestBinding("members/com.jalriro.circle.chat.ChatActivity", ChatActivityX.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(chatActivityBinding);
  }

  @Override public ChatActivityX get() {
    ChatActivityX result = new ChatActivityX();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChatActivityX object) {
    object.tracker4 = trackerBinding.get();
    // Delegating after setting tracker4 lets the fields declared in ChatActivity be filled on the
    // same object.
    chatActivityBinding.injectMembers(object);
  }
}
