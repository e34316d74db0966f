package com.jalriro.appexp.ads;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.appexp.ads.AdsJalriroController;
import unnamed.HouseAdsLoader;
import unnamed.TrackerApi;
import dagger.internal.Binding;

/**
 * Binding for AdsJalriroController that builds instances with a no-arg constructor and then fills
 * its injected fields from the linked bindings.
 */
public final class AdsJalriroController$$InjectAdapter extends Binding<AdsJalriroController> implements MembersInjector<AdsJalriroController>, Provider<AdsJalriroController> {
  private Binding<HouseAdsLoader> loaderBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AsyncController> asyncControllerBinding;

  public AdsJalriroController$$InjectAdapter() {
    // The second key carries the "members/" prefix so the same adapter also serves members-only
    // injection requests.
    super("com.jalriro.appexp.ads.AdsJalriroController", "members/com.jalriro.appexp.ads.AdsJalriroController", false, AdsJalriroController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    loaderBinding = (Binding<HouseAdsLoader>)linker.requestBinding("com.jalriro.appexp.ads.AdsJalriroLoader", AdsJalriroController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AdsJalriroController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", AdsJalriroController.class, getClass().getClassLoader());
    // The trailing false, true requests a members-only binding for the superclass, so
    // AsyncController fields are injected without building an AsyncController.
    asyncControllerBinding = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AdsJalriroController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependencies for staging injections and
   * provisions.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Only inject bindings are added, since construction takes no arguments and getBindings stays
    // empty.
    injectBindings.add(loaderBinding);
    injectBindings.add(trackerBinding);
    injectBindings.add(trackableBinding);
    injectBindings.add(asyncControllerBinding);
  }

  /**
   * Returns a provided instance.
   */
  @Override
  public AdsJalriroController get() {
    AdsJalriroController result = new AdsJalriroController();
    // Fields are set after construction, so the constructor must not rely on any injected field.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AdsJalriroController object) {
    object.loader = loaderBinding.get();
    object.logger = trackerBinding.get();
    object.trackable = trackableBinding.get();
    // Superclass members are injected last, after this class's own fields.
    asyncControllerBinding.injectMembers(object);
  }

}
