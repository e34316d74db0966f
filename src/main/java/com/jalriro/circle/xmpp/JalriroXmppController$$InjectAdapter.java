/*
 * Dagger binding that both builds and injects BoshXmppController. attach resolves six bindings by
 * string key. getDependencies lists every one as a members-injection dependency, because get()
 * uses the no-argument constructor and then sets all fields through injectMembers, with none
 * passed as constructor arguments. injectMembers fills five fields from the direct bindings, then
 * hands the object to the XmppController members binding so the superclass's injected fields are
 * set last. The Linker must call attach before get or injectMembers.
 */
package com.jalriro.circle.xmpp;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BoshXmppController;
import unnamed.Logger;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * Serves both as provider and members injector under the JalriroXmppController key and its members
 * key.
 */
public final class JalriroXmppController$$InjectAdapter extends Binding<BoshXmppController>
    implements Provider<BoshXmppController>, MembersInjector<BoshXmppController> {
  private Binding<LoginSession> ssoBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AppX> appXBinding;
  private Binding<Logger> loggerBinding;
  private Binding<XmppController> controllerBinding;

  public JalriroXmppController$$InjectAdapter() {
    // Both keys are given, so the graph can provide new instances and also inject existing ones;
    // the false argument marks the binding as not singleton, so each get() builds a new object.
    super("com.jalriro.circle.xmpp.JalriroXmppController", "members/com.jalriro.circle.xmpp.JalriroXmppController", false, BoshXmppController.class);
  }

  @Override public void attach(Linker linker) {
    ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BoshXmppController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", BoshXmppController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", BoshXmppController.class, getClass().getClassLoader());
    appXBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", BoshXmppController.class, getClass().getClassLoader());
    loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", BoshXmppController.class, getClass().getClassLoader());
    // Requested as a library binding that need not have injections, so linking does not fail if
    // XmppController has no injected fields.
    controllerBinding = (Binding<XmppController>) linker.requestBinding("members/com.jalriro.circle.xmpp.XmppController", BoshXmppController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ssoBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(trackableBinding);
    injectMembersBindings.add(appXBinding);
    injectMembersBindings.add(loggerBinding);
    injectMembersBindings.add(controllerBinding);
  }

  @Override public BoshXmppController get() {
    BoshXmppController result = new BoshXmppController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BoshXmppController object) {
    object.userSession = ssoBinding.get();
    object.tracker = trackerBinding.get();
    object.trackable = trackableBinding.get();
    object.appSource = appXBinding.get();
    // The loginStore field receives the Logger bound to the LoggerI key.
    object.loginStore = loggerBinding.get();
    controllerBinding.injectMembers(object);
  }
}
