/*
 * Builds and fills JalriroWebviewActivity instances for the Dagger object graph. attach resolves
 * two service bindings and the parent's members binding by string key, and getDependencies lists
 * all three as members-injection dependencies. Both get and injectMembers end in injectFields,
 * which sets connectivity and webviewUtil and then hands the object to the parent binding. attach
 * has to run first, because the binding fields are null before it does.
 */
package com.jalriro.appexp.browser;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.NetworkStatus;
import unnamed.UrlPrefixer;

/**
 * JalriroWebviewActivity$$InjectAdapter class -- Dependency injection
 * 
 * Injection to JalriroWebviewActivity: connectivity webviewUtil
 * 
 */
public final class JalriroWebviewActivity$$InjectAdapter extends
		Binding implements
		MembersInjector, Provider {
	/**
	 * Each binding field stays null until attach assigns it.
	 */
	private Binding<NetworkStatus> connectivityBinding;
	private Binding<UrlPrefixer> webviewUtilBinding;
	private Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds> activityBinding;

	@Override
	public Object get() {
		return newInstance();
	}

	@Override
	public void injectMembers(Object object) {
		injectFields((JalriroWebviewActivity) object);
	}

	public JalriroWebviewActivity$$InjectAdapter() {
		// Registered under the class name and under its members key; false marks the binding as
		// not a singleton, so get builds a fresh activity every call.
		super("com.jalriro.appexp.browser.JalriroWebviewActivity",
				"members/com.jalriro.appexp.browser.JalriroWebviewActivity", false,
				JalriroWebviewActivity.class);
	}

	@Override
	public void attach(Linker linker) {
		connectivityBinding = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity",
				JalriroWebviewActivity.class, getClass().getClassLoader());
		webviewUtilBinding = (Binding<UrlPrefixer>) linker.requestBinding(
				"com.jalriro.appexp.browser.JalriroWebviewUtil",
				JalriroWebviewActivity.class, getClass().getClassLoader());
		// The parent's members binding carries fields declared in
		// JalriroLifecycleDispatchActivityWithTitlebarAndAds.
		activityBinding = (Binding<JalriroLifecycleDispatchActivityWithTitlebarAndAds>) linker
				.requestBinding("members/com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds",
						JalriroWebviewActivity.class, getClass().getClassLoader(),
						false, true);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getDependencies(Set getBindings,
			Set injectMembersBindings) {
		// All three go into the members set; getBindings is left unchanged.
		injectMembersBindings.add(connectivityBinding);
		injectMembersBindings.add(webviewUtilBinding);
		injectMembersBindings.add(activityBinding);
	}

	public JalriroWebviewActivity newInstance() {
		JalriroWebviewActivity result = new JalriroWebviewActivity();
		injectFields(result);
		return result;
	}

	public void injectFields(JalriroWebviewActivity browserActivity) {
		// The injected values come from the bindings resolved in attach; calling this earlier
		// throws a NullPointerException.
		browserActivity.connectivity = connectivityBinding.get();
		browserActivity.webviewUtil = webviewUtilBinding.get();
		// Fields of the parent class are injected after this class's own two.
		activityBinding.injectMembers(browserActivity);
	}
}
