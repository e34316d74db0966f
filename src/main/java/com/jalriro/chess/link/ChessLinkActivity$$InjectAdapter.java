package com.jalriro.chess.link;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BroadcastManager;
import unnamed.TrackerApi;

/**
 * A class for Dagger to construct {@link ChessLinkActivity} instances with
 * injected members.
 * 
 */
public final class ChessLinkActivity$$InjectAdapter extends Binding<ChessLinkActivity>
		implements
			MembersInjector<ChessLinkActivity>,
			Provider<ChessLinkActivity> {
	private Binding<TrackerApi> trackerBinding;
	private Binding<AppX> appInfoBinding;
	private Binding<BroadcastManager> notificationCenterBinding;
	/**
	 * This binding fills the fields of JalriroLifecycleDispatchActivityWithAds after this class's
	 * own fields are set.
	 */
	private Binding<JalriroLifecycleDispatchActivityWithAds> activityBinding;

	/** Creates a new instance of {@link ChessLinkActivity$$InjectAdapter}. */
	public ChessLinkActivity$$InjectAdapter() {
		super("com.jalriro.chess.link.ChessLinkActivity", "members/com.jalriro.chess.link.ChessLinkActivity", false, ChessLinkActivity.class);
	}

	/**
	 * Attaches an adapter to {@link Linker}.
	 * 
	 * <p>
	 * The Linker calls this method to find the objects needed to construct
	 * ChessLinkActivity instances.
	 * 
	 * @param linker
	 *            the Linker
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChessLinkActivity.class, getClass().getClassLoader());
		appInfoBinding = (Binding<AppX>)linker.requestBinding("com.jalriro.appexp.vo.AppX", ChessLinkActivity.class, getClass().getClassLoader());
		notificationCenterBinding = (Binding<BroadcastManager>)linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", ChessLinkActivity.class, getClass().getClassLoader());
		activityBinding = (Binding<JalriroLifecycleDispatchActivityWithAds>)linker.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds", ChessLinkActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds the bindings needed to inject the members of
	 * ChessLinkActivity instances.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
		injectBindings.add(trackerBinding);
		injectBindings.add(appInfoBinding);
		injectBindings.add(notificationCenterBinding);
		injectBindings.add(activityBinding);
	}

	/**
	 * Returns a fully-initialized instance of {@link ChessLinkActivity}.
	 * 
	 * @return a fully-initialized instance of {@link ChessLinkActivity}.
	 */
	@Override
	public ChessLinkActivity get() {
		ChessLinkActivity result = new ChessLinkActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects an instance {@link ChessLinkActivity} using the attached
	 * bindings.
	 */
	@Override
	public void injectMembers(ChessLinkActivity object) {
		object.tracker = trackerBinding.get();
		object.appInfo = appInfoBinding.get();
		object.notificationCenter = notificationCenterBinding.get();
		// Superclass members are injected last, after the three own fields.
		activityBinding.injectMembers(object);
	}

}
