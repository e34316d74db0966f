/*
 * Dagger 1 binding that provides and member-injects XmppPnsMessageConverter under its class-name
 * key. attach resolves only the app key and the "com.jalriro.appexp.aboutapps.Apps" key used for
 * the appIndex field. get() constructs an instance and then injects it.
 */
package com.jalriro.pns.xmpp;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppIndex;
import dagger.internal.Binding;
import com.jalriro.pns.xmpp.XmppPnsMessageConverter;

/**
 * A binding for constructor injection of {@link XmppPnsMessageConverter}.
 *
 * {@code
 * class Foo {
 * @Inject XmppPnsMessageConverter theXmppPnsMessageConverter;
 * }
 * }
 */
public final class XmppPnsMessageConverter$$InjectAdapter extends Binding<XmppPnsMessageConverter> implements Provider<XmppPnsMessageConverter>, MembersInjector<XmppPnsMessageConverter> {

	public XmppPnsMessageConverter$$InjectAdapter() {
		super("com.jalriro.pns.xmpp.XmppPnsMessageConverter", "members/com.jalriro.pns.xmpp.XmppPnsMessageConverter", false, XmppPnsMessageConverter.class);
	}

	private Binding<AppX> appBinding;
	private Binding<AppIndex> appsBinding;

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", XmppPnsMessageConverter.class, getClass().getClassLoader());
		// The appIndex field is bound to the "com.jalriro.appexp.aboutapps.Apps" key.
		appsBinding = (Binding<AppIndex>) linker.requestBinding("com.jalriro.appexp.aboutapps.Apps", XmppPnsMessageConverter.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(appBinding);
		// Only two dependencies exist; no superclass members binding is requested, so inherited
		// fields are left untouched.
		injectMembersBindings.add(appsBinding);
	}

	@Override
	public XmppPnsMessageConverter get() {
		XmppPnsMessageConverter result = new XmppPnsMessageConverter();
		// Injection follows construction directly, so app and appIndex are set before get()
		// returns.
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(XmppPnsMessageConverter object) {
		object.app = appBinding.get();
		// injectMembers ends here with no superclass delegation, unlike the other adapters.
		object.appIndex = appsBinding.get();
	}

}
