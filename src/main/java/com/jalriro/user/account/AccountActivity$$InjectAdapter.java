/*
 * Builds and fills AccountActivity objects for Dagger's runtime. attach asks the Linker for one
 * binding per injected field, plus the members binding of the base activity. getDependencies
 * reports those same seven bindings. injectFields copies each binding's value into the matching
 * package-private field and then hands the object to the base binding. Every binding field stays
 * null until attach has run, so attach must come before get, injectMembers or newInstance. The
 * strings passed to requestBinding are lookup keys, so each binding resolves only if some module
 * provides under that exact key.
 */
package com.jalriro.user.account;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSettings;
import unnamed.Logger;
import unnamed.LoginSession;
import unnamed.LogoutCallback;
import unnamed.TrackerApi;

/**
 * Injection adapter for {@link AccountActivity}: creates instances and
 * injects their fields.
 */
public final class AccountActivity$$InjectAdapter extends Binding
    implements MembersInjector, Provider {

  private Binding<LoginSession> ssoControllerProvider;
  private Binding<TrackerApi> trackerProvider;
  private Binding<LogoutCallback> logoutControllerProvider;
  private Binding<AppX> appProvider;
  private Binding<Logger> loggerProvider;
  private Binding<LoginSettings> jalriroPrefsProvider;
  
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityProvider;

  public AccountActivity$$InjectAdapter() {
    // The first key is used to provide a new AccountActivity and the second to inject members into
    // an existing one. false marks the binding as not a singleton, so each get() builds a fresh
    // activity through newInstance.
    super("com.jalriro.user.account.AccountActivity", "members/com.jalriro.user.account.AccountActivity", false,
        AccountActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
	ssoControllerProvider = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", AccountActivity.class,
		      getClass().getClassLoader());
	trackerProvider = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", AccountActivity.class,
		      getClass().getClassLoader());
	logoutControllerProvider = (Binding<LogoutCallback>) linker.requestBinding("com.jalriro.user.logout.LogoutControllerI", AccountActivity.class,
		      getClass().getClassLoader());
    appProvider = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", AccountActivity.class,
	      getClass().getClassLoader());
    loggerProvider = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", AccountActivity.class,
	      getClass().getClassLoader());
    jalriroPrefsProvider = (Binding<LoginSettings>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", AccountActivity.class,
	      getClass().getClassLoader());
    // Asks for the base activity's members key rather than a type key, so the @Inject fields
    // declared in the superclass are also filled on the same object.
    activityProvider = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
        "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", AccountActivity.class,
        getClass().getClassLoader(), false, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
	  // Only injectMembersBindings receives entries; each binding requested in attach is listed
	  // here.
	  injectMembersBindings.add(ssoControllerProvider);
	  injectMembersBindings.add(trackerProvider);
	  injectMembersBindings.add(logoutControllerProvider);
	  injectMembersBindings.add(appProvider);
	  injectMembersBindings.add(loggerProvider);
	  injectMembersBindings.add(jalriroPrefsProvider);
	  
    injectMembersBindings.add(activityProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((AccountActivity) object);
  }

  public AccountActivity newInstance() {
    AccountActivity result = new AccountActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(AccountActivity object) {
	// Throws NullPointerException if attach has not run, because every provider field is still
	// null until then.
	object.ssoController = ssoControllerProvider.get();
	object.tracker = trackerProvider.get();
	object.logoutController = logoutControllerProvider.get();
	object.app = appProvider.get();
	object.logger = loggerProvider.get();
	object.jalriroPrefs = jalriroPrefsProvider.get();
    
    // Runs after this class's own assignments, on the same object. Those assignments reach the
    // fields directly, so AccountActivity's injected fields must stay non-private and in this
    // package.
    activityProvider.injectMembers(object);
  }

}
