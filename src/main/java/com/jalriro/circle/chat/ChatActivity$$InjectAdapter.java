/*
 * Supplies Dagger with a binding for ChatActivity. attach looks up one binding per injected field
 * by its key string, and getDependencies reports all of them as members-injection dependencies.
 * injectMembers copies each binding's value into the matching activity field and then passes the
 * object to the superclass's members binding. get builds an activity with its no-argument
 * constructor and injects it. attach must run before get or injectMembers, because the binding
 * fields stay null until then.
 */
package com.jalriro.circle.chat;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.ChatPresenterContract;
import unnamed.ChatService;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.Logger;
import unnamed.TrackerApi;

public final class ChatActivity$$InjectAdapter extends Binding<ChatActivity> implements MembersInjector<ChatActivity>, Provider<ChatActivity> {
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<ChatService> chatController;
  private Binding<ChatPresenterContract> xmppChatController;
  private Binding<AppX> appXHolder;
  private Binding<Logger> logger;
  private Binding<LoginSettings> prefs;
  private Binding<JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds> parent;

  public ChatActivity$$InjectAdapter() {
    // The first key is the provides key and the second is the members key; false marks the binding
    // as not a singleton.
    super("com.jalriro.circle.chat.ChatActivity", "members/com.jalriro.circle.chat.ChatActivity", false, ChatActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each lookup uses its key string exactly as written, so that string must match a registered
    // binding even where it differs from the field type's name.
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", ChatActivity.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChatActivity.class, getClass().getClassLoader());
    chatController = (Binding<ChatService>) linker.requestBinding("com.jalriro.circle.javalvchat.ChatControllerI", ChatActivity.class, getClass().getClassLoader());
    xmppChatController = (Binding<ChatPresenterContract>) linker.requestBinding("com.jalriro.circle.chat.XmppChatControllerI", ChatActivity.class, getClass().getClassLoader());
    appXHolder = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", ChatActivity.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", ChatActivity.class, getClass().getClassLoader());
    prefs = (Binding<LoginSettings>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", ChatActivity.class, getClass().getClassLoader());
    // This lookup passes false for mustHaveInjections and true for library, so a superclass with
    // no injectable fields does not fail the graph.
    parent = (Binding<JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds", ChatActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight go into the members-injection set and none into the get set, because the activity
    // receives values only through its fields.
    injectMembersBindings.add(ssoController);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(chatController);
    injectMembersBindings.add(xmppChatController);
    injectMembersBindings.add(appXHolder);
    injectMembersBindings.add(logger);
    injectMembersBindings.add(prefs);
    injectMembersBindings.add(parent);
  }

  @Override
  public ChatActivity get() {
    ChatActivity result = new ChatActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChatActivity object) {
    // The fields declared on ChatActivity are filled first; the parent binding then fills the
    // superclass fields of the same object.
    object.ssoController = ssoController.get();
    object.tracker = tracker.get();
    object.chatController = chatController.get();
    object.xmppChatController = xmppChatController.get();
    object.appXHolder = appXHolder.get();
    object.logger = logger.get();
    object.prefs = prefs.get();
    parent.injectMembers(object);
  }
}
