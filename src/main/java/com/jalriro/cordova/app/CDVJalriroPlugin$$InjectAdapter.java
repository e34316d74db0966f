package com.jalriro.cordova.app;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

import dagger.internal.Binding;
import unnamed.LocalDatabase;
import unnamed.Logger;
import unnamed.VersionChecker;

/**
 * Injection adapter for CDVJalriroPlugin: the key strings must match the binding names used by the
 * modules, not the field types.
 */
public final class CDVJalriroPlugin$$InjectAdapter extends Binding<CDVJalriroPlugin> implements MembersInjector<CDVJalriroPlugin>, Provider<CDVJalriroPlugin> {
  private Binding<AppX> appX;
  private Binding<VersionChecker> versioning;
  private Binding<Trackable> trackable;
  private Binding<LocalDatabase> database;
  private Binding<Logger> logger;
  private Binding<CordovaPlugin> supertype;

  public CDVJalriroPlugin$$InjectAdapter() {
    super("com.jalriro.cordova.app.CDVJalriroPlugin", "members/com.jalriro.cordova.app.CDVJalriroPlugin", false, CDVJalriroPlugin.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appX = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", CDVJalriroPlugin.class, getClass().getClassLoader());
    versioning = (Binding<VersionChecker>) linker.requestBinding("com.jalriro.appexp.version.VersioningI", CDVJalriroPlugin.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", CDVJalriroPlugin.class, getClass().getClassLoader());
    // The database field is requested under the JalriroDbI key, so the module must bind that key to
    // something assignable to LocalDatabase.
    database = (Binding<LocalDatabase>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroDbI", CDVJalriroPlugin.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", CDVJalriroPlugin.class, getClass().getClassLoader());
    // The trailing false, true mark a members-only binding for the superclass, which has no
    // provider of its own here.
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", CDVJalriroPlugin.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Everything goes into injectMembers and nothing into get, since all are field injections and
    // the constructor takes no arguments.
    injectMembers.add(appX);
    injectMembers.add(versioning);
    injectMembers.add(trackable);
    injectMembers.add(database);
    injectMembers.add(logger);
    injectMembers.add(supertype);
  }

  @Override
  public CDVJalriroPlugin get() {
    CDVJalriroPlugin result = new CDVJalriroPlugin();
	injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CDVJalriroPlugin object) {
    object.appX = appX.get();
    object.versioning = versioning.get();
    object.trackable = trackable.get();
    object.database = database.get();
    object.logger = logger.get();
    // The superclass is injected after the fields of this class.
    supertype.injectMembers(object);
  }

}
