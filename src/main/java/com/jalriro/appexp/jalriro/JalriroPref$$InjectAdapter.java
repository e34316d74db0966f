/*
 * Builds a JalriroPref with its no-argument constructor and fills its prefs field from a linked
 * preferences binding. attach must run before getDependencies, get or injectMembers, because it
 * sets the binding that they read.
 */
package com.jalriro.appexp.jalriro;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsPreferences;
import dagger.internal.Binding;

/**
 * Binding for members/...JalriroPref
 */
@SuppressWarnings("ALL")
public final class JalriroPref$$InjectAdapter extends Binding<JalriroPref> implements MembersInjector<JalriroPref>, Provider<JalriroPref> {
  private Binding<AdsPreferences> appPrefBinding;

  public JalriroPref$$InjectAdapter() {
    super("com.jalriro.appexp.jalriro.JalriroPref", "members/com.jalriro.appexp.jalriro.JalriroPref", false, JalriroPref.class);
  }

  @Override
  public void attach(Linker linker) {
    // The binding is requested under the key "com.jalriro.appexp.android.AppPref", not under the
    // AdsPreferences type name, and the cast depends on that key giving an AdsPreferences binding.
    appPrefBinding = (Binding<AdsPreferences>) linker.requestBinding("com.jalriro.appexp.android.AppPref", JalriroPref.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appPrefBinding);
  }

  @Override
  public JalriroPref get() {
    JalriroPref result = new JalriroPref();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JalriroPref object) {
    object.prefs = appPrefBinding.get();
  }

}
