/*
 * Dagger 1 binding for BuddyChatActivityX. attach fetches the buddy config controller and AppX
 * bindings plus the members binding of BuddyChatActivity, and getDependencies reports all three.
 * get builds a new activity and injects it. injectMembers sets buddyConfigController and app, then
 * delegates to the BuddyChatActivity binding, which goes on to fill buddyChats, chatConverter and
 * the ChatActivityX fields. attach must run first.
 */
package com.jalriro.circle.buddychat;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddyConfigApi;

public final class BuddyChatActivityX$$InjectAdapter
    extends Binding<BuddyChatActivityX>
    implements MembersInjector<BuddyChatActivityX>, Provider<BuddyChatActivityX>
{
  private Binding<BuddyConfigApi> buddyConfigLink;
  private Binding<AppX> appLink;
  private Binding<BuddyChatActivity> buddyChatLink;

  public BuddyChatActivityX$$InjectAdapter()
  {
    // false means each get returns a new activity.
    super("com.jalriro.circle.buddychat.BuddyChatActivityX", "members/com.jalriro.circle.buddychat.BuddyChatActivityX", false, BuddyChatActivityX.class);
  }

  @Override
  public void attach(Linker linker)
  {
    buddyConfigLink = (Binding<BuddyConfigApi>) linker.requestBinding("com.jalriro.circle.buddyconfig.BuddyConfigControllerI", BuddyChatActivityX.class, getClass().getClassLoader());
    appLink = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", BuddyChatActivityX.class, getClass().getClassLoader());
    // Through this members key the whole parent chain is injected into the same object.
    buddyChatLink = (Binding<BuddyChatActivity>) linker.requestBinding("members/com.jalriro.circle.buddychat.BuddyChatActivity", BuddyChatActivityX.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(buddyConfigLink);
    injectMembersBindings.add(appLink);
    injectMembersBindings.add(buddyChatLink);
  }

  @Override
  public BuddyChatActivityX get()
  {
    BuddyChatActivityX result = new BuddyChatActivityX();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyChatActivityX object)
  {
    object.buddyConfigController = buddyConfigLink.get();
    object.app = appLink.get();
    buddyChatLink.injectMembers(object);
  }

}
