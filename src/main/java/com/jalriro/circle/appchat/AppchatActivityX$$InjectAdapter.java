/*
 * Dagger binding that creates and member-injects AppchatActivityX. attach() requests the config
 * controller binding, the AppX binding and the members binding of AppchatActivity. get()
 * constructs a new instance and injectMembers() fills both fields. It then delegates to the
 * AppchatActivity members binding, which in turn fills that class's fields and those of
 * ChatActivityX. attach() must have run first.
 */
package com.jalriro.circle.appchat;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppChatConfigView;
import dagger.internal.Binding;

/**
 * A {@code Binding} of injectable members.
 */
public final class AppchatActivityX$$InjectAdapter extends Binding<AppchatActivityX> implements MembersInjector<AppchatActivityX>, Provider<AppchatActivityX> {
  private Binding<AppChatConfigView> configController;
  private Binding<AppX> app;
  /**
   * Injecting through this binding fills the whole inheritance chain in one call.
   */
  private Binding<AppchatActivity> superBinding;

  /**
   * Creates a binding for {@code AppchatActivityX}.
   */
  public AppchatActivityX$$InjectAdapter() {
    super("com.jalriro.circle.appchat.AppchatActivityX", "members/com.jalriro.circle.appchat.AppchatActivityX", false, AppchatActivityX.class);
  }

  /**
   * Links to each injectable field in {@code AppchatActivityX} and to its superclass members.
   */
  @Override public void attach(Linker linker) {
    configController = (Binding<AppChatConfigView>) linker.requestBinding("com.jalriro.circle.appchatconfig.AppChatConfigControllerI", AppchatActivityX.class, getClass().getClassLoader());
    app = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", AppchatActivityX.class, getClass().getClassLoader());
    // Passes the same flags as the parent's adapter, so the superclass is injected as a library
    // members binding.
    superBinding = (Binding<AppchatActivity>) linker.requestBinding("members/com.jalriro.circle.appchat.AppchatActivity", AppchatActivityX.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings used for member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Only injection dependencies are listed; the no-arg constructor needs no provided bindings.
    injectBindings.add(configController);
    injectBindings.add(app);
    injectBindings.add(superBinding);
  }

  @Override public AppchatActivityX get() {
    AppchatActivityX result = new AppchatActivityX();
    injectMembers(result);
    return result;
  }

  /**
   * The subclass fields are set first, then the inherited ones.
   */
  @Override public void injectMembers(AppchatActivityX object) {
    object.configController = configController.get();
    object.app = app.get();
    superBinding.injectMembers(object);
  }
}
