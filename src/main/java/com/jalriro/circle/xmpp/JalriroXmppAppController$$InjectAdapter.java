/*
 * Dagger members injector for BaseXmppController, registered under the members key of
 * JalriroXmppAppController. Its provide key is null, so it only fills fields of objects that
 * already exist and never creates them. attach resolves three bindings from the Linker,
 * getDependencies reports all of them, and injectMembers sets xmppService and userSession, then
 * passes the object to the XmppAppController members binding. attach must run before
 * injectMembers, or the bindings are still null.
 */
package com.jalriro.circle.xmpp;

import com.jalriro.circle.app.XmppAppController;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.BaseXmppController;
import unnamed.LoginSession;
import unnamed.XmppService;

public final class JalriroXmppAppController$$InjectAdapter extends Binding<BaseXmppController>
    implements MembersInjector<BaseXmppController> {
  private Binding<XmppService> controllerBinding;
  private Binding<LoginSession> ssoBinding;
  private Binding<XmppAppController> appBinding;

  public JalriroXmppAppController$$InjectAdapter() {
    super(null, "members/com.jalriro.circle.xmpp.JalriroXmppAppController", false, BaseXmppController.class);
  }

  @Override public void attach(Linker linker) {
    controllerBinding = (Binding<XmppService>) linker.requestBinding("com.jalriro.circle.xmpp.JalriroXmppControllerI", BaseXmppController.class, getClass().getClassLoader());
    ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", BaseXmppController.class, getClass().getClassLoader());
    // The trailing false, true ask for a library binding that need not have injections, so linking
    // still succeeds when the supertype has no injected members.
    appBinding = (Binding<XmppAppController>) linker.requestBinding("members/com.jalriro.circle.app.XmppAppController", BaseXmppController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(controllerBinding);
    injectMembersBindings.add(ssoBinding);
    injectMembersBindings.add(appBinding);
  }

  @Override public void injectMembers(BaseXmppController object) {
    object.xmppService = controllerBinding.get();
    object.userSession = ssoBinding.get();
    appBinding.injectMembers(object);
  }
}
