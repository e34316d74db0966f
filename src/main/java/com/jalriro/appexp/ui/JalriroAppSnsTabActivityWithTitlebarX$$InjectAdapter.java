package com.jalriro.appexp.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code MembersInjector<JalriroAppSnsTabActivityWithTitlebarX>}: the class declares no injected
 * field of its own, so it hands its instances to the members binding of its superclass.
 */
public final class JalriroAppSnsTabActivityWithTitlebarX$$InjectAdapter extends Binding<JalriroAppSnsTabActivityWithTitlebarX>
		implements
			MembersInjector<JalriroAppSnsTabActivityWithTitlebarX> {
	/**
	 * Set in attach, so attach must run before injectMembers.
	 */
	private Binding<JalriroTabActivityWithTitlebar> supertype;

	public JalriroAppSnsTabActivityWithTitlebarX$$InjectAdapter() {
		// Abstract, so only the "members/" key is given and there is nothing to provide.
		super(null, "members/com.jalriro.appexp.ui.JalriroAppSnsTabActivityWithTitlebarX", false,
				JalriroAppSnsTabActivityWithTitlebarX.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		supertype = (Binding<JalriroTabActivityWithTitlebar>) linker.requestBinding(
				"members/com.jalriro.appexp.ui.JalriroTabActivityWithTitlebar",
				JalriroAppSnsTabActivityWithTitlebarX.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Listed only as a members dependency, since instances are injected but never provided
		// here.
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(JalriroAppSnsTabActivityWithTitlebarX object) {
		// The class has no fields of its own, so injecting it means injecting the superclass.
		supertype.injectMembers(object);
	}
}
