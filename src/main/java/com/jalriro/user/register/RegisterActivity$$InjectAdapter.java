/*
 * Creates RegisterActivity instances for Dagger and fills their injected fields. attach looks up
 * four bindings in the linker by string key. getDependencies reports all four as members-injection
 * dependencies. get builds the activity with its no-argument constructor and then calls
 * injectMembers, which sets the tracker, presenter and app fields and then passes the object to
 * the superclass's members binding. attach must run before get or injectMembers, because the
 * dependency fields stay null until it does.
 */
package com.jalriro.user.register;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.RegisterPresenter;
import unnamed.TrackerApi;

/**
 * A class produced by Dagger as a binding to RegisterActivity's members.
 * 
 */
public final class RegisterActivity$$InjectAdapter extends Binding<RegisterActivity> implements
		MembersInjector<RegisterActivity>, Provider<RegisterActivity> {
	private Binding<TrackerApi> trackerDependency;
	private Binding<RegisterPresenter> controllerDependency;
	private Binding<AppX> appDependency;
	private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityMembersDependency;

	public RegisterActivity$$InjectAdapter() {
		// The first key is used when the activity itself is requested and the second when only its
		// members are injected; false marks the binding as not a singleton.
		super("com.jalriro.user.register.RegisterActivity", "members/com.jalriro.user.register.RegisterActivity",
				false, RegisterActivity.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time according
	 * to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// Bindings are found by fully qualified string key, so renaming or moving a bound type
		// means changing the matching string here.
		trackerDependency = (Binding<TrackerApi>) linker
				.requestBinding("com.jalriro.appexp.track.TrackerI", RegisterActivity.class,
						getClass().getClassLoader());
		controllerDependency = (Binding<RegisterPresenter>) linker.requestBinding(
				"com.jalriro.user.register.RegisterControllerI", RegisterActivity.class, getClass().getClassLoader());
		appDependency = (Binding<AppX>) linker
				.requestBinding("com.jalriro.appexp.vo.AppX", RegisterActivity.class, getClass().getClassLoader());
		// Asks for the superclass's members-only binding so the inherited injected fields are
		// filled as well; the two trailing flags relax what the linker requires of that binding.
		activityMembersDependency = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker.requestBinding(
				"members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds",
				RegisterActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally to obtain dependency information.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every dependency goes into the members-injection set and none into getBindings, since
		// the constructor takes no injected arguments.
		injectMembersBindings.add(trackerDependency);
		injectMembersBindings.add(controllerDependency);
		injectMembersBindings.add(appDependency);
		injectMembersBindings.add(activityMembersDependency);
	}

	@Override
	public RegisterActivity get() {
		RegisterActivity result = new RegisterActivity();
		// Without this call the returned activity would have null tracker, presenter and app
		// fields.
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(RegisterActivity object) {
		object.tracker = trackerDependency.get();
		object.registerController = controllerDependency.get();
		object.appContext = appDependency.get();
		// The superclass members are injected after this class's own three fields.
		activityMembersDependency.injectMembers(object);
	}
}
