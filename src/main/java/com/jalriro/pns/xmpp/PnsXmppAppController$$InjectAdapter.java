/*
 * Dagger 1 members-injection binding for PnsXmppAppController. It has no provide key, so it only
 * fills an instance created elsewhere. attach resolves the controller key, the
 * "com.jalriro.appexp.sso.SsoController" key used for the session field, and the XmppAppController
 * members binding. injectMembers sets controller and session and then runs the superclass
 * injection. XmppPnsController's adapter also uses this binding for its inherited fields.
 */
package com.jalriro.pns.xmpp;

import com.jalriro.circle.app.XmppAppController;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.LoginSession;
import com.jalriro.pns.xmpp.PnsXmppAppController;
import unnamed.PnsXmppControllerI;

/**
 * A binding for members injection of {@link PnsXmppAppController}.
 */
public final class PnsXmppAppController$$InjectAdapter extends Binding<PnsXmppAppController> implements MembersInjector<PnsXmppAppController> {

	public PnsXmppAppController$$InjectAdapter() {
		super(null, "members/com.jalriro.pns.xmpp.PnsXmppAppController", false, PnsXmppAppController.class);
	}

	private Binding<PnsXmppControllerI> controllerBinding;
	private Binding<LoginSession> ssoBinding;
	private Binding<XmppAppController> superBinding;

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		controllerBinding = (Binding<PnsXmppControllerI>) linker.requestBinding("com.jalriro.pns.xmpp.PnsXmppControllerI", PnsXmppAppController.class, getClass().getClassLoader());
		// The session field is filled from the "com.jalriro.appexp.sso.SsoController" key, not from
		// a LoginSession key.
		ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", PnsXmppAppController.class, getClass().getClassLoader());
		// This is a members binding, so the superclass's fields are injected but no
		// XmppAppController instance is created.
		superBinding = (Binding<XmppAppController>) linker.requestBinding("members/com.jalriro.circle.app.XmppAppController", PnsXmppAppController.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(controllerBinding);
		injectMembersBindings.add(ssoBinding);
		injectMembersBindings.add(superBinding);
	}

	@Override
	public void injectMembers(PnsXmppAppController object) {
		// Fields are set before the superclass members, so anything filled by the superclass
		// binding sees them already set.
		object.controller = controllerBinding.get();
		object.session = ssoBinding.get();
		// The whole chain runs in order: this class's fields first, then XmppAppController's.
		superBinding.injectMembers(object);
	}

}
