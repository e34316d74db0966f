package com.jalriro.chess.link;

import com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivityX;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BroadcastManager;
import unnamed.TrackerApi;

/**
 * A class for Dagger to construct {@link ChessWebActivity} instances with
 * injected members.
 * 
 */
public final class ChessWebActivity$$InjectAdapter extends Binding<ChessWebActivity>
		implements
			MembersInjector<ChessWebActivity>,
			Provider<ChessWebActivity> {
	private Binding<TrackerApi> trackerBinding;
	private Binding<Trackable> trackableBinding;
	private Binding<AppX> appInfoBinding;
	private Binding<BroadcastManager> notificationCenterBinding;
	private Binding<CordovaEmbeddedWebviewActivityX> activityBinding;

	/** Creates a new instance of {@link ChessWebActivity$$InjectAdapter}. */
	public ChessWebActivity$$InjectAdapter() {
		super("com.jalriro.chess.link.ChessWebActivity", "members/com.jalriro.chess.link.ChessWebActivity", false, ChessWebActivity.class);
	}

	/**
	 * Attaches an adapter to {@link Linker}.
	 * 
	 * <p>
	 * The Linker calls this method to find the objects needed to construct
	 * ChessWebActivity instances.
	 * 
	 * @param linker
	 *            the Linker
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChessWebActivity.class, getClass().getClassLoader());
		trackableBinding = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", ChessWebActivity.class, getClass().getClassLoader());
		appInfoBinding = (Binding<AppX>)linker.requestBinding("com.jalriro.appexp.vo.AppX", ChessWebActivity.class, getClass().getClassLoader());
		notificationCenterBinding = (Binding<BroadcastManager>)linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", ChessWebActivity.class, getClass().getClassLoader());
		// Requested as a members-only binding so that the CordovaEmbeddedWebviewActivityX fields
		// are also filled.
		activityBinding = (Binding<CordovaEmbeddedWebviewActivityX>)linker.requestBinding("members/com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivityX", ChessWebActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds the bindings needed to inject the members of
	 * ChessWebActivity instances.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
		injectBindings.add(trackerBinding);
		injectBindings.add(trackableBinding);
		injectBindings.add(appInfoBinding);
		injectBindings.add(notificationCenterBinding);
		injectBindings.add(activityBinding);
	}

	/**
	 * Returns a fully-initialized instance of {@link ChessWebActivity}.
	 * 
	 * @return a fully-initialized instance of {@link ChessWebActivity}.
	 */
	@Override
	public ChessWebActivity get() {
		ChessWebActivity result = new ChessWebActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects an instance {@link ChessWebActivity} using the attached
	 * bindings.
	 */
	@Override
	public void injectMembers(ChessWebActivity object) {
		object.tracker = trackerBinding.get();
		// The trackable value must be set before use, because loadStartPage and handleOpenPage
		// call encode and getLanguage on it.
		object.trackable = trackableBinding.get();
		object.appInfo = appInfoBinding.get();
		object.notificationCenter = notificationCenterBinding.get();
		activityBinding.injectMembers(object);
	}

}
