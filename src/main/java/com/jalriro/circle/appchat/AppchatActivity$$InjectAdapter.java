/*
 * Dagger binding that creates and member-injects AppchatActivity instances. attach() looks up one
 * binding per injected field, plus a members binding for the superclass. getDependencies() reports
 * those bindings to the graph as injection dependencies. get() builds a new activity and hands it
 * to injectMembers(). injectMembers() fills the three fields and then lets the superclass binding
 * inject the inherited members. attach() must run before get() or injectMembers(), because until
 * then every binding field is null.
 */
package com.jalriro.circle.appchat;

import com.jalriro.circle.chat.ChatActivityX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppChatsView;
import dagger.internal.Binding;
import unnamed.ChatMessageFactory;
import unnamed.DeviceEmailContract;

/**
 * A {@code Binding} of injectable members.
 */
public final class AppchatActivity$$InjectAdapter extends Binding<AppchatActivity> implements MembersInjector<AppchatActivity>, Provider<AppchatActivity> {
  /**
   * Filled by attach() from the linker; each holds the binding whose get() supplies the matching
   * field of the activity.
   */
  private Binding<DeviceEmailContract> chatController2;
  private Binding<AppChatsView> appChatsController;
  private Binding<ChatMessageFactory> messageConverter;
  /**
   * Members-only binding for ChatActivityX, used to inject the inherited fields rather than to
   * construct an object.
   */
  private Binding<ChatActivityX> superBinding;

  /**
   * Creates a binding for {@code AppchatActivity}.
   */
  public AppchatActivity$$InjectAdapter() {
    // The provide key and the "members/" key name the same class; false marks the binding as not
    // singleton, so each get() returns a fresh activity.
    super("com.jalriro.circle.appchat.AppchatActivity", "members/com.jalriro.circle.appchat.AppchatActivity", false, AppchatActivity.class);
  }

  /**
   * Links to each injectable field in {@code AppchatActivity} and to its superclass members.
   */
  @Override public void attach(Linker linker) {
    // The key string is the one the linker resolves, whatever the declared field type is.
    chatController2 = (Binding<DeviceEmailContract>) linker.requestBinding("com.jalriro.circle.appchat.XmppAppchatControllerI", AppchatActivity.class, getClass().getClassLoader());
    appChatsController = (Binding<AppChatsView>) linker.requestBinding("com.jalriro.circle.appchats.AppChatsControllerI", AppchatActivity.class, getClass().getClassLoader());
    messageConverter = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", AppchatActivity.class, getClass().getClassLoader());
    // The trailing false, true are Dagger's mustHaveInjections and library flags, so the
    // superclass need not declare injections of its own.
    superBinding = (Binding<ChatActivityX>) linker.requestBinding("members/com.jalriro.circle.chat.ChatActivityX", AppchatActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings used for member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // getBindings stays empty because construction takes no injected arguments; only field and
    // superclass injection depend on other bindings.
    injectBindings.add(chatController2);
    injectBindings.add(appChatsController);
    injectBindings.add(messageConverter);
    injectBindings.add(superBinding);
  }

  /**
   * Uses the no-arg constructor and then injects, so the caller gets a fully populated object.
   */
  @Override public AppchatActivity get() {
    AppchatActivity result = new AppchatActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AppchatActivity object) {
    object.chatController2 = chatController2.get();
    object.appChatsController = appChatsController.get();
    object.messageConverter = messageConverter.get();
    // Runs after this class's own fields are set, so the inherited members are filled last.
    superBinding.injectMembers(object);
  }
}
