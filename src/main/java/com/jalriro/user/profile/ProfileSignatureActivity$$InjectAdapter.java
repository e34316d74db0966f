/*
 * Supplies ProfileSignatureActivity to the Dagger 1 graph. attach resolves bindings for the
 * session, tracker and presenter fields, plus the superclass's members binding. get or
 * injectMembers then copy their values into an instance. attach has to run first, since every
 * binding field starts null. No LoginSettings binding is requested, which matches this activity's
 * three @Inject fields.
 */
package com.jalriro.user.profile;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.ProfilePresenter;
import unnamed.TrackerApi;

/**
 * Creates {@link ProfileSignatureActivity} instances and injects their fields.
 */
public final class ProfileSignatureActivity$$InjectAdapter
  extends Binding<ProfileSignatureActivity>
  implements MembersInjector<ProfileSignatureActivity>, Provider<ProfileSignatureActivity>
{
  /**
   * Each binding is found through the key string given in attach rather than through the field's
   * declared type.
   */
  private Binding<LoginSession> ssoBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<ProfilePresenter> profileControllerBinding;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> superBinding;

  @Override
  public ProfileSignatureActivity get()
  {
    return createInstance();
  }

  @Override
  public void injectMembers(ProfileSignatureActivity object)
  {
    injectFields(object);
  }

  @SuppressWarnings("unchecked")
  public ProfileSignatureActivity$$InjectAdapter()
  {
    // Arguments are the provide key, the "members/" key, false so every get creates a new
    // activity, and the requiring class.
    super("com.jalriro.user.profile.ProfileSignatureActivity", "members/" + "com.jalriro.user.profile.ProfileSignatureActivity", false, ProfileSignatureActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    ssoBinding = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", ProfileSignatureActivity.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", ProfileSignatureActivity.class, getClass().getClassLoader());
    profileControllerBinding = (Binding<ProfilePresenter>)linker.requestBinding("com.jalriro.user.profile.ProfileControllerI", ProfileSignatureActivity.class, getClass().getClassLoader());
    // Requested by members key, so the superclass contributes only its field injection and is
    // never constructed through this binding.
    superBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>)linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", ProfileSignatureActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because the activity is built with its no-argument constructor.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(ssoBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(profileControllerBinding);
    injectMembersBindings.add(superBinding);
  }

  public ProfileSignatureActivity createInstance()
  {
    ProfileSignatureActivity result = new ProfileSignatureActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(ProfileSignatureActivity object)
  {
    object.ssoController = ssoBinding.get();
    object.tracker = trackerBinding.get();
    object.profileController = profileControllerBinding.get();
    // Superclass members are injected last, after this class's three fields.
    superBinding.injectMembers(object);
  }
}
