/*
 * Wires AppChatsActivity into the Dagger 1 graph by field injection. attach resolves six value
 * bindings and one superclass members binding by string key. injectMembers copies each resolved
 * value into the activity's package-visible @Inject fields and then runs injection for the
 * JalriroXmppLifecycleDispatchListActivityWithAds superclass. get combines construction with the
 * same injection. getDependencies exposes all seven bindings so the graph can be checked before
 * use.
 */
package com.jalriro.circle.appchats;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BroadcastManager;
import unnamed.ChatMessageFactory;
import unnamed.AppChatsView;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class AppChatsActivity$$InjectAdapter extends Binding<AppChatsActivity> implements Provider<AppChatsActivity>, MembersInjector<AppChatsActivity> {
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<AppChatsView> chatController;
  private Binding<ChatMessageFactory> messageConverter;
  private Binding<AppX> app;
  private Binding<BroadcastManager> notificationCenter;
  private Binding<JalriroXmppLifecycleDispatchListActivityWithAds> activityMembers;

  public AppChatsActivity$$InjectAdapter() {
    // false marks the binding as not a singleton, so get() creates a fresh activity on every call.
    super("com.jalriro.circle.appchats.AppChatsActivity", "members/com.jalriro.circle.appchats.AppChatsActivity", false, AppChatsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", AppChatsActivity.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppChatsActivity.class, getClass().getClassLoader());
    // The key names the chats controller interface, and the object it resolves to is stored in the
    // activity's chatController field.
    chatController = (Binding<AppChatsView>) linker.requestBinding("com.jalriro.circle.appchats.AppChatsControllerI", AppChatsActivity.class, getClass().getClassLoader());
    messageConverter = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", AppChatsActivity.class, getClass().getClassLoader());
    app = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", AppChatsActivity.class, getClass().getClassLoader());
    notificationCenter = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", AppChatsActivity.class, getClass().getClassLoader());
    // This key is a "members/" key, so it resolves to the superclass's field injector rather than
    // a provider; false and true are the mustHaveInjections and library flags.
    activityMembers = (Binding<JalriroXmppLifecycleDispatchListActivityWithAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds", AppChatsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies of the current binding for
   * dependency based configuration check and resolution.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set, since the activity's no-argument constructor
    // takes no injected arguments.
    injectMembersBindings.add(ssoController);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(chatController);
    injectMembersBindings.add(messageConverter);
    injectMembersBindings.add(app);
    injectMembersBindings.add(notificationCenter);
    injectMembersBindings.add(activityMembers);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public AppChatsActivity get() {
    // For an instance created somewhere else, injectMembers on its own is the path that fills it;
    // get also constructs the object itself.
    AppChatsActivity result = new AppChatsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injected fields.  Note that
   * this <em>does not</em> inject constructor or method annotated fields.
   */
  @Override
  public void injectMembers(AppChatsActivity object) {
    // All seven bindings must have been attached first, because each get() or injectMembers call
    // here dereferences a field set in attach.
    object.ssoController = ssoController.get();
    object.tracker = tracker.get();
    object.chatController = chatController.get();
    object.messageConverter = messageConverter.get();
    object.app = app.get();
    object.notificationCenter = notificationCenter.get();
    // The superclass injection runs after this class's fields are assigned.
    activityMembers.injectMembers(object);
  }

}
