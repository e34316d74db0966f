/*
 * Supplies DeviceIdentityImpl objects to Dagger and fills their prefs field. attach must run
 * first, because it looks up the preferences binding by its key through the Linker.
 * getDependencies then reports that binding as a members-injection dependency. get builds the
 * object with its no-argument constructor and injects prefs into it.
 */
package com.jalriro.appexp.jalriro;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsPreferences;
import dagger.internal.Binding;
import unnamed.DeviceIdentityImpl;

public final class JalriroId$$InjectAdapter extends Binding<DeviceIdentityImpl> implements MembersInjector<DeviceIdentityImpl>, Provider<DeviceIdentityImpl> {
  private Binding<AdsPreferences> appPrefProvider;

  public JalriroId$$InjectAdapter() {
    // The false flag leaves this binding unscoped. One shared instance exists only because the
    // @Singleton DeviceIdentity provider in JalriroModule receives the object built here.
    super("com.jalriro.appexp.jalriro.JalriroId", "members/com.jalriro.appexp.jalriro.JalriroId", false, DeviceIdentityImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appPrefProvider = (Binding<AdsPreferences>) linker.requestBinding("com.jalriro.appexp.android.AppPref", DeviceIdentityImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appPrefProvider);
  }

  @Override
  public DeviceIdentityImpl get() {
    DeviceIdentityImpl result = new DeviceIdentityImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeviceIdentityImpl object) {
    object.prefs = appPrefProvider.get();
  }

}
