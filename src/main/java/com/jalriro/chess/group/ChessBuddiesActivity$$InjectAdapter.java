package com.jalriro.chess.group;

import com.jalriro.circle.buddies.BuddiesActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A class for Dagger to construct {@link ChessBuddiesActivity} instances with
 * injected members.
 * 
 */
public final class ChessBuddiesActivity$$InjectAdapter extends Binding<ChessBuddiesActivity>
		implements
			MembersInjector<ChessBuddiesActivity>,
			Provider<ChessBuddiesActivity> {
	private Binding<TrackerApi> trackerBinding;
	private Binding<BuddiesActivity> buddiesBinding;

	/** Creates a new instance of {@link ChessBuddiesActivity$$InjectAdapter}. */
	public ChessBuddiesActivity$$InjectAdapter() {
		// The first key is the provider key and the second the members key; the false flag marks
		// the binding as not a singleton.
		super("com.jalriro.chess.group.ChessBuddiesActivity", "members/com.jalriro.chess.group.ChessBuddiesActivity", false, ChessBuddiesActivity.class);
	}

	/**
	 * Attaches an adapter to {@link Linker}.
	 * 
	 * <p>
	 * The Linker calls this method to find the objects needed to construct
	 * ChessBuddiesActivity instances.
	 * 
	 * @param linker
	 *            the Linker
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChessBuddiesActivity.class, getClass().getClassLoader());
		// Requested as a members-only binding so the superclass's own injected fields are filled
		// too; the added flags are needed for that.
		buddiesBinding = (Binding<BuddiesActivity>)linker.requestBinding("members/com.jalriro.circle.buddies.BuddiesActivity", ChessBuddiesActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds the bindings needed to inject the members of
	 * ChessBuddiesActivity instances.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
		injectBindings.add(trackerBinding);
		// Both bindings must be listed here so the linker resolves them before injectMembers runs.
		injectBindings.add(buddiesBinding);
	}

	/**
	 * Returns a fully-initialized instance of {@link ChessBuddiesActivity}.
	 * 
	 * @return a fully-initialized instance of {@link ChessBuddiesActivity}.
	 */
	@Override
	public ChessBuddiesActivity get() {
		ChessBuddiesActivity result = new ChessBuddiesActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects an instance {@link ChessBuddiesActivity} using the attached
	 * bindings.
	 */
	@Override
	public void injectMembers(ChessBuddiesActivity object) {
		// Own fields are set first and the superclass fields after, matching the order in which
		// the bindings were attached.
		object.tracker = trackerBinding.get();
		buddiesBinding.injectMembers(object);
	}

}
