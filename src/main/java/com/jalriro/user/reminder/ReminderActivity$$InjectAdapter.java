/*
 * Creates ReminderActivity instances for Dagger and fills their injected fields. attach looks up
 * the tracker, the reminder presenter and the superclass members binding by string key.
 * getDependencies reports all three as members-injection dependencies. get constructs the activity
 * and calls injectMembers, which sets the two fields and then delegates to the superclass binding.
 * attach must run before get or injectMembers.
 */
package com.jalriro.user.reminder;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.ReminderPresenter;
import unnamed.TrackerApi;

/**
 * A class produced by Dagger as a binding to ReminderActivity's members.
 * 
 */
public final class ReminderActivity$$InjectAdapter extends Binding<ReminderActivity> implements
		MembersInjector<ReminderActivity>, Provider<ReminderActivity> {
	private Binding<TrackerApi> trackerDependency;
	private Binding<ReminderPresenter> controllerDependency;
	private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityMembersDependency;

	public ReminderActivity$$InjectAdapter() {
		// These are the provide key and members key of the activity; false marks the binding as
		// not a singleton.
		super("com.jalriro.user.reminder.ReminderActivity", "members/com.jalriro.user.reminder.ReminderActivity",
				false, ReminderActivity.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time according
	 * to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		trackerDependency = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
				ReminderActivity.class, getClass().getClassLoader());
		// The key names the controller interface, and the binding is stored as a ReminderPresenter
		// binding for the reminderController field.
		controllerDependency = (Binding<ReminderPresenter>) linker.requestBinding(
				"com.jalriro.user.reminder.ReminderControllerI", ReminderActivity.class, getClass().getClassLoader());
		// Requests the superclass's members-only binding so inherited injected fields are filled
		// as well.
		activityMembersDependency = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
				"members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds",
				ReminderActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally to obtain dependency information.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// There are no constructor dependencies, so getBindings is left untouched.
		injectMembersBindings.add(trackerDependency);
		injectMembersBindings.add(controllerDependency);
		injectMembersBindings.add(activityMembersDependency);
	}

	@Override
	public ReminderActivity get() {
		ReminderActivity result = new ReminderActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ReminderActivity object) {
		object.tracker = trackerDependency.get();
		object.reminderController = controllerDependency.get();
		// The superclass members are injected after the tracker and controller fields.
		activityMembersDependency.injectMembers(object);
	}
}
