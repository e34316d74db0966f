/*
 * Builds and fills JalriroWebviewActivityX instances for the Dagger object graph. attach resolves
 * the login, share and app bindings plus the parent's members binding by string key, and
 * getDependencies reports all four as members-injection dependencies. Both get and injectMembers
 * go through injectFields, which sets the three fields declared in JalriroWebviewActivityX and
 * then lets the parent binding fill the rest. The binding fields are null until attach runs, so
 * injection has to follow it.
 */
package com.jalriro.appexp.browser;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.ShareService;

/**
 * JalriroWebviewActivityX$$InjectAdapter class -- Dependency injection
 * 
 * Injection to JalriroWebviewActivityX: LoginSession ShareService AppX
 * 
 */
public final class JalriroWebviewActivityX$$InjectAdapter extends
		Binding implements
		MembersInjector, Provider {
	/**
	 * Each binding field is assigned in attach and read only in injectFields.
	 */
	private Binding<LoginSession> ssoControllerBinding;
	private Binding<ShareService> shareControllerBinding;
	private Binding<AppX> appBinding;
	private Binding<JalriroWebviewActivity> activityBinding;

	@Override
	public Object get() {
		return newInstance();
	}

	@Override
	public void injectMembers(Object object) {
		injectFields((JalriroWebviewActivityX) object);
	}

	public JalriroWebviewActivityX$$InjectAdapter() {
		// Registered under the class name and its members key; false marks the binding as not a
		// singleton, so each get builds a new activity.
		super("com.jalriro.appexp.browser.JalriroWebviewActivityX",
				"members/com.jalriro.appexp.browser.JalriroWebviewActivityX", false,
				JalriroWebviewActivityX.class);
	}

	@Override
	public void attach(Linker linker) {
		ssoControllerBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController",
				JalriroWebviewActivityX.class, getClass().getClassLoader());
		shareControllerBinding = (Binding<ShareService>) linker.requestBinding("com.jalriro.sns.share.ShareControllerI",
				JalriroWebviewActivityX.class, getClass().getClassLoader());
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX",
				JalriroWebviewActivityX.class, getClass().getClassLoader());
		// The parent's members binding also injects JalriroWebviewActivity's fields, such as
		// connectivity and webviewUtil.
		activityBinding = (Binding<JalriroWebviewActivity>) linker.requestBinding(
				"members/com.jalriro.appexp.browser.JalriroWebviewActivity",
				JalriroWebviewActivityX.class, getClass().getClassLoader(), false, true);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getDependencies(Set getBindings,
			Set injectMembersBindings) {
		// Every binding goes into the members set, and getBindings stays untouched.
		injectMembersBindings.add(ssoControllerBinding);
		injectMembersBindings.add(shareControllerBinding);
		injectMembersBindings.add(appBinding);
		injectMembersBindings.add(activityBinding);
	}

	public JalriroWebviewActivityX newInstance() {
		JalriroWebviewActivityX result = new JalriroWebviewActivityX();
		injectFields(result);
		return result;
	}

	public void injectFields(JalriroWebviewActivityX browserActivity) {
		browserActivity.ssoController = ssoControllerBinding.get();
		browserActivity.shareController = shareControllerBinding.get();
		browserActivity.app = appBinding.get();
		// Inherited fields are filled after this class's own three, through the parent binding.
		activityBinding.injectMembers(browserActivity);
	}
}
