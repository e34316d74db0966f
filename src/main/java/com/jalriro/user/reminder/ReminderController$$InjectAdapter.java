/*
 * Creates ReminderController instances for Dagger and injects their fields. attach resolves, by
 * string key, a loader binding, the tracker, the trackable binding and the members binding of the
 * AsyncController superclass. getDependencies reports all four as members-injection dependencies.
 * get constructs the controller and calls injectMembers, which sets the parser, analytics and
 * trackable fields and then injects the superclass members. attach must run first, or every
 * binding field is null.
 */
package com.jalriro.user.reminder;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.user.reminder.ReminderController;
import unnamed.ReminderParser;
import unnamed.TrackerApi;

/**
 * A class produced by Dagger as a binding to ReminderController's members.
 * 
 */
public final class ReminderController$$InjectAdapter extends Binding<ReminderController> implements
		MembersInjector<ReminderController>, Provider<ReminderController> {
	private Binding<ReminderParser> loaderDependency;
	private Binding<TrackerApi> trackerDependency;
	private Binding<Trackable> trackableDependency;
	private Binding<AsyncController> asyncControllerDependency;

	public ReminderController$$InjectAdapter() {
		// These are the provide key and members key of the controller; false marks the binding as
		// not a singleton.
		super("com.jalriro.user.reminder.ReminderController", "members/com.jalriro.user.reminder.ReminderController",
				false, ReminderController.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time according
	 * to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The key names the loader type, while the value is kept as a ReminderParser binding and
		// assigned to the reminderParser field.
		loaderDependency = (Binding<ReminderParser>) linker.requestBinding("com.jalriro.user.reminder.ReminderLoader",
				ReminderController.class, getClass().getClassLoader());
		trackerDependency = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
				ReminderController.class, getClass().getClassLoader());
		trackableDependency = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable",
				ReminderController.class, getClass().getClassLoader());
		// The superclass members-only binding fills AsyncController's own injected fields through
		// the same call.
		asyncControllerDependency = (Binding<AsyncController>) linker.requestBinding(
				"members/com.jalriro.appexp.mvc.AsyncController", ReminderController.class, getClass().getClassLoader(),
				false, true);
	}

	/**
	 * Used internally to obtain dependency information.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All four go into the members-injection set because the constructor takes no injected
		// arguments.
		injectMembersBindings.add(loaderDependency);
		injectMembersBindings.add(trackerDependency);
		injectMembersBindings.add(trackableDependency);
		injectMembersBindings.add(asyncControllerDependency);
	}

	@Override
	public ReminderController get() {
		ReminderController result = new ReminderController();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ReminderController object) {
		// The parser, analytics and trackable fields are filled in that order, and the superclass
		// members follow.
		object.reminderParser = loaderDependency.get();
		object.analytics = trackerDependency.get();
		object.trackable = trackableDependency.get();
		// The superclass injection runs last, after this class's own fields are set.
		asyncControllerDependency.injectMembers(object);
	}
}
