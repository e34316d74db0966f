/*
 * Dagger 1 binding that creates ChatMessageBOImpl with its no-argument constructor and injects
 * three fields from bindings the linker resolves in attach. attach must run before get or
 * injectMembers, because both dereference the binding fields it fills. getDependencies lists the
 * same three bindings as members dependencies, so the graph can link and check them. The false
 * passed to the Binding constructor marks it as not a singleton, so every get returns a freshly
 * injected object.
 */
package com.jalriro.appexp.bo;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.LocalDatabase;
import unnamed.Logger;
import unnamed.LoginSession;

/**
 * A binding representing a constructor or method that needs to have all its reflected injections
 * performed.
 */
public final class ChatMessageBOImpl$$InjectAdapter extends Binding<ChatMessageBOImpl>
    implements Provider<ChatMessageBOImpl>, MembersInjector<ChatMessageBOImpl> {
  private Binding<LocalDatabase> jalriroDb;
  private Binding<Logger> logger;
  private Binding<LoginSession> ssoController;

  @SuppressWarnings("unchecked")
  public ChatMessageBOImpl$$InjectAdapter() {
    super("com.jalriro.appexp.bo.ChatMessageBOImpl",
        "members/com.jalriro.appexp.bo.ChatMessageBOImpl", false, ChatMessageBOImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    jalriroDb = (Binding<LocalDatabase>)
        linker.requestBinding("com.jalriro.appexp.jalriro.JalriroDbI",
        ChatMessageBOImpl.class, getClass().getClassLoader());
    logger = (Binding<Logger>)
        linker.requestBinding("com.jalriro.appexp.android.LoggerI",
        ChatMessageBOImpl.class, getClass().getClassLoader());
    // Whatever is bound under the session-controller key ends up in the object's prefs field, not
    // a field named after the key.
    ssoController = (Binding<LoginSession>)
        linker.requestBinding("com.jalriro.appexp.sso.SsoController",
        ChatMessageBOImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(jalriroDb);
    injectMembersBindings.add(logger);
    injectMembersBindings.add(ssoController);
  }

  @Override
  public ChatMessageBOImpl get() {
    ChatMessageBOImpl result = new ChatMessageBOImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChatMessageBOImpl object) {
    // Fields are assigned in attach order; any binding left unlinked would throw here before the
    // later fields are set.
    object.daoProvider = jalriroDb.get();
    object.logger = logger.get();
    object.prefs = ssoController.get();
  }

}
