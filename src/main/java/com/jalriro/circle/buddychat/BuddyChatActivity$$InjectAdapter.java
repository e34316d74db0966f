/*
 * Dagger 1 binding that creates BuddyChatActivity objects and injects their fields. attach looks
 * up the buddy chats controller, the chat message converter and the members binding of
 * ChatActivityX by string key, and getDependencies lists all three as members-injection
 * dependencies. get makes a new activity and calls injectMembers, which sets buddyChats and
 * chatConverter and then lets the ChatActivityX binding fill the inherited fields. The links stay
 * null until attach runs.
 */
package com.jalriro.circle.buddychat;

import com.jalriro.circle.chat.ChatActivityX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddyChatsApi;
import unnamed.ChatMessageFactory;

public final class BuddyChatActivity$$InjectAdapter
    extends Binding<BuddyChatActivity>
    implements MembersInjector<BuddyChatActivity>, Provider<BuddyChatActivity>
{
  private Binding<BuddyChatsApi> buddyChatsLink;
  private Binding<ChatMessageFactory> chatConverterLink;
  private Binding<ChatActivityX> activityLink;

  public BuddyChatActivity$$InjectAdapter()
  {
    // false means not a singleton, so get returns a new activity each time.
    super("com.jalriro.circle.buddychat.BuddyChatActivity", "members/com.jalriro.circle.buddychat.BuddyChatActivity", false, BuddyChatActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    buddyChatsLink = (Binding<BuddyChatsApi>) linker.requestBinding("com.jalriro.circle.buddychats.BuddyChatsControllerI", BuddyChatActivity.class, getClass().getClassLoader());
    chatConverterLink = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", BuddyChatActivity.class, getClass().getClassLoader());
    activityLink = (Binding<ChatActivityX>) linker.requestBinding("members/com.jalriro.circle.chat.ChatActivityX", BuddyChatActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(buddyChatsLink);
    injectMembersBindings.add(chatConverterLink);
    injectMembersBindings.add(activityLink);
  }

  @Override
  public BuddyChatActivity get()
  {
    BuddyChatActivity result = new BuddyChatActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyChatActivity object)
  {
    object.buddyChats = buddyChatsLink.get();
    object.chatConverter = chatConverterLink.get();
    // Parent-class fields are filled last, on the same object.
    activityLink.injectMembers(object);
  }

}
