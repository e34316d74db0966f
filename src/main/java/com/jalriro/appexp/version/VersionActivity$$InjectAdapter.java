package com.jalriro.appexp.version;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.VersionChecker;

/**
 * A {@code Binding<VersionActivity>} which is also a {@code Provider<VersionActivity>}
 * and a {@code MembersInjector<VersionActivity>}.
 */
public final class VersionActivity$$InjectAdapter extends Binding<VersionActivity>
		implements
			MembersInjector<VersionActivity>,
			Provider<VersionActivity> {
	/**
	 * Resolved under the "com.jalriro.appexp.version.VersioningI" key and placed into the
	 * versioning field.
	 */
	private Binding<VersionChecker> versioningBinding;
	/**
	 * Covers members declared by the lifecycle-dispatch superclass, injected after the versioning
	 * field.
	 */
	private Binding<JalriroLifecycleDispatchActivity> lifecycleActivityBinding;

	/**
	 * Creates the binding for {@link VersionActivity}.
	 */
	public VersionActivity$$InjectAdapter() {
		// The "members/" key serves member injection of an activity the platform creates; false
		// marks it as not a singleton.
		super(
				"com.jalriro.appexp.version.VersionActivity",
				"members/com.jalriro.appexp.version.VersionActivity",
				false,
				com.jalriro.appexp.version.VersionActivity.class);
	}

	/**
	 * Links together all of the components used for injection.
	 * 
	 * @param linker
	 *            used to find the injection bindings.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The requester and its class loader are passed so the linker can load and attribute the
		// binding.
		versioningBinding = (Binding<VersionChecker>) linker.requestBinding("com.jalriro.appexp.version.VersioningI",
				VersionActivity.class,
				getClass().getClassLoader());
		// Requested as a members-only binding that may be absent, so the superclass need not
		// declare any injected fields.
		lifecycleActivityBinding = (Binding<JalriroLifecycleDispatchActivity>) linker.requestBinding(
				"members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivity",
				VersionActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds all of the components used for injection to the provided {@link Set}s.
	 * 
	 * @param getBindings
	 *            is left unchanged.
	 * @param injectMembersBindings
	 *            receives the bindings used for member injection.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Only member-injection dependencies exist; getBindings is left unchanged because there is
		// no injected constructor.
		injectMembersBindings.add(versioningBinding);
		injectMembersBindings.add(lifecycleActivityBinding);
	}

	/**
	 * Returns a new instance with its fields injected.
	 */
	@Override
	public VersionActivity get() {
		return createInstance();
	}

	public VersionActivity createInstance() {
		VersionActivity instance = new VersionActivity();
		injectFields(instance);
		return instance;
	}

	/**
	 * Injects all javax.inject.Inject fields in the provided instance.
	 * 
	 * @param object
	 *            in which to inject the fields.
	 */
	public void injectFields(VersionActivity object) {
		// Must be set before onCreate continues, because onCreate calls checkForUpdate on this
		// field.
		object.versioning = versioningBinding.get();
		lifecycleActivityBinding.injectMembers(object);
	}

	@Override
	public void injectMembers(VersionActivity instance) {
		injectFields(instance);
	}
}
