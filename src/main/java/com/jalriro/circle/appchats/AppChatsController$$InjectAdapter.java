/*
 * Provides AppChatsController instances to the Dagger 1 object graph by field injection. attach
 * resolves seven bindings by string key: six values and the AsyncController superclass members
 * binding. injectMembers copies the six values into the controller's fields and then injects the
 * superclass. It and get both require attach to have run first. getDependencies lists all seven
 * bindings as members-injection dependencies for the graph's configuration check.
 */
package com.jalriro.circle.appchats;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.circle.appchats.AppChatsController;
import unnamed.AppChatsFetcher;
import dagger.internal.Binding;
import unnamed.DataCache;
import unnamed.LoginSession;
import unnamed.MessageStore;
import unnamed.TrackerApi;

public final class AppChatsController$$InjectAdapter extends Binding<AppChatsController> implements Provider<AppChatsController>, MembersInjector<AppChatsController> {
  private Binding<LoginSession> ssoController;
  private Binding<DataCache> cache;
  private Binding<AppChatsFetcher> loader;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<MessageStore> chatMessageBO;
  private Binding<AsyncController> asyncController;

  public AppChatsController$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get() call returns a new controller.
    super("com.jalriro.circle.appchats.AppChatsController", "members/com.jalriro.circle.appchats.AppChatsController", false, AppChatsController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", AppChatsController.class, getClass().getClassLoader());
    cache = (Binding<DataCache>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroCacheI", AppChatsController.class, getClass().getClassLoader());
    loader = (Binding<AppChatsFetcher>) linker.requestBinding("com.jalriro.circle.appchats.AppChatsLoader", AppChatsController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AppChatsController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", AppChatsController.class, getClass().getClassLoader());
    // The message store comes from the key naming ChatMessageBO and is assigned to the
    // messageStore field; the key string, not the field name, decides which binding is resolved.
    chatMessageBO = (Binding<MessageStore>) linker.requestBinding("com.jalriro.appexp.bo.ChatMessageBO", AppChatsController.class, getClass().getClassLoader());
    // The "members/" key resolves the superclass's field injector instead of a provider; the
    // trailing false and true are the mustHaveInjections and library flags.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AppChatsController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies of the current binding for
   * dependency based configuration check and resolution.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because construction uses the no-argument constructor and
    // needs no injected arguments.
    injectMembersBindings.add(ssoController);
    injectMembersBindings.add(cache);
    injectMembersBindings.add(loader);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(chatMessageBO);
    injectMembersBindings.add(asyncController);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public AppChatsController get() {
    // Every field touched by injectMembers is set in attach, so calling get() before linking fails
    // on a null binding.
    AppChatsController result = new AppChatsController();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injected fields.  Note that
   * this <em>does not</em> inject constructor or method annotated fields.
   */
  @Override
  public void injectMembers(AppChatsController object) {
    object.permissionHelper = ssoController.get();
    object.cache = cache.get();
    object.chatFetcher = loader.get();
    object.analytics = tracker.get();
    object.trackable = trackable.get();
    object.messageStore = chatMessageBO.get();
    // Superclass injection runs after the controller's own six fields have been assigned.
    asyncController.injectMembers(object);
  }

}
