/*
 * Creates and injects ChatPicActivity objects. attach resolves the TrackerI binding and the
 * members injector of PostPicActivity. injectMembers sets tracker11 and then passes the object to
 * that injector, so the PostPicActivity fields are filled on the same instance. get constructs a
 * new activity on every call, because the binding is not a singleton. The binding fields stay null
 * until attach runs.
 */
package com.jalriro.circle.chatpic;

import com.jalriro.circle.postpic.PostPicActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A binding for {@link com.jalriro.circle.chatpic.ChatPicActivity}'s members.
 */
public final class ChatPicActivity$$InjectAdapter extends Binding<ChatPicActivity> implements MembersInjector<ChatPicActivity>, Provider<ChatPicActivity> {
  private Binding<TrackerApi> trackerBinding;
  private Binding<PostPicActivity> postPicActivityBinding;

  public ChatPicActivity$$InjectAdapter() {
    super("com.jalriro.circle.chatpic.ChatPicActivity", "members/com.jalriro.circle.chatpic.ChatPicActivity", false, ChatPicActivity.class);
  }

  @Override public void attach(Linker linker) {
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChatPicActivity.class, getClass().getClassLoader());
    // Only members injection is requested for PostPicActivity, since it serves as a superclass
    // here and is never constructed.
    postPicActivityBinding = (Binding<PostPicActivity>) linker.requestBinding("members/com.jalriro.circle.postpic.PostPicActivity", ChatPicActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed under members injection because get uses them only through
    // injectMembers.
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(postPicActivityBinding);
  }

  @Override public ChatPicActivity get() {
    ChatPicActivity result = new ChatPicActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChatPicActivity object) {
    object.tracker11 = trackerBinding.get();
    postPicActivityBinding.injectMembers(object);
  }
}
