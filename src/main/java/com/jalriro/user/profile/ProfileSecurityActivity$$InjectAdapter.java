/*
 * Supplies ProfileSecurityActivity to the Dagger 1 object graph. attach looks up one binding for
 * each injected field, plus the superclass's members binding. getDependencies reports all of them
 * as members-injection dependencies, and get or injectMembers use them to fill an instance. attach
 * must run before get, injectMembers or injectFields, because until then every binding field is
 * null. An instance gets its own fields from the resolved bindings first and the superclass's
 * injected members last.
 */
package com.jalriro.user.profile;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.ProfilePresenter;
import unnamed.TrackerApi;

/**
 * Creates {@link ProfileSecurityActivity} instances and injects their fields.
 */
public final class ProfileSecurityActivity$$InjectAdapter
  extends Binding<ProfileSecurityActivity>
  implements MembersInjector<ProfileSecurityActivity>, Provider<ProfileSecurityActivity>
{
  /**
   * Each binding is resolved from the key string passed in attach, not from the field's declared
   * type, so the key decides which binding fills the field.
   */
  private Binding<LoginSettings> prefsBinding;
  private Binding<LoginSession> ssoBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<ProfilePresenter> profileControllerBinding;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> superBinding;

  @Override
  public ProfileSecurityActivity get()
  {
    return createInstance();
  }

  @Override
  public void injectMembers(ProfileSecurityActivity object)
  {
    injectFields(object);
  }

  @SuppressWarnings("unchecked")
  public ProfileSecurityActivity$$InjectAdapter()
  {
    // Arguments are the provide key, the members key with its "members/" prefix, false so the
    // binding is not a singleton and every get builds a new activity, and the class that requires
    // it.
    super("com.jalriro.user.profile.ProfileSecurityActivity", "members/" + "com.jalriro.user.profile.ProfileSecurityActivity", false, ProfileSecurityActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    prefsBinding = (Binding<LoginSettings>)linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", ProfileSecurityActivity.class, getClass().getClassLoader());
    ssoBinding = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", ProfileSecurityActivity.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", ProfileSecurityActivity.class, getClass().getClassLoader());
    profileControllerBinding = (Binding<ProfilePresenter>)linker.requestBinding("com.jalriro.user.profile.ProfileControllerI", ProfileSecurityActivity.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so only its field injection is used and
    // never its construction; the two extra flags are passed as false and true.
    superBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>)linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ProfileSecurityActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings is left empty because createInstance uses the no-argument constructor, so every
   * dependency is a field dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(prefsBinding);
    injectMembersBindings.add(ssoBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(profileControllerBinding);
    injectMembersBindings.add(superBinding);
  }

  public ProfileSecurityActivity createInstance()
  {
    ProfileSecurityActivity result = new ProfileSecurityActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(ProfileSecurityActivity object)
  {
    object.prefs = prefsBinding.get();
    object.ssoController = ssoBinding.get();
    object.tracker = trackerBinding.get();
    object.profileController = profileControllerBinding.get();
    // Runs after this class's own fields are set and passes the same object to the superclass
    // binding for its @Inject fields.
    superBinding.injectMembers(object);
  }
}
