package com.jalriro.appexp.adsx;

import com.jalriro.appexp.browser.CordovaWebviewActivityX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.TrackerApi;
import dagger.internal.Binding;

/**
 * Binding for AdsJalriroActivity; the activity is built with a no-arg constructor and then
 * field-injected.
 */
public final class AdsJalriroActivity$$InjectAdapter extends Binding<AdsJalriroActivity> implements MembersInjector<AdsJalriroActivity>, Provider<AdsJalriroActivity> {
  private Binding<TrackerApi> trackerBinding;
  private Binding<CordovaWebviewActivityX> activityBinding;

  public AdsJalriroActivity$$InjectAdapter() {
    super("com.jalriro.appexp.adsx.AdsJalriroActivity", "members/com.jalriro.appexp.adsx.AdsJalriroActivity", false, AdsJalriroActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AdsJalriroActivity.class, getClass().getClassLoader());
    // Requests a members-only binding of CordovaWebviewActivityX, flagged false, true, so the
    // superclass's injected fields can be filled on this instance.
    activityBinding = (Binding<CordovaWebviewActivityX>)linker.requestBinding("members/com.jalriro.appexp.browser.CordovaWebviewActivityX", AdsJalriroActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependencies for staging injections and
   * provisions.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Both are field dependencies; no constructor dependencies exist, so getBindings is not used.
    injectBindings.add(trackerBinding);
    injectBindings.add(activityBinding);
  }

  /**
   * Returns a provided instance.
   */
  @Override
  public AdsJalriroActivity get() {
    AdsJalriroActivity result = new AdsJalriroActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AdsJalriroActivity object) {
    // tracker2 is overwritten here even though its declaration sets it to null.
    object.tracker2 = trackerBinding.get();
    // Superclass fields are injected after tracker2.
    activityBinding.injectMembers(object);
  }

}
