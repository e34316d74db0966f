/*
 * Dagger binding that can both build and inject the activity. Linking must run attach before get
 * or injectMembers is used, because both hand the object to the superclass binding that attach
 * looks up.
 */
package com.jalriro.circle.buddychats;

import com.jalriro.circle.talk.TalksActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger member injector for BuddyChatsActivity. The class has no injected fields of its own, so
 * injecting it injects its superclass, the talks list.
 */
public final class BuddyChatsActivity$$InjectAdapter extends Binding<BuddyChatsActivity>
    implements MembersInjector<BuddyChatsActivity>, Provider<BuddyChatsActivity> {

  private Binding<TalksActivity> supertype;

  public BuddyChatsActivity$$InjectAdapter() {
    // The first key is non-null, so this binding can also provide instances, not only inject
    // members.
    super("com.jalriro.circle.buddychats.BuddyChatsActivity", "members/com.jalriro.circle.buddychats.BuddyChatsActivity", false, BuddyChatsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Looks up the superclass binding by its members-only key.
    supertype = (Binding<TalksActivity>) linker.requestBinding("members/com.jalriro.circle.talk.TalksActivity", BuddyChatsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registers the superclass binding as a members dependency so that it is linked along with
    // this one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public BuddyChatsActivity get() {
    // Builds the activity with its no-argument constructor and then fills in its inherited fields.
    BuddyChatsActivity result = new BuddyChatsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyChatsActivity object) {
    supertype.injectMembers(object);
  }
}
