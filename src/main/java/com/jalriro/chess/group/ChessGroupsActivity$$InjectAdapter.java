package com.jalriro.chess.group;

import com.jalriro.circle.groups.GroupsActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

/**
 * A class for Dagger to construct {@link ChessGroupsActivity} instances with
 * injected members.
 * 
 */
public final class ChessGroupsActivity$$InjectAdapter extends Binding<ChessGroupsActivity>
		implements
			MembersInjector<ChessGroupsActivity>,
			Provider<ChessGroupsActivity> {
	private Binding<TrackerApi> trackerBinding;
	private Binding<GroupsActivity> groupsBinding;

	/** Creates a new instance of {@link ChessGroupsActivity$$InjectAdapter}. */
	public ChessGroupsActivity$$InjectAdapter() {
		super("com.jalriro.chess.group.ChessGroupsActivity", "members/com.jalriro.chess.group.ChessGroupsActivity", false, ChessGroupsActivity.class);
	}

	/**
	 * Attaches an adapter to {@link Linker}.
	 * 
	 * <p>
	 * The Linker calls this method to find the objects needed to construct
	 * ChessGroupsActivity instances.
	 * 
	 * @param linker
	 *            the Linker
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", ChessGroupsActivity.class, getClass().getClassLoader());
		// Requested as a members-only binding so that GroupsActivity's own injected fields are
		// also filled.
		groupsBinding = (Binding<GroupsActivity>)linker.requestBinding("members/com.jalriro.circle.groups.GroupsActivity", ChessGroupsActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds the bindings needed to inject the members of
	 * ChessGroupsActivity instances.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
		injectBindings.add(trackerBinding);
		injectBindings.add(groupsBinding);
	}

	/**
	 * Returns a fully-initialized instance of {@link ChessGroupsActivity}.
	 * 
	 * @return a fully-initialized instance of {@link ChessGroupsActivity}.
	 */
	@Override
	public ChessGroupsActivity get() {
		ChessGroupsActivity result = new ChessGroupsActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects an instance {@link ChessGroupsActivity} using the attached
	 * bindings.
	 */
	@Override
	public void injectMembers(ChessGroupsActivity object) {
		// Requires attach to have run first, since otherwise trackerBinding is null.
		object.tracker = trackerBinding.get();
		groupsBinding.injectMembers(object);
	}

}
