/*
 * Provides DefaultChatMessageFactory instances under the ChatMessageConverter keys. attach
 * resolves an AppX binding and an AppIndex binding, and injectMembers copies their values into the
 * app and resolver fields. No superclass members binding is requested, so injection sets only
 * these two fields. get builds a fresh instance, because the binding is not a singleton, and
 * injects it. attach has to run first, or both binding fields are null.
 */
package com.jalriro.circle.chat;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppIndex;
import dagger.internal.Binding;
import unnamed.DefaultChatMessageFactory;

/**
 * A binding for {@link com.jalriro.circle.chat.ChatMessageConverter}'s members.
 */
public final class ChatMessageConverter$$InjectAdapter extends Binding<DefaultChatMessageFactory> implements MembersInjector<DefaultChatMessageFactory>, Provider<DefaultChatMessageFactory> {
  private Binding<AppX> appXBinding;
  private Binding<AppIndex> appsBinding;

  public ChatMessageConverter$$InjectAdapter() {
    super("com.jalriro.circle.chat.ChatMessageConverter", "members/com.jalriro.circle.chat.ChatMessageConverter", false, DefaultChatMessageFactory.class);
  }

  @Override public void attach(Linker linker) {
    appXBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", DefaultChatMessageFactory.class, getClass().getClassLoader());
    // The key string and the cast type differ. The cast is unchecked, so a binding of another type
    // would only fail when its value is assigned to resolver.
    appsBinding = (Binding<AppIndex>) linker.requestBinding("com.jalriro.appexp.aboutapps.Apps", DefaultChatMessageFactory.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members-injection set because get reaches them only through
    // injectMembers.
    injectMembersBindings.add(appXBinding);
    injectMembersBindings.add(appsBinding);
  }

  @Override public DefaultChatMessageFactory get() {
    DefaultChatMessageFactory result = new DefaultChatMessageFactory();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DefaultChatMessageFactory object) {
    object.app = appXBinding.get();
    object.resolver = appsBinding.get();
  }
}
