package com.jalriro.appexp.ui;

import com.jalriro.appexp.titlebar.TabActivityWithTitlebar;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.BroadcastManager;

/**
 * A {@code Binding<JalriroTabActivityWithTitlebar>} which is also a {@code Provider<JalriroTabActivityWithTitlebar>}
 * and a {@code MembersInjector<JalriroTabActivityWithTitlebar>}.
 */
public final class JalriroTabActivityWithTitlebar$$InjectAdapter extends Binding<JalriroTabActivityWithTitlebar>
		implements
			MembersInjector<JalriroTabActivityWithTitlebar>,
			Provider<JalriroTabActivityWithTitlebar> {
	/**
	 * Binding resolved under the key "com.jalriro.appexp.android.NotificationCenterI" and handed to
	 * the notificationCenter field.
	 */
	private Binding<BroadcastManager> notifcationCenterBinding;
	/**
	 * Covers the injectable members declared by the superclass, which are injected after this
	 * class's own field.
	 */
	private Binding<TabActivityWithTitlebar> tabActivityBinding;

	/**
	 * Creates the binding for {@link JalriroTabActivityWithTitlebar}.
	 */
	public JalriroTabActivityWithTitlebar$$InjectAdapter() {
		// The first key is used for provisioning and the "members/" key for member injection;
		// false marks the binding as not a singleton.
		super(
				"com.jalriro.appexp.ui.JalriroTabActivityWithTitlebar",
				"members/com.jalriro.appexp.ui.JalriroTabActivityWithTitlebar",
				false,
				com.jalriro.appexp.ui.JalriroTabActivityWithTitlebar.class);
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
		// The requester class and class loader let the linker resolve the key and report which
		// class asked for it.
		notifcationCenterBinding = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI",
				JalriroTabActivityWithTitlebar.class,
				getClass().getClassLoader());
		// The trailing flags ask for a members-only binding that may be missing, so a superclass
		// with nothing to inject still links.
		tabActivityBinding = (Binding<TabActivityWithTitlebar>) linker.requestBinding(
				"members/com.jalriro.appexp.titlebar.TabActivityWithTitlebar",
				JalriroTabActivityWithTitlebar.class, getClass().getClassLoader(),
				false, true);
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
		// Both bindings are member-injection dependencies; there are no constructor dependencies,
		// so getBindings stays untouched.
		injectMembersBindings.add(notifcationCenterBinding);
		injectMembersBindings.add(tabActivityBinding);
	}

	/**
	 * Returns a new instance with its fields injected.
	 */
	@Override
	public JalriroTabActivityWithTitlebar get() {
		return createInstance();
	}

	/**
	 * Uses the no-argument constructor and then fills the fields, so the instance is never handed
	 * out uninjected.
	 */
	public JalriroTabActivityWithTitlebar createInstance() {
		JalriroTabActivityWithTitlebar instance = new JalriroTabActivityWithTitlebar();
		injectFields(instance);
		return instance;
	}

	/**
	 * Injects all javax.inject.Inject fields in the provided instance.
	 * 
	 * @param object
	 *            in which to inject the fields.
	 */
	public void injectFields(JalriroTabActivityWithTitlebar object) {
		// This class's field is set first and the superclass members after it; neither step
		// depends on the other.
		object.notificationCenter = notifcationCenterBinding.get();
		tabActivityBinding.injectMembers(object);
	}

	@Override
	public void injectMembers(JalriroTabActivityWithTitlebar instance) {
		injectFields(instance);
	}
}
