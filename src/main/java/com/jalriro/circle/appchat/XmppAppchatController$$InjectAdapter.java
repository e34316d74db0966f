/*
 * Dagger binding that creates and member-injects the app chat controller. The controller declares
 * no injected fields of its own, so attach() requests only the members binding of the chat
 * controller it extends. get() builds a new instance, and injectMembers() hands the object to that
 * members binding. attach() must have run first, or the superclass binding is null.
 */
package com.jalriro.circle.appchat;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.ChatPresenter;

/**
 * A {@code Binding} of injectable members.
 */
public final class XmppAppchatController$$InjectAdapter extends Binding<XmppAppchatController> implements MembersInjector<XmppAppchatController>, Provider<XmppAppchatController> {
  /**
   * The only dependency: the members binding registered under the XmppChatController key.
   */
  private Binding<ChatPresenter> superBinding;

  /**
   * Creates a binding for {@code XmppAppchatController}.
   */
  public XmppAppchatController$$InjectAdapter() {
    super("com.jalriro.circle.appchat.XmppAppchatController", "members/com.jalriro.circle.appchat.XmppAppchatController", false, XmppAppchatController.class);
  }

  /**
   * Links to the superclass members of {@code XmppAppchatController}.
   */
  @Override public void attach(Linker linker) {
    // Requested with the same library flags as the other adapters, so the superclass need not
    // declare injections.
    superBinding = (Binding<ChatPresenter>) linker.requestBinding("members/com.jalriro.circle.chat.XmppChatController", XmppAppchatController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings used for member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // The single injection dependency reported to the graph.
    injectBindings.add(superBinding);
  }

  @Override public XmppAppchatController get() {
    XmppAppchatController result = new XmppAppchatController();
    injectMembers(result);
    return result;
  }

  /**
   * All injection work happens in the superclass binding.
   */
  @Override public void injectMembers(XmppAppchatController object) {
    superBinding.injectMembers(object);
  }
}
