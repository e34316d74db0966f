/*
 * Dagger 1 members-injection binding for XmppPnsService. attach resolves the app, controller and
 * logger keys plus the XmppAppService members binding, and getDependencies reports all four.
 * injectMembers fills the three fields and then the inherited ones. attach must run before
 * injectMembers, since the binding fields stay null until then.
 */
package com.jalriro.pns.service;

import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.app.XmppAppService;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import unnamed.Logger;
import unnamed.PnsController;

/**
 * A binding for members injection of {@link com.jalriro.pns.service.XmppPnsService}.
 */
public final class XmppPnsService$$InjectAdapter extends Binding<XmppPnsService> implements MembersInjector<XmppPnsService> {

	public XmppPnsService$$InjectAdapter() {
		// The provide key is null, so this binding cannot create a service; it only injects into
		// an instance that already exists.
		super(null, "members/com.jalriro.pns.service.XmppPnsService", false, XmppPnsService.class);
	}

	private Binding<AppX> appBinding;
	private Binding<PnsController> controllerBinding;
	private Binding<Logger> loggerBinding;
	private Binding<XmppAppService> superBinding;

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Requests use interface keys; the PnsController field is bound to
		// "com.jalriro.pns.xmpp.XmppPnsControllerI" and the logger to
		// "com.jalriro.appexp.android.LoggerI".
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", XmppPnsService.class, getClass().getClassLoader());
		controllerBinding = (Binding<PnsController>) linker.requestBinding("com.jalriro.pns.xmpp.XmppPnsControllerI", XmppPnsService.class, getClass().getClassLoader());
		loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", XmppPnsService.class, getClass().getClassLoader());
		superBinding = (Binding<XmppAppService>) linker.requestBinding("members/com.jalriro.circle.app.XmppAppService", XmppPnsService.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(appBinding);
		injectMembersBindings.add(controllerBinding);
		injectMembersBindings.add(loggerBinding);
		injectMembersBindings.add(superBinding);
	}

	@Override
	public void injectMembers(XmppPnsService object) {
		// Each field gets whatever its binding's get() returns at injection time, in this order:
		// app, controller, logger.
		object.app = appBinding.get();
		object.controller = controllerBinding.get();
		object.logger = loggerBinding.get();
		// Inherited members are filled after this class's own fields, through the superclass's
		// members binding requested in attach.
		superBinding.injectMembers(object);
	}

}
