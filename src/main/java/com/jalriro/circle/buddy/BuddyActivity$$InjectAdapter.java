/*
 * Dagger binding that creates BuddyActivity and fills its four injected fields. Attach looks each
 * one up by key string, getDependencies reports them together with the UserActivity members
 * binding, and get or injectMembers may run only after attach. Inherited UserActivity fields are
 * injected by delegating to that base binding once the own fields are set.
 */
package com.jalriro.circle.buddy;

import com.jalriro.user.account.UserActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddyReqApi;
import unnamed.BuddyRespApi;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddyActivity$$InjectAdapter extends Binding<BuddyActivity>
    implements MembersInjector<BuddyActivity>, Provider<BuddyActivity> {
   
   private Binding<TrackerApi> trackerBinding;
   private Binding<LoginSession> ssoBinding;
   private Binding<BuddyReqApi> buddyReqBinding;
   private Binding<BuddyRespApi> buddyRespBinding;

   /**
    * Members-only binding of the base class, used for its injected fields and not for creating
    * instances.
    */
   private Binding<UserActivity> userActivityBinding;

  /** Creates a new binding to the constructor. */
  public BuddyActivity$$InjectAdapter() {
    // Both keys come from the class name, and the binding is not a singleton.
    super("com.jalriro.circle.buddy.BuddyActivity", "members/" + 
         "com.jalriro.circle.buddy.BuddyActivity",
          false,
         BuddyActivity.class);
  }

  /** Retrieves bindings to the linked bindings. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
        BuddyActivity.class, getClass().getClassLoader());
    ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController",
        BuddyActivity.class, getClass().getClassLoader());
    buddyReqBinding = (Binding<BuddyReqApi>) linker.requestBinding("com.jalriro.circle.buddyreq.BuddyReqControllerI",
        BuddyActivity.class, getClass().getClassLoader());
    buddyRespBinding = (Binding<BuddyRespApi>) linker.requestBinding("com.jalriro.circle.buddyresp.BuddyRespControllerI",
        BuddyActivity.class, getClass().getClassLoader());

    // mustHaveInjections false and library true: Dagger's flags for a supertype members binding
    // that need not have injectable fields.
    userActivityBinding = (Binding<UserActivity>) linker.requestBinding("members/com.jalriro.user.account.UserActivity",
        BuddyActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /** Adds the dependencies of this binding. */
  @Override public void getDependencies(Set<Binding<?>> injectables,
                              Set<Binding<?>> dependencies) {
    dependencies.add(trackerBinding);
    dependencies.add(ssoBinding);
    dependencies.add(buddyReqBinding);
    dependencies.add(buddyRespBinding);
    dependencies.add(userActivityBinding);
  }

  /** Returns a fully-injected instance of {@code BuddyActivity}. */
  @Override public BuddyActivity get() {
    // Uses the no-argument constructor and then injects, so fields stay null until injectMembers
    // returns.
    BuddyActivity result = new BuddyActivity();
    injectMembers(result);
    return result;
  }

  /** Injects any members of {@code BuddyActivity}. */
  @Override public void injectMembers(BuddyActivity object) {
    object.tracker = trackerBinding.get();
    object.ssoController = ssoBinding.get();
    object.buddyReqController = buddyReqBinding.get();
    object.buddyRespController = buddyRespBinding.get();

    // Inherited UserActivity fields are filled by the base binding after this class's own four.
    userActivityBinding.injectMembers(object);
  }
}
