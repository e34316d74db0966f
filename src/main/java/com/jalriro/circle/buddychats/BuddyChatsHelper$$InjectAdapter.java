/*
 * Dagger binding for ChatListFiller: attach resolves the session and converter keys,
 * getDependencies reports both as field dependencies, and get builds an instance and fills it.
 * attach must run first because the binding fields start null.
 */
package com.jalriro.circle.buddychats;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.ChatListFiller;
import unnamed.ChatMessageFactory;
import unnamed.LoginSession;

/**
 * Dagger binding for the buddy chats helper (ChatListFiller): built with its no-arg constructor,
 * then its two injected fields are filled.
 */
public final class BuddyChatsHelper$$InjectAdapter extends Binding<ChatListFiller> implements Provider<ChatListFiller>, MembersInjector<ChatListFiller> {
  private Binding<LoginSession> ssoControllerBinding_;
  private Binding<ChatMessageFactory> chatMessageConverterBinding_;

  /**
   * false leaves the binding unscoped, so every get call returns a new ChatListFiller.
   */
  public BuddyChatsHelper$$InjectAdapter() {
    super("com.jalriro.circle.buddychats.BuddyChatsHelper", "members/com.jalriro.circle.buddychats.BuddyChatsHelper", false, ChatListFiller.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The session is looked up under the SsoController key and the item binder under the
    // ChatMessageConverterI key.
    ssoControllerBinding_ = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", ChatListFiller.class, getClass().getClassLoader());
    chatMessageConverterBinding_ = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", ChatListFiller.class, getClass().getClassLoader());
  }

  /**
   * The constructor takes no arguments, so getBindings gets nothing.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ssoControllerBinding_);
    injectMembersBindings.add(chatMessageConverterBinding_);
  }

  @Override
  public ChatListFiller get() {
    ChatListFiller result = new ChatListFiller();
    injectMembers(result);
    return result;
  }

  /**
   * No superclass binding is applied here, so only these two fields are set by injection.
   */
  @Override
  public void injectMembers(ChatListFiller object) {
    object.session = ssoControllerBinding_.get();
    object.itemBinder = chatMessageConverterBinding_.get();
  }
}
