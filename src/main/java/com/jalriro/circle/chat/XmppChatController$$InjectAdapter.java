/*
 * Provides ChatPresenter instances under the XmppChatController keys. attach resolves the
 * ChatMessageConverterI binding and the members injector of JalriroXmppAppController.
 * injectMembers sets factory and then hands the object to that injector, so the fields declared
 * higher up in its class chain are filled as well. Each get builds a new ChatPresenter and injects
 * it. attach must be called before get or injectMembers.
 */
package com.jalriro.circle.chat;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BaseXmppController;
import unnamed.ChatMessageFactory;
import unnamed.ChatPresenter;

/**
 * A binding for {@link com.jalriro.circle.chat.XmppChatController}'s members.
 */
public final class XmppChatController$$InjectAdapter extends Binding<ChatPresenter> implements MembersInjector<ChatPresenter>, Provider<ChatPresenter> {
  private Binding<ChatMessageFactory> chatMessageConverterBinding;
  private Binding<BaseXmppController> xmppAppControllerBinding;

  public XmppChatController$$InjectAdapter() {
    super("com.jalriro.circle.chat.XmppChatController", "members/com.jalriro.circle.chat.XmppChatController", false, ChatPresenter.class);
  }

  @Override public void attach(Linker linker) {
    chatMessageConverterBinding = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", ChatPresenter.class, getClass().getClassLoader());
    // Requesting by the "members/" key with library true means only field injection is needed from
    // the base type, not a way to construct it.
    xmppAppControllerBinding = (Binding<BaseXmppController>) linker.requestBinding("members/com.jalriro.circle.xmpp.JalriroXmppAppController", ChatPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(chatMessageConverterBinding);
    injectMembersBindings.add(xmppAppControllerBinding);
  }

  @Override public ChatPresenter get() {
    ChatPresenter result = new ChatPresenter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChatPresenter object) {
    object.factory = chatMessageConverterBinding.get();
    // The base injector receives the same object, after factory has already been set.
    xmppAppControllerBinding.injectMembers(object);
  }
}
