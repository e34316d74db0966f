/*
 * Dagger 1 binding that constructs CordovaEmbeddedWebviewActivity and injects five field
 * dependencies, plus everything its superclass declares. attach resolves each dependency from the
 * linker, and getDependencies reports all six bindings as members dependencies. injectMembers
 * copies the five values into the activity's package-visible fields before handing the object to
 * the superclass binding. attach must run before get or injectMembers, since both dereference the
 * binding fields it fills.
 */
package com.jalriro.appexp.browser;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.BroadcastManager;
import unnamed.Logger;
import unnamed.NetworkStatus;
import unnamed.TrackerApi;
import unnamed.UrlPrefixer;

/**
 * A binding representing a constructor or method that needs to have all its reflected injections
 * performed.
 */
public final class CordovaEmbeddedWebviewActivity$$InjectAdapter extends Binding<CordovaEmbeddedWebviewActivity>
    implements Provider<CordovaEmbeddedWebviewActivity>, MembersInjector<CordovaEmbeddedWebviewActivity> {
  private Binding<BroadcastManager> notificationCenter;
  private Binding<TrackerApi> tracker;
  private Binding<Logger> logger;
  private Binding<NetworkStatus> connectivity;
  private Binding<UrlPrefixer> webviewUtil;
  /**
   * Holds the members-only binding of the superclass; it is used to inject inherited fields, never
   * to create an object.
   */
  private Binding<JalriroLifecycleDispatchActivityWithAds> superInjector;

  @SuppressWarnings("unchecked")
  public CordovaEmbeddedWebviewActivity$$InjectAdapter() {
    super("com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivity",
        "members/com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivity", false, CordovaEmbeddedWebviewActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    notificationCenter = (Binding<BroadcastManager>)
        linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI",
        CordovaEmbeddedWebviewActivity.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>)
        linker.requestBinding("com.jalriro.appexp.track.TrackerI",
        CordovaEmbeddedWebviewActivity.class, getClass().getClassLoader());
    logger = (Binding<Logger>)
        linker.requestBinding("com.jalriro.appexp.android.LoggerI",
        CordovaEmbeddedWebviewActivity.class, getClass().getClassLoader());
    connectivity = (Binding<NetworkStatus>)
        linker.requestBinding("com.jalriro.appexp.net.Connectivity",
        CordovaEmbeddedWebviewActivity.class, getClass().getClassLoader());
    webviewUtil = (Binding<UrlPrefixer>)
        linker.requestBinding("com.jalriro.appexp.browser.JalriroWebviewUtil",
        CordovaEmbeddedWebviewActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection rather than a provider. The trailing false and
    // true tell the linker the superclass need not declare injections of its own and mark this as
    // a library binding.
    superInjector = (Binding<JalriroLifecycleDispatchActivityWithAds>)
        linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds",
        CordovaEmbeddedWebviewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // No get dependencies are listed because construction takes no arguments; all six are needed
    // only by injectMembers.
    injectMembersBindings.add(notificationCenter);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(logger);
    injectMembersBindings.add(connectivity);
    injectMembersBindings.add(webviewUtil);
    injectMembersBindings.add(superInjector);
  }

  @Override
  public CordovaEmbeddedWebviewActivity get() {
    // The activity is created with its no-argument constructor, and injection then replaces the
    // null initial values of its @Inject fields.
    CordovaEmbeddedWebviewActivity result = new CordovaEmbeddedWebviewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CordovaEmbeddedWebviewActivity object) {
    object.notificationCenter = notificationCenter.get();
    object.tracker = tracker.get();
    object.logger = logger.get();
    object.connectivity = connectivity.get();
    object.webviewUtil = webviewUtil.get();
    // The subclass fields are set first and the superclass's injected fields last, through the
    // superclass binding.
    superInjector.injectMembers(object);
  }

}
