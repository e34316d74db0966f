package com.jalriro.appexp.adsx;

import android.content.Context;
import android.view.WindowManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;

/**
 * Binding for AdsDim that supplies a Context and a WindowManager through field injection.
 */
public final class AdsDim$$InjectAdapter extends Binding<AdsDim> implements MembersInjector<AdsDim>, Provider<AdsDim> {
  private Binding<Context> contextBinding;
  private Binding<WindowManager> windowManagerBinding;

  public AdsDim$$InjectAdapter() {
    super("com.jalriro.appexp.adsx.AdsDim", "members/com.jalriro.appexp.adsx.AdsDim", false, AdsDim.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", AdsDim.class, getClass().getClassLoader());
    // Both dependencies are plain type keys with no "members/" prefix, so each resolves to a full
    // provider binding.
    windowManagerBinding = (Binding<WindowManager>)linker.requestBinding("android.view.WindowManager", AdsDim.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependencies for staging injections and
   * provisions.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Both bindings are field dependencies, not constructor ones, because AdsDim is created with
    // no arguments.
    injectBindings.add(contextBinding);
    injectBindings.add(windowManagerBinding);
  }

  /**
   * Returns a provided instance.
   */
  @Override
  public AdsDim get() {
    AdsDim result = new AdsDim();
    // The returned instance has context and windowManager set; nothing else is injected here.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AdsDim object) {
    object.context = contextBinding.get();
    object.windowManager = windowManagerBinding.get();
  }

}
