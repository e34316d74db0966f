/*
 * Dagger 1 binding that builds AppHomeBOImpl with its no-argument constructor, then fills its
 * daoProvider and logger fields from two bindings resolved by the linker. attach must run before
 * get or injectMembers, because both read the binding fields it sets. The false passed to the
 * Binding constructor marks it as not a singleton, so each get call yields a new instance.
 */
package com.jalriro.appexp.bo;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.LocalDatabase;
import unnamed.Logger;

/**
 * A binding representing a constructor or method that needs to have all its reflected injections
 * performed.
 */
public final class AppHomeBOImpl$$InjectAdapter extends Binding<AppHomeBOImpl>
    implements Provider<AppHomeBOImpl>, MembersInjector<AppHomeBOImpl> {
  private Binding<LocalDatabase> jalriroDb;
  private Binding<Logger> logger;

  @SuppressWarnings("unchecked")
  public AppHomeBOImpl$$InjectAdapter() {
    super("com.jalriro.appexp.bo.AppHomeBOImpl",
        "members/com.jalriro.appexp.bo.AppHomeBOImpl", false, AppHomeBOImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    jalriroDb = (Binding<LocalDatabase>)
        linker.requestBinding("com.jalriro.appexp.jalriro.JalriroDbI",
        AppHomeBOImpl.class, getClass().getClassLoader());
    logger = (Binding<Logger>)
        linker.requestBinding("com.jalriro.appexp.android.LoggerI",
        AppHomeBOImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set and none into the get set, since the constructor takes no
    // arguments and only injectMembers needs them.
    injectMembersBindings.add(jalriroDb);
    injectMembersBindings.add(logger);
  }

  @Override
  public AppHomeBOImpl get() {
    AppHomeBOImpl result = new AppHomeBOImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppHomeBOImpl object) {
    object.daoProvider = jalriroDb.get();
    object.logger = logger.get();
  }

}
