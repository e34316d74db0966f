/*
 * Builds `PicsActivity` objects for Dagger and fills their injected fields. `attach` requests
 * three field bindings by string key, plus the members binding of the titlebar superclass.
 * `getDependencies` reports these four to the graph. `get` and `injectMembers` read from them, so
 * `attach` must have run first.
 */
package com.jalriro.user.pics;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.PicsPresenter;
import unnamed.TrackerApi;

/**
 * Dagger binding that creates {@code PicsActivity} instances and injects their fields.
 */
public final class PicsActivity$$InjectAdapter extends Binding<PicsActivity>
    implements Provider<PicsActivity>, MembersInjector<PicsActivity> {
  /**
   * Assigned in `attach`; `injectMembers` relies on every one of them being non-null.
   */
  private Binding<LoginSession> ssoAdapter;
  private Binding<TrackerApi> trackerAdapter;
  private Binding<PicsPresenter> picsAdapter;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebar> activityAdapter;

  public PicsActivity$$InjectAdapter() {
    // Not a singleton (`false`), so every `get` returns a new activity.
    super("com.jalriro.user.pics.PicsActivity", "members/com.jalriro.user.pics.PicsActivity", false, PicsActivity.class);
  }  @Override

  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ssoAdapter = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", PicsActivity.class, getClass().getClassLoader());
    trackerAdapter = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicsActivity.class, getClass().getClassLoader());
    picsAdapter = (Binding<PicsPresenter>) linker.requestBinding("com.jalriro.user.pics.PicsControllerI", PicsActivity.class, getClass().getClassLoader());
    // The superclass members binding takes two extra boolean flags that the field bindings do not
    // use.
    activityAdapter = (Binding<JalriroLifecycleDispatchActivityWithTitlebar>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar", PicsActivity.class, getClass().getClassLoader(), false, true);
  }  @Override

  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    // The `injectables` set is not modified; only dependencies are reported.
    dependencies.add(ssoAdapter);
    dependencies.add(trackerAdapter);
    dependencies.add(picsAdapter);
    dependencies.add(activityAdapter);
  }  @Override

  public PicsActivity get() {
    PicsActivity result = new PicsActivity();
    injectMembers(result);
    return result;
  }  @Override

  public void injectMembers(PicsActivity e) {
    // The fields are injected first, and then the superclass binding injects the inherited members
    // into the same object.
    e.ssoController = ssoAdapter.get();
    e.tracker = trackerAdapter.get();
    e.picsController = picsAdapter.get();
    activityAdapter.injectMembers(e);
  }}
