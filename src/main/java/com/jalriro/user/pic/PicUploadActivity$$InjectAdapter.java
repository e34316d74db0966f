package com.jalriro.user.pic;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.PicUploadCallback;
import unnamed.TrackerApi;

/**
 * A binding representing an object that participates in members injection.
 * Dependencies: [com.jalriro.appexp.track.TrackerI, com.jalriro.appexp.sso.SsoController, com.jalriro.user.pic.PicUploadControllerI,
 *       members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds]
 */
public final class PicUploadActivity$$InjectAdapter extends Binding<PicUploadActivity> implements MembersInjector<PicUploadActivity>, Provider<PicUploadActivity> {
	private Binding<TrackerApi> tracker;
	private Binding<LoginSession> ssoController;
	private Binding<PicUploadCallback> picUploadController;
	private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> lifecycleActivityMembers;

	public PicUploadActivity$$InjectAdapter() {
		// The false flag marks the binding as not singleton, so each get() creates a separate
		// activity object.
		super("com.jalriro.user.pic.PicUploadActivity", "members/com.jalriro.user.pic.PicUploadActivity", false, PicUploadActivity.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		tracker = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", PicUploadActivity.class, getClass().getClassLoader());
		ssoController = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", PicUploadActivity.class, getClass().getClassLoader());
		picUploadController = (Binding<PicUploadCallback>)linker.requestBinding("com.jalriro.user.pic.PicUploadControllerI", PicUploadActivity.class, getClass().getClassLoader());
		// Requests only the field-injection binding of the base activity, so its inherited fields
		// are filled on this same object.
		lifecycleActivityMembers = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>)linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds", PicUploadActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally to collect the linked bindings as injected dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectedBindings) {
		// Each binding obtained in attach must be listed here so the graph validates and links it.
		injectedBindings.add(tracker);
		injectedBindings.add(ssoController);
		injectedBindings.add(picUploadController);
		injectedBindings.add(lifecycleActivityMembers);
	}

	/**
	 * Returns the fully provisioned instance satisfying this binding.
	 */
	@Override
	public PicUploadActivity get() {
		PicUploadActivity result = new PicUploadActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any members of {@code o}, recursively walking its inheritance hierarchy.
	 */
	@Override
	public void injectMembers(PicUploadActivity o) {
		// The base activity members are injected last, after this class's own fields are set.
		o.tracker = tracker.get();
		o.ssoController = ssoController.get();
		o.picUploadController = picUploadController.get();
		lifecycleActivityMembers.injectMembers(o);
	}

}
