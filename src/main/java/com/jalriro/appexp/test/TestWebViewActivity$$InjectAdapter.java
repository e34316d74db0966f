/*
 * Creates and injects TestWebViewActivity objects for Dagger 1. get() builds a new instance with
 * the no-argument constructor and passes it to injectMembers. injectMembers sets tracker3 and then
 * hands the same object to the supertype's members binding, so the CordovaWebviewActivityX fields
 * are filled too. attach must run first so that both bindings are resolved.
 */
package com.jalriro.appexp.test;

import com.jalriro.appexp.browser.CordovaWebviewActivityX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;

public final class TestWebViewActivity$$InjectAdapter
        extends Binding<TestWebViewActivity>
        implements MembersInjector<TestWebViewActivity>, Provider<TestWebViewActivity> {

    private Binding<TrackerApi> tracker;
    private Binding<CordovaWebviewActivityX> cordovaActivityInjector;

    public TestWebViewActivity$$InjectAdapter() {
        super("com.jalriro.appexp.test.TestWebViewActivity", "members/com.jalriro.appexp.test.TestWebViewActivity",
                false, TestWebViewActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        tracker = (Binding<TrackerApi>)
                linker.requestBinding("com.jalriro.appexp.track.TrackerI", TestWebViewActivity.class,
                        getClass().getClassLoader());
        cordovaActivityInjector = (Binding<CordovaWebviewActivityX>)
                linker.requestBinding("members/com.jalriro.appexp.browser.CordovaWebviewActivityX", TestWebViewActivity.class,
                        getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(tracker);
        injectMembersBindings.add(cordovaActivityInjector);
    }

    @Override
    public TestWebViewActivity get() {
        // The binding is not a singleton, because the third constructor argument is false, so each
        // call returns a fresh, fully injected activity.
        TestWebViewActivity result = new TestWebViewActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TestWebViewActivity member) {
        member.tracker3 = tracker.get();
        cordovaActivityInjector.injectMembers(member);
    }
}
