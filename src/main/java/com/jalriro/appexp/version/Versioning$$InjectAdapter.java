package com.jalriro.appexp.version;

import android.content.pm.PackageManager;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AdsPreferences;
import dagger.internal.Binding;

/**
 * A {@code Binding<Versioning>} which is also a {@code Provider<Versioning>}
 * and a {@code MembersInjector<Versioning>}.
 */
public final class Versioning$$InjectAdapter extends Binding<Versioning>
		implements
			MembersInjector<Versioning>,
			Provider<Versioning> {
	/**
	 * Three field dependencies with no superclass binding, so injectFields sets fields only.
	 */
	private Binding<PackageManager> packageManagerBinding;
	private Binding<AdsPreferences> appPreferencesBinding;
	private Binding<AppX> appBinding;

	/**
	 * Creates the binding for {@link Versioning}.
	 */
	public Versioning$$InjectAdapter() {
		// Binding under the Versioning key with a "members/" variant; false marks it as not a
		// singleton.
		super(
				"com.jalriro.appexp.version.Versioning",
				"members/com.jalriro.appexp.version.Versioning",
				false,
				Versioning.class);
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
		packageManagerBinding = (Binding<PackageManager>) linker.requestBinding(
				"android.content.pm.PackageManager", Versioning.class,
				getClass().getClassLoader());
		// The field type and the key "com.jalriro.appexp.android.AppPref" differ; the linker
		// resolves by the key string.
		appPreferencesBinding = (Binding<AdsPreferences>) linker.requestBinding(
				"com.jalriro.appexp.android.AppPref", Versioning.class,
				getClass().getClassLoader());
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX",
				Versioning.class, getClass().getClassLoader());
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
		// All three are member-injection dependencies; getBindings stays empty because the
		// constructor takes no arguments.
		injectMembersBindings.add(packageManagerBinding);
		injectMembersBindings.add(appPreferencesBinding);
		injectMembersBindings.add(appBinding);
	}

	/**
	 * Returns a new instance with its fields injected.
	 */
	@Override
	public Versioning get() {
		return createInstance();
	}

	public Versioning createInstance() {
		Versioning instance = new Versioning();
		injectFields(instance);
		return instance;
	}

	/**
	 * Injects all javax.inject.Inject fields in the provided instance.
	 * 
	 * @param object
	 *            in which to inject the fields.
	 */
	public void injectFields(Versioning object) {
		// Each get() call may return a new or a shared instance, depending on how the binding is
		// scoped.
		object.packageManager = packageManagerBinding.get();
		object.prefs = appPreferencesBinding.get();
		object.appInfo = appBinding.get();
	}

	@Override
	public void injectMembers(Versioning instance) {
		injectFields(instance);
	}
}
