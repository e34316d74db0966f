/*
 * Dagger members-only injector for XmppServiceController, keyed as the members of
 * JalriroXmppGameController; the null provide key means it fills existing objects and never
 * creates them. attach looks up the XmppService bound to the JalriroXmppControllerI key, the
 * tracker bound to TrackerI and the members binding of XmppGameController, and getDependencies
 * reports all three. injectMembers sets xmppService and tracker, then delegates to the
 * XmppGameController binding so that class's injected fields are filled after these.
 */
package com.jalriro.circle.xmpp;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.jalriro.ggs.xmpp.XmppGameController;
import unnamed.TrackerApi;
import unnamed.XmppService;
import unnamed.XmppServiceController;

public final class JalriroXmppGameController$$InjectAdapter extends Binding<XmppServiceController>
    implements MembersInjector<XmppServiceController> {
  private Binding<XmppService> xmppServiceBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<XmppGameController> serviceControllerBinding;

  public JalriroXmppGameController$$InjectAdapter() {
    super(null, "members/com.jalriro.circle.xmpp.JalriroXmppGameController", false, XmppServiceController.class);
  }

  @Override public void attach(Linker linker) {
    xmppServiceBinding = (Binding<XmppService>) linker.requestBinding("com.jalriro.circle.xmpp.JalriroXmppControllerI", XmppServiceController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", XmppServiceController.class, getClass().getClassLoader());
    // The false, true arguments request a library binding that need not have injections, so
    // linking does not fail when the superclass has no injected members.
    serviceControllerBinding = (Binding<XmppGameController>) linker.requestBinding("members/com.jalriro.ggs.xmpp.XmppGameController", XmppServiceController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(xmppServiceBinding);
    injectMembersBindings.add(trackerBinding);
    injectMembersBindings.add(serviceControllerBinding);
  }

  @Override public void injectMembers(XmppServiceController object) {
    object.xmppService = xmppServiceBinding.get();
    object.tracker = trackerBinding.get();
    serviceControllerBinding.injectMembers(object);
  }
}
