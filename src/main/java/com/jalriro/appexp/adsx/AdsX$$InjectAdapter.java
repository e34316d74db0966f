/*
 * Dagger binding for AdsX. attach resolves eight dependency bindings by key, and getDependencies
 * reports every one as a field-injection dependency. get builds an AdsX with the no-arg
 * constructor and calls injectMembers, which copies one instance from each binding into the
 * matching field. No superclass members binding is requested, so only the fields set here are
 * injected. attach must run before get or injectMembers, because the binding fields start out
 * null.
 */
package com.jalriro.appexp.adsx;

import android.content.Context;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.adwhirl.AdWhirlManagerI;
import unnamed.AdsBannerHeightSource;
import unnamed.HouseAdsView;
import unnamed.Logger;
import unnamed.TrackerApi;
import dagger.internal.Binding;

public final class AdsX$$InjectAdapter extends Binding<AdsX> implements MembersInjector<AdsX>, Provider<AdsX> {
  private Binding<Context> contextBinding;
  private Binding<HouseAdsView> controllerBinding;
  private Binding<AppX> appBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Logger> loggerBinding;
  private Binding<AdWhirlManagerI> adWhirlBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AdsBannerHeightSource> adsDimBinding;

  /**
   * The false argument marks the binding as not a singleton, so each get builds a new AdsX.
   */
  public AdsX$$InjectAdapter() {
    super("com.jalriro.appexp.adsx.AdsX", "members/com.jalriro.appexp.adsx.AdsX", false, AdsX.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", AdsX.class, getClass().getClassLoader());
    // The HouseAdsView binding is looked up under the AdsJalriroControllerI key.
    controllerBinding = (Binding<HouseAdsView>)linker.requestBinding("com.jalriro.appexp.ads.AdsJalriroControllerI", AdsX.class, getClass().getClassLoader());
    appBinding = (Binding<AppX>)linker.requestBinding("com.jalriro.appexp.vo.AppX", AdsX.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AdsX.class, getClass().getClassLoader());
    // Logger comes from the LoggerI key, and the tracker from the TrackerI key on the line above.
    loggerBinding = (Binding<Logger>)linker.requestBinding("com.jalriro.appexp.android.LoggerI", AdsX.class, getClass().getClassLoader());
    adWhirlBinding = (Binding<AdWhirlManagerI>)linker.requestBinding("com.adwhirl.AdWhirlManagerI", AdsX.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", AdsX.class, getClass().getClassLoader());
    // The AdsBannerHeightSource binding is looked up under the AdsDimI key.
    adsDimBinding = (Binding<AdsBannerHeightSource>)linker.requestBinding("com.jalriro.appexp.adsx.AdsDimI", AdsX.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependencies for staging injections and
   * provisions.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // All eight go into injectBindings and getBindings stays empty, because the no-arg constructor
    // needs nothing and every dependency is set as a field.
    injectBindings.add(contextBinding);
    injectBindings.add(controllerBinding);
    injectBindings.add(appBinding);
    injectBindings.add(trackerBinding);
    injectBindings.add(loggerBinding);
    injectBindings.add(adWhirlBinding);
    injectBindings.add(trackableBinding);
    injectBindings.add(adsDimBinding);
  }

  /**
   * Returns a provided instance.
   */
  @Override
  public AdsX get() {
    AdsX result = new AdsX();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AdsX object) {
    // Each get call on a binding supplies the instance for one field.
    object.context = contextBinding.get();
    // The field names differ from the binding types: the controller goes to houseAdsView, the
    // tracker to analytics, and AdsDimI to bannerHeightProvider.
    object.houseAdsView = controllerBinding.get();
    object.app = appBinding.get();
    object.analytics = trackerBinding.get();
    object.logger = loggerBinding.get();
    object.adWhirlConfig = adWhirlBinding.get();
    object.trackable = trackableBinding.get();
    object.bannerHeightProvider = adsDimBinding.get();
  }

}
