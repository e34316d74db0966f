/*
 * Supplies GroupsActivity instances and fills their injected fields for a Dagger 1 object graph.
 * The linker calls attach first to resolve five bindings by key string. getDependencies reports
 * those bindings. get and injectMembers then read from them, so neither may run before attach.
 */
package com.jalriro.circle.groups;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BuddyListApi;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class GroupsActivity$$InjectAdapter extends Binding<GroupsActivity>
    implements MembersInjector<GroupsActivity>, Provider<GroupsActivity> {
  private Binding<AppX> app;
  private Binding<LoginSession> sso;
  private Binding<TrackerApi> tracker;
  private Binding<BuddyListApi> buddies;
  private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> supertype;

  public GroupsActivity$$InjectAdapter() {
    // Registers the class under a provide key and a members/ key. The false marks it as unscoped,
    // so every get call builds a fresh instance.
    super("com.jalriro.circle.groups.GroupsActivity", "members/com.jalriro.circle.groups.GroupsActivity", false, GroupsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", GroupsActivity.class, getClass().getClassLoader());
    sso = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", GroupsActivity.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", GroupsActivity.class, getClass().getClassLoader());
    buddies = (Binding<BuddyListApi>) linker.requestBinding("com.jalriro.circle.buddies.BuddiesControllerI", GroupsActivity.class, getClass().getClassLoader());
    // The superclass is requested by its members/ key, so only its injected fields are looked up.
    // The false and true tell the linker no injectable constructor is required and the binding may
    // go unused.
    supertype = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", GroupsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go to the members set and none to getBindings, since the no-argument constructor
    // takes nothing from the graph.
    injectMembersBindings.add(app);
    injectMembersBindings.add(sso);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(buddies);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GroupsActivity get() {
    GroupsActivity result = new GroupsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GroupsActivity object) {
    object.appX = app.get();
    object.ssoController = sso.get();
    object.tracker = tracker.get();
    object.buddiesController = buddies.get();
    // Subclass fields are filled first, then the superclass fields through its members binding.
    supertype.injectMembers(object);
  }

}
