/*
 * Dagger 1 binding that builds a BuddyReqsActivity and fills its fields. attach looks up five
 * bindings on the Linker by string key, and getDependencies reports all of them as
 * members-injection dependencies. get calls the no-argument constructor and then injectMembers,
 * which sets the four @Inject fields and then passes the same object to the parent activity's
 * members binding. attach has to run before get or injectMembers, because the link fields stay
 * null until then.
 */
package com.jalriro.circle.buddy;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BroadcastManager;
import unnamed.BuddyListApi;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class BuddyReqsActivity$$InjectAdapter
    extends Binding<BuddyReqsActivity>
    implements MembersInjector<BuddyReqsActivity>, Provider<BuddyReqsActivity>
{
  private Binding<LoginSession> ssoControllerLink;
  private Binding<TrackerApi> trackerLink;
  private Binding<BuddyListApi> buddiesControllerLink;
  private Binding<BroadcastManager> notificationCenterLink;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityLink;

  public BuddyReqsActivity$$InjectAdapter()
  {
    // The provide key and the members key name the same class, and false marks the binding as not
    // a singleton, so every get call returns a new activity.
    super("com.jalriro.circle.buddy.BuddyReqsActivity", "members/com.jalriro.circle.buddy.BuddyReqsActivity", false, BuddyReqsActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    ssoControllerLink = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BuddyReqsActivity.class, getClass().getClassLoader());
    trackerLink = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BuddyReqsActivity.class, getClass().getClassLoader());
    buddiesControllerLink = (Binding<BuddyListApi>) linker.requestBinding("com.jalriro.circle.buddies.BuddiesControllerI", BuddyReqsActivity.class, getClass().getClassLoader());
    notificationCenterLink = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", BuddyReqsActivity.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of the parent class, not for a way to
    // construct it.
    activityLink = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", BuddyReqsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(ssoControllerLink);
    injectMembersBindings.add(trackerLink);
    injectMembersBindings.add(buddiesControllerLink);
    injectMembersBindings.add(notificationCenterLink);
    injectMembersBindings.add(activityLink);
  }

  @Override
  public BuddyReqsActivity get()
  {
    BuddyReqsActivity result = new BuddyReqsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddyReqsActivity object)
  {
    object.ssoController = ssoControllerLink.get();
    object.tracker = trackerLink.get();
    object.buddiesController = buddiesControllerLink.get();
    object.notificationCenter8 = notificationCenterLink.get();
    // The activity's own fields are set first; then the parent binding fills, on the same object,
    // the fields the parent class declares.
    activityLink.injectMembers(object);
  }

}
