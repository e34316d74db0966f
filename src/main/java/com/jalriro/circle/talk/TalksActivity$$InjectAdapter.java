/*
 * Dagger binding that creates TalksActivity objects and fills their injected fields. attach must
 * run first: it asks the Linker for one binding per dependency by key string and keeps each in a
 * field. getDependencies reports those bindings to the graph, and get and injectMembers read from
 * them. injectMembers assigns the activity's eight own fields, then passes the object to the
 * superclass members binding so inherited injections are filled as well.
 */
package com.jalriro.circle.talk;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppChatsView;
import dagger.internal.Binding;
import unnamed.BroadcastManager;
import unnamed.BuddyChatSource;
import unnamed.BuddyChatsApi;
import unnamed.ChatMessageFactory;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * Binding that creates {@link TalksActivity} instances and injects their members.
 */
public final class TalksActivity$$InjectAdapter extends Binding<TalksActivity> implements MembersInjector<TalksActivity>, Provider<TalksActivity> {
    /**
     * Each field holds a binding resolved in attach and stays null until attach runs, so get or
     * injectMembers can only work after attach.
     */
    private Binding<LoginSession> ssoControllerProvider;
    private Binding<TrackerApi> trackerProvider;
    private Binding<AppChatsView> appChatsControllerProvider;
    private Binding<ChatMessageFactory> chatMessageConverterProvider;
    private Binding<AppX> appProvider;
    private Binding<BroadcastManager> notificationCenterProvider;
    private Binding<BuddyChatsApi> buddyChatsControllerProvider;

    private Binding<BuddyChatSource> buddiesControllerProvider;
    /**
     * Members-only binding for the superclass; it is used only to inject inherited fields and
     * never to create an object.
     */
    private Binding<JalriroXmppLifecycleDispatchListActivityWithAds> superProvider;

    public TalksActivity$$InjectAdapter() {
        // Registers under the class name for provision and under the members/ key for member
        // injection; false marks the binding as non-singleton, so every get builds a fresh
        // activity.
        super("com.jalriro.circle.talk.TalksActivity", "members/com.jalriro.circle.talk.TalksActivity", false,
                com.jalriro.circle.talk.TalksActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key string, not the Java type in the cast, decides which binding the Linker returns;
        // the cast is unchecked, so the bound value's type is only checked when injectMembers
        // assigns it to the field.
        ssoControllerProvider = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", com.jalriro.circle.talk.TalksActivity.class, getClass().getClassLoader());
        trackerProvider = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", com.jalriro.circle.talk.TalksActivity.class, getClass().getClassLoader());
        appChatsControllerProvider = (Binding<AppChatsView>) linker.requestBinding("com.jalriro.circle.appchats.AppChatsControllerI", com.jalriro.circle.talk.TalksActivity.class, getClass()
                .getClassLoader());
        chatMessageConverterProvider = (Binding<ChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverterI", com.jalriro.circle.talk.TalksActivity.class, getClass()
                .getClassLoader());
        appProvider = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", com.jalriro.circle.talk.TalksActivity.class, getClass().getClassLoader());
        notificationCenterProvider = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", com.jalriro.circle.talk.TalksActivity.class, getClass()
                .getClassLoader());
        buddyChatsControllerProvider = (Binding<BuddyChatsApi>) linker.requestBinding("com.jalriro.circle.buddychats.BuddyChatsControllerI", com.jalriro.circle.talk.TalksActivity.class,
                getClass().getClassLoader());
        buddiesControllerProvider = (Binding<BuddyChatSource>) linker.requestBinding("com.jalriro.circle.buddy.XmppBuddiesControllerI", com.jalriro.circle.talk.TalksActivity.class, getClass()
                .getClassLoader());
        // Requested by its members/ key, so this binding fills the superclass's fields instead of
        // providing an instance.
        superProvider = (Binding<JalriroXmppLifecycleDispatchListActivityWithAds>) linker.requestBinding("members/com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds",
                com.jalriro.circle.talk.TalksActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All nine bindings go into the members set and none into getBindings, because get uses
        // the no-argument constructor and needs no dependencies to construct the object.
        injectMembersBindings.add(ssoControllerProvider);
        injectMembersBindings.add(trackerProvider);
        injectMembersBindings.add(appChatsControllerProvider);
        injectMembersBindings.add(chatMessageConverterProvider);
        injectMembersBindings.add(appProvider);
        injectMembersBindings.add(notificationCenterProvider);
        injectMembersBindings.add(buddyChatsControllerProvider);
        injectMembersBindings.add(buddiesControllerProvider);
        injectMembersBindings.add(superProvider);
    }

    @Override
    public com.jalriro.circle.talk.TalksActivity get() {
        // The instance is built with new, not through a binding, and is fully injected before it
        // is returned.
        com.jalriro.circle.talk.TalksActivity result = new com.jalriro.circle.talk.TalksActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(com.jalriro.circle.talk.TalksActivity object) {
        // Each provider's get runs at injection time, so every activity receives what its binding
        // yields at that moment.
        object.ssoController = ssoControllerProvider.get();
        object.tracker = trackerProvider.get();
        object.appChatsController = appChatsControllerProvider.get();
        object.chatMessageConverter = chatMessageConverterProvider.get();
        object.app = appProvider.get();
        object.notificationCenter = notificationCenterProvider.get();
        object.buddyChatsController = buddyChatsControllerProvider.get();
        object.buddiesController = buddiesControllerProvider.get();
        // Superclass members are injected after the activity's own fields.
        superProvider.injectMembers(object);
    }
}
