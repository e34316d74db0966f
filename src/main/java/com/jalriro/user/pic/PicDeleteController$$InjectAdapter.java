package com.jalriro.user.pic;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import com.jalriro.user.pic.PicDeleteController;
import unnamed.PicDeleteTask;
import unnamed.TrackerApi;

/**
 * A binding representing an object that participates in members injection.
 * Dependencies: [com.jalriro.user.pic.PicDeleteLoader, com.jalriro.appexp.sso.SsoController, com.jalriro.appexp.track.TrackerI, com.jalriro.appexp.track.Trackable, members/com.jalriro.appexp.mvc.AsyncController]
 */
public final class PicDeleteController$$InjectAdapter extends Binding<PicDeleteController> implements MembersInjector<PicDeleteController>, Provider<PicDeleteController> {
	private Binding<PicDeleteTask> picDeleteLoader;
	private Binding<LoginSession> ssoController;
	private Binding<TrackerApi> tracker;
	private Binding<Trackable> trackable;
	private Binding<AsyncController> asyncController;

	public PicDeleteController$$InjectAdapter() {
		// The false flag marks the binding as not singleton, so each get() returns a fresh
		// controller.
		super("com.jalriro.user.pic.PicDeleteController", "members/com.jalriro.user.pic.PicDeleteController", false, PicDeleteController.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		picDeleteLoader = (Binding<PicDeleteTask>)linker.requestBinding("com.jalriro.user.pic.PicDeleteLoader", PicDeleteController.class, getClass().getClassLoader());
		ssoController = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", PicDeleteController.class, getClass().getClassLoader());
		tracker = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicDeleteController.class, getClass().getClassLoader());
		trackable = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", PicDeleteController.class, getClass().getClassLoader());
		// Requests only the superclass field-injection binding, so inherited fields are filled
		// without creating a separate superclass instance.
		asyncController = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", PicDeleteController.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally to collect the linked bindings as injected dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectedBindings) {
		// All five bindings count as injected dependencies because the controller is built with
		// its no-argument constructor.
		injectedBindings.add(picDeleteLoader);
		injectedBindings.add(ssoController);
		injectedBindings.add(tracker);
		injectedBindings.add(trackable);
		injectedBindings.add(asyncController);
	}

	/**
	 * Returns the fully provisioned instance satisfying this binding.
	 */
	@Override
	public PicDeleteController get() {
		PicDeleteController result = new PicDeleteController();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any members of {@code o}, recursively walking its inheritance hierarchy.
	 */
	@Override
	public void injectMembers(PicDeleteController o) {
		// Field order here does not matter for correctness, but superclass injection must stay
		// last so it sees a constructed object.
		o.picDeleteTask = picDeleteLoader.get();
		o.sessionStore = ssoController.get();
		o.analytics = tracker.get();
		o.trackable = trackable.get();
		asyncController.injectMembers(o);
	}

}
