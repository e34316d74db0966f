/*
 * Dagger binding that creates BuddiesActivity and fills its five injected fields. The linker first
 * calls attach to look up each dependency by its key string, and getDependencies then reports
 * those bindings so the graph can be checked. Only after that may get or injectMembers run, since
 * both read the bindings that attach stored. Inherited members are handed on to the binding of the
 * base activity.
 */
package com.jalriro.circle.buddy;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddyChatSource;
import unnamed.BuddyListApi;
import unnamed.LoginSession;
import unnamed.Logger;
import unnamed.TrackerApi;

public final class BuddiesActivity$$InjectAdapter extends Binding<BuddiesActivity>
    implements MembersInjector<BuddiesActivity>, Provider<BuddiesActivity> {
   
   private Binding<LoginSession> ssoBinding;
   private Binding<TrackerApi> trackerBinding;
   private Binding<BuddyListApi> buddiesBinding;
   private Binding<BuddyChatSource> xmppBuddiesBinding;
   private Binding<Logger> loggerBinding;

   /**
    * Members binding of the base activity; it injects fields declared above BuddiesActivity and
    * does not provide an instance.
    */
   private Binding<JalriroXmppLifecycleDispatchListActivityWithAds> activityBinding;

  /** Creates a new binding to the constructor. */
  public BuddiesActivity$$InjectAdapter() {
    // The provide key and the members key are both built from the class name, the binding is not a
    // singleton, and the class is recorded as what required it.
    super("com.jalriro.circle.buddy.BuddiesActivity", "members/" + 
         "com.jalriro.circle.buddy.BuddiesActivity",
          false,
         BuddiesActivity.class);
  }

  /** Retrieves bindings to the linked bindings. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
	  // Each dependency is found by its key string, not by the cast type; the cast is unchecked,
	  // so the key alone decides what object is later assigned to the field.
	  ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController",
            BuddiesActivity.class, getClass().getClassLoader());

    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
        BuddiesActivity.class, getClass().getClassLoader());
    
    buddiesBinding = (Binding<BuddyListApi>) linker.requestBinding("com.jalriro.circle.buddies.BuddiesControllerI",
            BuddiesActivity.class, getClass().getClassLoader());
    xmppBuddiesBinding = (Binding<BuddyChatSource>) linker.requestBinding("com.jalriro.circle.buddy.XmppBuddiesControllerI",
            BuddiesActivity.class, getClass().getClassLoader());
    loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI",
            BuddiesActivity.class, getClass().getClassLoader());

    // The extra flags are Dagger's mustHaveInjections (false) and library (true), so the base
    // class may have no injectable members and the binding is not reported as unused.
    activityBinding = (Binding<JalriroXmppLifecycleDispatchListActivityWithAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds",
            BuddiesActivity.class,
            getClass().getClassLoader(), false, true);
  }

  /** Adds the dependencies of this binding. */
  @Override public void getDependencies(Set<Binding<?>> injectables,
                              Set<Binding<?>> dependencies) {
	  // Only the dependencies set is filled; this binding adds nothing to injectables.
	  dependencies.add(ssoBinding);
    dependencies.add(trackerBinding);
    dependencies.add(buddiesBinding);
    dependencies.add(xmppBuddiesBinding);
    dependencies.add(loggerBinding);
    dependencies.add(activityBinding);
  }

  /** Returns a fully-injected instance of {@code BuddiesActivity}. */
  @Override public BuddiesActivity get() {
    BuddiesActivity result = new BuddiesActivity();
    injectMembers(result);
    return result;
  }

  /** Injects any members of {@code BuddiesActivity}. */
  @Override public void injectMembers(BuddiesActivity object) {
	  // Own fields are set first, and the base binding then fills the inherited ones.
	  object.ssoController = ssoBinding.get();
    object.tracker = trackerBinding.get();
    object.buddiesController = buddiesBinding.get();
    object.xmppBuddiesController = xmppBuddiesBinding.get();
    object.logger = loggerBinding.get();

    activityBinding.injectMembers(object);
  }
}
