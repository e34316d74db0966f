/*
 * Creates BuddiesActivity instances for Dagger and fills their six @Inject fields. The Linker
 * first calls attach, which looks up one binding per field by key, plus a members binding for the
 * JalriroLifecycleDispatchActivityWithAds superclass. getDependencies then reports those bindings
 * so the graph can be checked. get and injectMembers work only after attach, since every adapter
 * field is null until then. injectMembers sets this class's fields before handing the same object
 * to the superclass binding, so the parent's members are filled last.
 */
package com.jalriro.circle.buddies;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Logger;
import unnamed.BroadcastManager;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.BuddyListApi;
import dagger.internal.Binding;

/**
 * Injects dependencies into {@code BuddiesActivity}s.
 */
public final class BuddiesActivity$$InjectAdapter extends Binding<BuddiesActivity> implements Provider<BuddiesActivity>, MembersInjector<BuddiesActivity> {
  private Binding<AppX> appAdapter;
  private Binding<LoginSession> ssoControllerAdapter;
  private Binding<TrackerApi> trackerAdapter;
  private Binding<BuddyListApi> buddiesControllerAdapter;
  private Binding<Logger> loggerAdapter;
  private Binding<BroadcastManager> notificationCenterAdapter;
  private Binding<JalriroLifecycleDispatchActivityWithAds> parentAdapter;

  public BuddiesActivity$$InjectAdapter() {
    // Registers both the provide key and the members key for BuddiesActivity; false marks the
    // binding as not a singleton, so each get call builds a new activity.
    super("com.jalriro.circle.buddies.BuddiesActivity", "members/com.jalriro.circle.buddies.BuddiesActivity", false, BuddiesActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appAdapter = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", BuddiesActivity.class,
        getClass().getClassLoader());
    ssoControllerAdapter = (Binding<LoginSession>) linker.requestBinding(
        "com.jalriro.appexp.sso.SsoController", BuddiesActivity.class,
        getClass().getClassLoader());
    trackerAdapter = (Binding<TrackerApi>) linker.requestBinding(
        "com.jalriro.appexp.track.TrackerI", BuddiesActivity.class,
        getClass().getClassLoader());
    buddiesControllerAdapter = (Binding<BuddyListApi>) linker.requestBinding(
        "com.jalriro.circle.buddies.BuddiesControllerI", BuddiesActivity.class,
        getClass().getClassLoader());
    loggerAdapter = (Binding<Logger>) linker.requestBinding(
        "com.jalriro.appexp.android.LoggerI", BuddiesActivity.class,
        getClass().getClassLoader());
    notificationCenterAdapter = (Binding<BroadcastManager>) linker.requestBinding(
        "com.jalriro.appexp.android.NotificationCenterI", BuddiesActivity.class,
        getClass().getClassLoader());
    // The members/ key asks only for field injection of the superclass, not a way to construct it;
    // the two trailing flags say the binding need not have injections and is a library binding.
    parentAdapter = (Binding<JalriroLifecycleDispatchActivityWithAds>) linker.requestBinding(
        "members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds", BuddiesActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings needed for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injections,
      Set<Binding<?>> provided) {
    // All seven bindings go into provided and none into injections, because get uses the
    // no-argument constructor and the activity receives everything through its fields.
    provided.add(appAdapter);
    provided.add(ssoControllerAdapter);
    provided.add(trackerAdapter);
    provided.add(buddiesControllerAdapter);
    provided.add(loggerAdapter);
    provided.add(notificationCenterAdapter);
    provided.add(parentAdapter);
  }

  @Override public BuddiesActivity get() {
    BuddiesActivity result = new BuddiesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuddiesActivity object) {
    // Each get() asks the bound provider for an instance; whether that instance is shared depends
    // on that binding's scope, not on this class.
    object.app = appAdapter.get();
    object.ssoController = ssoControllerAdapter.get();
    object.tracker = trackerAdapter.get();
    object.buddiesController = buddiesControllerAdapter.get();
    object.logger = loggerAdapter.get();
    object.notificationCenter = notificationCenterAdapter.get();
    parentAdapter.injectMembers(object);
  }

}
