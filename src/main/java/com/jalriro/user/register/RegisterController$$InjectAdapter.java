/*
 * Creates RegisterController instances for Dagger and injects their fields. attach resolves, by
 * string key, a loader binding, the tracker, the trackable binding and the members binding of the
 * AsyncController superclass. getDependencies reports all four as members-injection dependencies.
 * get builds the controller with its no-argument constructor and calls injectMembers, which fills
 * the parser, analytics and trackable fields and then injects the superclass members. attach must
 * run first, or every binding field is null.
 */
package com.jalriro.user.register;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.user.register.RegisterController;
import unnamed.RewardParser;
import unnamed.TrackerApi;

/**
 * A class produced by Dagger as a binding to RegisterController's members.
 * 
 */
public final class RegisterController$$InjectAdapter extends Binding<RegisterController> implements
		MembersInjector<RegisterController>, Provider<RegisterController> {
	private Binding<RewardParser> loaderDependency;
	private Binding<TrackerApi> trackerDependency;
	private Binding<Trackable> trackableDependency;
	private Binding<AsyncController> asyncControllerDependency;

	public RegisterController$$InjectAdapter() {
		// These are the provide key and members key of the controller; false marks the binding as
		// not a singleton.
		super("com.jalriro.user.register.RegisterController", "members/com.jalriro.user.register.RegisterController",
				false, RegisterController.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time according
	 * to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The key names the loader type, while the value is stored as a RewardParser binding and
		// later assigned to the registerParser field.
		loaderDependency = (Binding<RewardParser>) linker.requestBinding("com.jalriro.user.register.RegisterLoader",
				RegisterController.class, getClass().getClassLoader());
		trackerDependency = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI",
				RegisterController.class, getClass().getClassLoader());
		trackableDependency = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable",
				RegisterController.class, getClass().getClassLoader());
		// The superclass members-only binding lets AsyncController's own injected fields be filled
		// by the same call.
		asyncControllerDependency = (Binding<AsyncController>) linker.requestBinding(
				"members/com.jalriro.appexp.mvc.AsyncController", RegisterController.class, getClass().getClassLoader(),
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
	public RegisterController get() {
		RegisterController result = new RegisterController();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(RegisterController object) {
		// The parser, analytics and trackable fields are filled in that order, and the superclass
		// members follow.
		object.registerParser = loaderDependency.get();
		object.analytics = trackerDependency.get();
		object.trackable = trackableDependency.get();
		// The superclass injection runs last, after this class's own fields are set.
		asyncControllerDependency.injectMembers(object);
	}
}
