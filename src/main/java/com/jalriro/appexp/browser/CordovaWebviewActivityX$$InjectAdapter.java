/*
 * Builds and fills CordovaWebviewActivityX instances for the Dagger object graph. attach looks up
 * four bindings by string key, and getDependencies reports all of them as members-injection
 * dependencies. Both get and injectMembers end in injectFields, which sets the activity's three
 * own fields and then lets the parent's members binding fill the inherited ones. attach must run
 * before any injection, because the binding fields stay null until it assigns them.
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
 * CordovaWebviewActivityX$$InjectAdapter class -- Dependency injection
 * 
 * Injection to CordovaWebviewActivityX: LoginSession ShareService AppX
 * 
 */
public final class CordovaWebviewActivityX$$InjectAdapter extends
		Binding implements
		MembersInjector, Provider {
	private Binding<LoginSession> ssoControllerBinding;
	private Binding<ShareService> shareControllerBinding;
	private Binding<AppX> appBinding;
	/**
	 * Reached through the "members/" key, so it injects the fields CordovaWebviewActivityX
	 * inherits rather than providing a parent instance.
	 */
	private Binding<CordovaWebviewActivity> activityBinding;

	@Override
	public Object get() {
		return newInstance();
	}

	@Override
	public void injectMembers(Object object) {
		injectFields((CordovaWebviewActivityX) object);
	}

	public CordovaWebviewActivityX$$InjectAdapter() {
		// Registered under the class name for instances and under the members key for field
		// injection; false marks the binding as not a singleton, and get builds a new activity on
		// every call.
		super("com.jalriro.appexp.browser.CordovaWebviewActivityX",
				"members/com.jalriro.appexp.browser.CordovaWebviewActivityX", false, CordovaWebviewActivityX.class);
	}

	@Override
	public void attach(Linker linker) {
		ssoControllerBinding = (Binding<LoginSession>) linker.requestBinding(
				"com.jalriro.appexp.sso.SsoController", CordovaWebviewActivityX.class,
				getClass().getClassLoader());
		shareControllerBinding = (Binding<ShareService>) linker.requestBinding("com.jalriro.sns.share.ShareControllerI",
				CordovaWebviewActivityX.class, getClass().getClassLoader());
		appBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX",
				CordovaWebviewActivityX.class, getClass().getClassLoader());
		activityBinding = (Binding<CordovaWebviewActivity>) linker.requestBinding(
				"members/com.jalriro.appexp.browser.CordovaWebviewActivity",
				CordovaWebviewActivityX.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set getBindings, Set injectMembersBindings) {
		// Only the members set is filled; getBindings is left as it was passed in.
		injectMembersBindings.add(ssoControllerBinding);
		injectMembersBindings.add(shareControllerBinding);
		injectMembersBindings.add(appBinding);
		injectMembersBindings.add(activityBinding);
	}

	public CordovaWebviewActivityX newInstance() {
		CordovaWebviewActivityX result = new CordovaWebviewActivityX();
		injectFields(result);
		return result;
	}

	public void injectFields(CordovaWebviewActivityX browserActivity) {
		browserActivity.ssoController = ssoControllerBinding.get();
		browserActivity.shareController = shareControllerBinding.get();
		browserActivity.app = appBinding.get();
		// Inherited fields are filled last, by the parent binding requested in attach.
		activityBinding.injectMembers(browserActivity);
	}
}
