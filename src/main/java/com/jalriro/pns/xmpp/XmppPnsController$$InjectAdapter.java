/*
 * Dagger 1 binding that provides and member-injects XmppPnsController. attach resolves the
 * converter and app keys plus the PnsXmppAppController members binding. get() constructs an
 * instance and injects it. injectMembers sets converter and app and then hands the object to that
 * binding, which fills controller and session and then XmppAppController's fields.
 */
package com.jalriro.pns.xmpp;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.pns.xmpp.PnsXmppAppController;
import com.jalriro.pns.xmpp.XmppPnsController;
import unnamed.XmppPnsMessageConverterI;

/**
 * A binding for constructor injection of {@link XmppPnsController}.
 *
 * {@code
 * class Foo {
 * @Inject XmppPnsController theXmppPnsController;
 * }
 * }
 */
public final class XmppPnsController$$InjectAdapter extends Binding<XmppPnsController> implements Provider<XmppPnsController>, MembersInjector<XmppPnsController> {

	public XmppPnsController$$InjectAdapter() {
		super("com.jalriro.pns.xmpp.XmppPnsController", "members/com.jalriro.pns.xmpp.XmppPnsController", false, XmppPnsController.class);
	}

	private Binding<XmppPnsMessageConverterI> converterBinding;
	private Binding<AppX> appBinding;
	private Binding<PnsXmppAppController> appControllerBinding;

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		converterBinding = (Binding<XmppPnsMessageConverterI>) linker.requestBinding("com.jalriro.pns.xmpp.XmppPnsMessageConverterI", XmppPnsController.class, getClass().getClassLoader());
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", XmppPnsController.class, getClass().getClassLoader());
		// Passing an XmppPnsController to this binding compiles only because XmppPnsController is
		// a subtype of PnsXmppAppController, so this binding serves as its superclass injection.
		appControllerBinding = (Binding<PnsXmppAppController>) linker.requestBinding("members/com.jalriro.pns.xmpp.PnsXmppAppController", XmppPnsController.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(converterBinding);
		injectMembersBindings.add(appBinding);
		// The superclass binding is listed too, so the linker resolves the whole inherited chain
		// before injection.
		injectMembersBindings.add(appControllerBinding);
	}

	@Override
	public XmppPnsController get() {
		XmppPnsController result = new XmppPnsController();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(XmppPnsController object) {
		object.converter = converterBinding.get();
		object.app = appBinding.get();
		// The parent's own injection chain runs last, so controller, session and the
		// XmppAppController fields are set after converter and app.
		appControllerBinding.injectMembers(object);
	}

}
