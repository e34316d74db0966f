/*
 * Dagger 1 binding that both provides and member-injects PnsXmppController. The constructor
 * registers it under its class name as a provide key, so other classes can @Inject it. attach
 * resolves session, tracker, trackable, app and logger bindings plus the XmppController members
 * binding. get() builds an instance with the no-argument constructor and then calls injectMembers,
 * which fills the five fields and then the inherited ones.
 */
package com.jalriro.pns.xmpp;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.xmpp.XmppController;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.Logger;
import unnamed.LoginSession;
import com.jalriro.pns.xmpp.PnsXmppController;
import unnamed.TrackerApi;

/**
 * A binding for constructor injection of {@link PnsXmppController}.
 *
 * {@code
 * class Foo {
 * @Inject PnsXmppController theXmppPnsController;
 * }
 * }
 */
public final class PnsXmppController$$InjectAdapter extends Binding<PnsXmppController> implements Provider<PnsXmppController>, MembersInjector<PnsXmppController> {

	public PnsXmppController$$InjectAdapter() {
		// Unlike the service adapter, the provide key is non-null, so the graph can hand out new
		// instances through get().
		super("com.jalriro.pns.xmpp.PnsXmppController", "members/com.jalriro.pns.xmpp.PnsXmppController", false, PnsXmppController.class);
	}

	private Binding<LoginSession> ssoBinding;
	private Binding<TrackerApi> trackerBinding;
	private Binding<Trackable> trackableBinding;
	private Binding<AppX> appBinding;
	private Binding<Logger> loggerBinding;
	private Binding<XmppController> superBinding;

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Fields are bound to interface or controller keys such as
		// "com.jalriro.appexp.sso.SsoController" and "com.jalriro.appexp.track.TrackerI", so the
		// graph must register those keys.
		ssoBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", PnsXmppController.class, getClass().getClassLoader());
		trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", PnsXmppController.class, getClass().getClassLoader());
		trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", PnsXmppController.class, getClass().getClassLoader());
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", PnsXmppController.class, getClass().getClassLoader());
		loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", PnsXmppController.class, getClass().getClassLoader());
		// The superclass members binding only injects inherited fields; it never constructs an
		// XmppController.
		superBinding = (Binding<XmppController>) linker.requestBinding("members/com.jalriro.circle.xmpp.XmppController", PnsXmppController.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All six bindings are members-injection dependencies; no getBindings entries are added,
		// since construction uses no constructor arguments.
		injectMembersBindings.add(ssoBinding);
		injectMembersBindings.add(trackerBinding);
		injectMembersBindings.add(trackableBinding);
		injectMembersBindings.add(appBinding);
		injectMembersBindings.add(loggerBinding);
		injectMembersBindings.add(superBinding);
	}

	@Override
	public PnsXmppController get() {
		PnsXmppController result = new PnsXmppController();
		// Fields are injected right after construction, so callers of get() never see an instance
		// with null injected fields.
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(PnsXmppController object) {
		// Own fields are set in declaration order before the superclass binding runs.
		object.session = ssoBinding.get();
		object.tracker = trackerBinding.get();
		object.trackable = trackableBinding.get();
		object.app = appBinding.get();
		object.logger = loggerBinding.get();
		// Any fields XmppController declares are filled last, by its own members binding.
		superBinding.injectMembers(object);
	}

}
