package com.jalriro.user.pic;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import com.jalriro.user.pic.PicUploadController;
import unnamed.PicUploadTask;
import unnamed.TrackerApi;

/**
 * A binding representing an object that participates in members injection.
 * Dependencies: [com.jalriro.user.pic.PicUploadLoader, com.jalriro.appexp.sso.SsoController, com.jalriro.appexp.track.TrackerI, com.jalriro.appexp.track.Trackable, members/com.jalriro.appexp.mvc.AsyncController]
 */
public final class PicUploadController$$InjectAdapter extends Binding<PicUploadController> implements MembersInjector<PicUploadController>, Provider<PicUploadController> {
	private Binding<PicUploadTask> picUploadLoader;
	private Binding<LoginSession> ssoController;
	private Binding<TrackerApi> tracker;
	private Binding<Trackable> trackable;
	private Binding<AsyncController> asyncController;

	public PicUploadController$$InjectAdapter() {
		// The false flag marks the binding as not singleton, so every get() produces a new upload
		// controller.
		super("com.jalriro.user.pic.PicUploadController", "members/com.jalriro.user.pic.PicUploadController", false, PicUploadController.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		picUploadLoader = (Binding<PicUploadTask>)linker.requestBinding("com.jalriro.user.pic.PicUploadLoader", PicUploadController.class, getClass().getClassLoader());
		ssoController = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", PicUploadController.class, getClass().getClassLoader());
		tracker = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicUploadController.class, getClass().getClassLoader());
		trackable = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", PicUploadController.class, getClass().getClassLoader());
		// Requests only field injection for the superclass, so its inherited fields are filled
		// without creating another instance.
		asyncController = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", PicUploadController.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally to collect the linked bindings as injected dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectedBindings) {
		// All five bindings are injected dependencies since construction uses the no-argument
		// constructor.
		injectedBindings.add(picUploadLoader);
		injectedBindings.add(ssoController);
		injectedBindings.add(tracker);
		injectedBindings.add(trackable);
		injectedBindings.add(asyncController);
	}

	/**
	 * Returns the fully provisioned instance satisfying this binding.
	 */
	@Override
	public PicUploadController get() {
		PicUploadController result = new PicUploadController();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any members of {@code o}, recursively walking its inheritance hierarchy.
	 */
	@Override
	public void injectMembers(PicUploadController o) {
		// Superclass injection stays last so it runs on a fully constructed object.
		o.picUploadTask = picUploadLoader.get();
		o.sessionStore = ssoController.get();
		o.analytics = tracker.get();
		o.trackable = trackable.get();
		asyncController.injectMembers(o);
	}

}
