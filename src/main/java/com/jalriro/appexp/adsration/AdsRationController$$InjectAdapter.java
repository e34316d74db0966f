/*
 * Dagger binding for AdsRationController. The linker calls attach first to resolve four dependency
 * bindings by key, and getDependencies then reports all of them as field-injection dependencies.
 * get builds a controller with the no-arg constructor and hands it to injectMembers, which sets
 * three fields and passes the object to the AsyncController members binding for the inherited
 * fields. attach must run before get or injectMembers, because until then every binding field is
 * null.
 */
package com.jalriro.appexp.adsration;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.appexp.adsration.AdsRationController;
import unnamed.AdsRationLoader;
import unnamed.TrackerApi;
import dagger.internal.Binding;

public final class AdsRationController$$InjectAdapter extends Binding<AdsRationController> implements MembersInjector<AdsRationController>, Provider<AdsRationController> {
  private Binding<AdsRationLoader> loaderBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AsyncController> asyncControllerBinding;

  public AdsRationController$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a new
    // controller.
    super("com.jalriro.appexp.adsration.AdsRationController", "members/com.jalriro.appexp.adsration.AdsRationController", false, AdsRationController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The loader is looked up under the AdsRationLoader key, and the tracker under the TrackerI
    // key.
    loaderBinding = (Binding<AdsRationLoader>)linker.requestBinding("com.jalriro.appexp.adsration.AdsRationLoader", AdsRationController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", AdsRationController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", AdsRationController.class, getClass().getClassLoader());
    // The members/ key asks for a binding that injects AsyncController's fields into an existing
    // object rather than creating one.
    asyncControllerBinding = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", AdsRationController.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependencies for staging injections and
   * provisions.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // getBindings stays empty because construction needs nothing; every dependency is applied as a
    // field after construction.
    injectBindings.add(loaderBinding);
    injectBindings.add(trackerBinding);
    injectBindings.add(trackableBinding);
    injectBindings.add(asyncControllerBinding);
  }

  /**
   * Returns a provided instance.
   */
  @Override
  public AdsRationController get() {
    AdsRationController result = new AdsRationController();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AdsRationController object) {
    object.loader = loaderBinding.get();
    // The logger field receives the TrackerI binding.
    object.logger = trackerBinding.get();
    object.trackable = trackableBinding.get();
    asyncControllerBinding.injectMembers(object);
  }

}
