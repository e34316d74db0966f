package com.jalriro.cordova.app;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppHomeControllerI;
import dagger.internal.Binding;

/**
 * Injection adapter for CDVJalriro: fills appHomeController, then hands the remaining fields to the
 * base plugin's adapter.
 */
public final class CDVJalriro$$InjectAdapter extends Binding<CDVJalriro> implements MembersInjector<CDVJalriro>, Provider<CDVJalriro> {
  private Binding<AppHomeControllerI> appHomeController;
  private Binding<CDVJalriroPlugin> supertype;

  public CDVJalriro$$InjectAdapter() {
    super("com.jalriro.cordova.app.CDVJalriro", "members/com.jalriro.cordova.app.CDVJalriro", false, CDVJalriro.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key names the interface type that the field is declared with, so the module must bind
    // under exactly this name.
    appHomeController = (Binding<AppHomeControllerI>) linker.requestBinding("com.jalriro.sns.apphome.AppHomeControllerI", CDVJalriro.class, getClass().getClassLoader());
    supertype = (Binding<CDVJalriroPlugin>) linker.requestBinding("members/com.jalriro.cordova.app.CDVJalriroPlugin", CDVJalriro.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(appHomeController);
    injectMembers.add(supertype);
  }

  @Override
  public CDVJalriro get() {
    CDVJalriro result = new CDVJalriro();
	// Construction goes through injectMembers so that a provided instance is never returned with
	// empty fields.
	injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CDVJalriro object) {
    object.appHomeController = appHomeController.get();
    // Own field first, then the superclass's fields through the members binding.
    supertype.injectMembers(object);
  }

}
