/*
 * Builds `PicViewActivity` objects for Dagger and fills their injected fields. `attach` looks up
 * one binding per field by its string key, plus the members binding of the titlebar-and-ads
 * superclass. `getDependencies` reports those five bindings to the graph. `get` and
 * `injectMembers` then use them, so `attach` has to run before either.
 */
package com.jalriro.user.pic;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.PicDeleteCallback;
import unnamed.PicSetPresenter;
import unnamed.TrackerApi;

/**
 * Dagger binding that creates {@code PicViewActivity} instances and injects their fields.
 */
public final class PicViewActivity$$InjectAdapter extends Binding<PicViewActivity>
    implements Provider<PicViewActivity>, MembersInjector<PicViewActivity> {
  /**
   * Set in `attach` and read in `injectMembers`; null until `attach` has run.
   */
  private Binding<TrackerApi> trackerAdapter;
  private Binding<LoginSession> ssoAdapter;
  private Binding<PicSetPresenter> picSetAdapter;
  private Binding<PicDeleteCallback> picDeleteAdapter;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityAdapter;

  public PicViewActivity$$InjectAdapter() {
    // The provide key and members key are both derived from the activity's class name; `false`
    // marks the binding as not a singleton, so each `get` builds a new activity.
    super("com.jalriro.user.pic.PicViewActivity", "members/com.jalriro.user.pic.PicViewActivity", false, PicViewActivity.class);
  }  @Override

  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each field is resolved by a string key, not by its Java type, so the key and the cast type
    // must agree in the wider graph.
    trackerAdapter = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicViewActivity.class, getClass().getClassLoader());
    ssoAdapter = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", PicViewActivity.class, getClass().getClassLoader());
    picSetAdapter = (Binding<PicSetPresenter>) linker.requestBinding("com.jalriro.user.picset.PicSetControllerI", PicViewActivity.class, getClass().getClassLoader());
    picDeleteAdapter = (Binding<PicDeleteCallback>) linker.requestBinding("com.jalriro.user.pic.PicDeleteControllerI", PicViewActivity.class, getClass().getClassLoader());
    // The superclass members binding is requested with two extra boolean flags that the other four
    // requests do not pass.
    activityAdapter = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", PicViewActivity.class, getClass().getClassLoader(), false, true);
  }  @Override

  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    // The `injectables` set is left untouched; only the five bindings from `attach` are added as
    // dependencies.
    dependencies.add(trackerAdapter);
    dependencies.add(ssoAdapter);
    dependencies.add(picSetAdapter);
    dependencies.add(picDeleteAdapter);
    dependencies.add(activityAdapter);
  }  @Override

  public PicViewActivity get() {
    PicViewActivity result = new PicViewActivity();
    injectMembers(result);
    return result;
  }  @Override

  public void injectMembers(PicViewActivity e) {
    // Each field gets a value from its binding's `get`, and then the superclass members binding
    // injects the inherited fields into the same instance.
    e.tracker = trackerAdapter.get();
    e.ssoController = ssoAdapter.get();
    e.picSetController = picSetAdapter.get();
    e.picDeleteController = picDeleteAdapter.get();
    activityAdapter.injectMembers(e);
  }}
