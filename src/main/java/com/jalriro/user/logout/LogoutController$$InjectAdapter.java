package com.jalriro.user.logout;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import com.jalriro.user.logout.LogoutController;
import unnamed.LogoutTask;
import unnamed.TrackerApi;

/**
 * A binding representing an object that participates in members injection.
 * Dependencies: [com.jalriro.user.logout.LogoutLoader, com.jalriro.appexp.sso.SsoController, com.jalriro.appexp.track.TrackerI, com.jalriro.appexp.track.Trackable, members/com.jalriro.appexp.mvc.AsyncController]
 */
public final class LogoutController$$InjectAdapter extends Binding<LogoutController> implements MembersInjector<LogoutController>, Provider<LogoutController> {
	private Binding<LogoutTask> logoutLoader;
	private Binding<LoginSession> ssoController;
	private Binding<TrackerApi> tracker;
	private Binding<Trackable> trackable;
	private Binding<AsyncController> asyncController;

	public LogoutController$$InjectAdapter() {
		// The first key is the provision key and the second the members-injection key; the false
		// flag marks the binding as not singleton, so every get() builds a new controller.
		super("com.jalriro.user.logout.LogoutController", "members/com.jalriro.user.logout.LogoutController", false, LogoutController.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		logoutLoader = (Binding<LogoutTask>)linker.requestBinding("com.jalriro.user.logout.LogoutLoader", LogoutController.class, getClass().getClassLoader());
		ssoController = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", LogoutController.class, getClass().getClassLoader());
		tracker = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", LogoutController.class, getClass().getClassLoader());
		trackable = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", LogoutController.class, getClass().getClassLoader());
		// The members key with the trailing flags asks only for field injection of the superclass,
		// not a provider, so the superclass fields are filled without constructing one.
		asyncController = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", LogoutController.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally to collect the linked bindings as injected dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectedBindings) {
		// Every linked binding is reported as an injected dependency, since this class has no
		// constructor arguments.
		injectedBindings.add(logoutLoader);
		injectedBindings.add(ssoController);
		injectedBindings.add(tracker);
		injectedBindings.add(trackable);
		injectedBindings.add(asyncController);
	}

	/**
	 * Returns the fully provisioned instance satisfying this binding.
	 */
	@Override
	public LogoutController get() {
		LogoutController result = new LogoutController();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any members of {@code o}, recursively walking its inheritance hierarchy.
	 */
	@Override
	public void injectMembers(LogoutController o) {
		// Fields are set before the superclass members, so the superclass injection runs on an
		// object whose own fields are already filled.
		o.logoutTask = logoutLoader.get();
		o.sessionStore = ssoController.get();
		o.analytics = tracker.get();
		o.trackable = trackable.get();
		asyncController.injectMembers(o);
	}

}
