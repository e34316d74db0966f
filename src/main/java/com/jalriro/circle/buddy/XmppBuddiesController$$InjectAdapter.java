/*
 * Dagger 1 binding that builds XmppBuddiesController instances and fills their fields. attach
 * resolves, by string key on the Linker, the chat converter binding and the members binding of the
 * parent controller. getDependencies reports both so the graph can check them. get creates a
 * controller with its no-argument constructor and passes it to injectMembers. attach has to run
 * before get or injectMembers.
 */
package com.jalriro.circle.buddy;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BaseXmppController;
import unnamed.ChatMessageFactory;

/**
 * Dagger binding for XmppBuddiesController: sets chatStore, then injects the members declared
 * by the JalriroXmppAppController parent.
 */
public final class XmppBuddiesController$$InjectAdapter
    extends Binding<XmppBuddiesController>
    implements MembersInjector<XmppBuddiesController>, Provider<XmppBuddiesController>
{
  private Binding<ChatMessageFactory> chatConverterLink;
  private Binding<BaseXmppController> xmppAppLink;

  public XmppBuddiesController$$InjectAdapter()
  {
    // Not a singleton: every get call makes a new controller.
    super("com.jalriro.circle.buddy.XmppBuddiesController", "members/com.jalriro.circle.buddy.XmppBuddiesController", false, XmppBuddiesController.class);
  }

  @Override
  public void attach(Linker linker)
  {
    chatConverterLink = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", XmppBuddiesController.class, getClass().getClassLoader());
    // The members/ key requests only field injection for the parent class, not a provider for it.
    xmppAppLink = (Binding<BaseXmppController>) linker.requestBinding("members/com.jalriro.circle.xmpp.JalriroXmppAppController", XmppBuddiesController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(chatConverterLink);
    injectMembersBindings.add(xmppAppLink);
  }

  @Override
  public XmppBuddiesController get()
  {
    XmppBuddiesController result = new XmppBuddiesController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(XmppBuddiesController object)
  {
    object.chatStore = chatConverterLink.get();
    xmppAppLink.injectMembers(object);
  }

}
