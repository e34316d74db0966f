/*
 * Dagger 1 binding for JalriroApp that both creates instances and fills the package-visible
 * @Inject fields of an existing one. The Linker first calls attach, which looks up one binding per
 * dependency by its string key. getDependencies then reports those same bindings so the graph can
 * link them. Only after attach may get or injectMembers run, because both read the binding fields
 * that attach sets. injectMembers copies one value from each binding into the matching JalriroApp
 * field and ends by handing the object to the BaseApp members binding.
 */
package com.jalriro.appexp.jalriro;

import com.jalriro.appexp.android.BaseApp;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AboutAppControllerApi;
import unnamed.AboutAppsContract;
import unnamed.AppIndex;
import unnamed.AdsManagerApi;
import unnamed.BroadcastManager;
import dagger.internal.Binding;
import unnamed.CookieManager2;
import unnamed.DeviceCallback;
import unnamed.DeviceIdentity;
import unnamed.DevicePicDeleteContract;
import unnamed.DevicePicUploadContract;
import unnamed.DeviceTokenService;
import unnamed.LocalDatabase;
import unnamed.LocationService;
import unnamed.Logger;
import unnamed.LoginCallback;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.AboutDeviceService;
import unnamed.BuddyListApi;
import unnamed.ShareService;
import unnamed.TrackerApi;
import unnamed.VersionChecker;
import unnamed.VoteService;
import unnamed.XmppService;
import unnamed.AppChatsView;

/**
 * Extends Binding so the linker can manage it, and also implements MembersInjector and Provider,
 * so one object serves both the provides key and the members key given in the constructor.
 */
public final class JalriroApp$$InjectAdapter extends Binding<JalriroApp> implements MembersInjector<JalriroApp>, Provider<JalriroApp> {
    /**
     * Each of these 28 fields holds one linked dependency and stays null until attach runs;
     * injectMembers reads them all.
     */
    private Binding<ShareService> shareControllerBinding;
    private Binding<BroadcastManager> notificationCenterBinding;
    private Binding<CookieManager2> cookieManagerBinding;
    private Binding<DevicePicUploadContract> devicePicControllerBinding;
    private Binding<DevicePicDeleteContract> devicePicDeleteControllerBinding;
    /**
     * Unlike the other fields, this is a members-injection binding for the superclass: it injects
     * BaseApp's own fields into the JalriroApp object rather than supplying a value.
     */
    private Binding<BaseApp> baseAppBinding;
    private Binding<AppX> appXBinding;
    private Binding<LoginSettings> appPrefBinding;
    private Binding<VersionChecker> versioningBinding;
    private Binding<LocationService> geoLocBinding;
    private Binding<TrackerApi> trackerBinding;
    private Binding<Trackable> trackableBinding;
    private Binding<DeviceIdentity> deviceIdentityBinding;
    private Binding<AppIndex> aboutAppsBinding;
    private Binding<LoginSession> ssoControllerBinding;
    private Binding<LoginCallback> loginControllerBinding;
    private Binding<AboutAppControllerApi> aboutAppControllerBinding;
    private Binding<AboutAppsContract> aboutAppsControllerBinding;
    private Binding<AboutDeviceService> aboutDeviceControllerBinding;
    private Binding<DeviceCallback> deviceControllerBinding;
    private Binding<DeviceTokenService> deviceTokenControllerBinding;
    private Binding<XmppService> xmppControllerBinding;
    private Binding<AdsManagerApi> adsXBinding;
    private Binding<LocalDatabase> appDbBinding;
    private Binding<AppChatsView> appChatsControllerBinding;
    private Binding<BuddyListApi> buddiesControllerBinding;
    private Binding<Logger> loggerBinding;
    private Binding<VoteService> voteControllerBinding;

    public JalriroApp$$InjectAdapter() {
        // The first key provides JalriroApp and the second injects its members; false means it is
        // not a singleton.
        super("com.jalriro.appexp.jalriro.JalriroApp", "members/com.jalriro.appexp.jalriro.JalriroApp", false, JalriroApp.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // Each request names the dependency by key string, with JalriroApp as the requiring class,
        // and casts the result unchecked to the field's type. The key and the type need not share
        // a name, so if a field's type changes, the key here must still name what the modules
        // bind. The order of these requests differs from the field order, and that has no effect.
        appXBinding = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", JalriroApp.class, getClass().getClassLoader());
        // Example of a key that differs from the field type: appPref is typed LoginSettings but is
        // looked up under the JalriroPrefI key. The value bound there must therefore be usable as
        // a LoginSettings, or a ClassCastException is thrown when injectMembers assigns it.
        appPrefBinding = (Binding<LoginSettings>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", JalriroApp.class, getClass().getClassLoader());
        versioningBinding = (Binding<VersionChecker>) linker.requestBinding("com.jalriro.appexp.version.VersioningI", JalriroApp.class, getClass().getClassLoader());
        geoLocBinding = (Binding<LocationService>) linker.requestBinding("com.jalriro.appexp.geo.GeoLocI", JalriroApp.class, getClass().getClassLoader());
        trackerBinding = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", JalriroApp.class, getClass().getClassLoader());
        trackableBinding = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", JalriroApp.class, getClass().getClassLoader());
        deviceIdentityBinding = (Binding<DeviceIdentity>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroIdI", JalriroApp.class, getClass().getClassLoader());
        aboutAppsBinding = (Binding<AppIndex>) linker.requestBinding("com.jalriro.appexp.aboutapps.Apps", JalriroApp.class, getClass().getClassLoader());
        ssoControllerBinding = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", JalriroApp.class, getClass().getClassLoader());
        loginControllerBinding = (Binding<LoginCallback>) linker.requestBinding("com.jalriro.user.login.LoginControllerI", JalriroApp.class, getClass().getClassLoader());
        aboutAppControllerBinding = (Binding<AboutAppControllerApi>) linker.requestBinding("com.jalriro.appexp.aboutapp.AboutAppControllerI", JalriroApp.class, getClass().getClassLoader());
        aboutAppsControllerBinding = (Binding<AboutAppsContract>) linker.requestBinding("com.jalriro.appexp.aboutapps.AboutAppsControllerI", JalriroApp.class, getClass().getClassLoader());
        aboutDeviceControllerBinding = (Binding<AboutDeviceService>) linker.requestBinding("com.jalriro.user.device.AboutDeviceControllerI", JalriroApp.class, getClass().getClassLoader());
        deviceControllerBinding = (Binding<DeviceCallback>) linker.requestBinding("com.jalriro.user.javalvdevice.JalriroDeviceControllerI", JalriroApp.class, getClass().getClassLoader());
        deviceTokenControllerBinding = (Binding<DeviceTokenService>) linker.requestBinding("com.jalriro.user.devicetoken.DeviceTokenControllerI", JalriroApp.class, getClass().getClassLoader());
        xmppControllerBinding = (Binding<XmppService>) linker.requestBinding("com.jalriro.circle.xmpp.JalriroXmppControllerI", JalriroApp.class, getClass().getClassLoader());
        adsXBinding = (Binding<AdsManagerApi>) linker.requestBinding("com.jalriro.appexp.adsx.AdsXI", JalriroApp.class, getClass().getClassLoader());
        appDbBinding = (Binding<LocalDatabase>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroDbI", JalriroApp.class, getClass().getClassLoader());
        appChatsControllerBinding = (Binding<AppChatsView>) linker.requestBinding("com.jalriro.circle.appchats.AppChatsControllerI", JalriroApp.class, getClass().getClassLoader());
        buddiesControllerBinding = (Binding<BuddyListApi>) linker.requestBinding("com.jalriro.circle.buddies.BuddiesControllerI", JalriroApp.class, getClass().getClassLoader());
        loggerBinding = (Binding<Logger>) linker.requestBinding("com.jalriro.appexp.android.LoggerI", JalriroApp.class, getClass().getClassLoader());
        voteControllerBinding = (Binding<VoteService>) linker.requestBinding("com.jalriro.sns.vote.VoteControllerI", JalriroApp.class, getClass().getClassLoader());
        shareControllerBinding = (Binding<ShareService>) linker.requestBinding("com.jalriro.sns.share.ShareControllerI", JalriroApp.class, getClass().getClassLoader());
        notificationCenterBinding = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", JalriroApp.class, getClass().getClassLoader());
        cookieManagerBinding = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroApp.class, getClass().getClassLoader());
        devicePicControllerBinding = (Binding<DevicePicUploadContract>) linker.requestBinding("com.jalriro.circle.devicepic.DevicePicControllerI", JalriroApp.class, getClass().getClassLoader());
        devicePicDeleteControllerBinding = (Binding<DevicePicDeleteContract>) linker.requestBinding("com.jalriro.circle.devicepicd.DevicePicDeleteControllerI", JalriroApp.class, getClass().getClassLoader());
        // The "members/" prefix asks for the superclass's members injector rather than a provider.
        // This request alone passes two extra boolean flags to the linker.
        baseAppBinding = (Binding<BaseApp>) linker.requestBinding("members/com.jalriro.appexp.android.BaseApp", JalriroApp.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependencies for staticInjections and injections.
     */
    @Override
    public void getDependencies(Set<Binding<?>> staticInjections, Set<Binding<?>> injections) {
        // Every binding requested in attach is added here, all as instance injections and none as
        // static ones; a binding left out of this set would not be reported as a dependency of
        // JalriroApp.
        injections.add(appXBinding);
        injections.add(appPrefBinding);
        injections.add(versioningBinding);
        injections.add(geoLocBinding);
        injections.add(trackerBinding);
        injections.add(trackableBinding);
        injections.add(deviceIdentityBinding);
        injections.add(aboutAppsBinding);
        injections.add(ssoControllerBinding);
        injections.add(loginControllerBinding);
        injections.add(aboutAppControllerBinding);
        injections.add(aboutAppsControllerBinding);
        injections.add(aboutDeviceControllerBinding);
        injections.add(deviceControllerBinding);
        injections.add(deviceTokenControllerBinding);
        injections.add(xmppControllerBinding);
        injections.add(adsXBinding);
        injections.add(appDbBinding);
        injections.add(appChatsControllerBinding);
        injections.add(buddiesControllerBinding);
        injections.add(loggerBinding);
        injections.add(voteControllerBinding);
        injections.add(shareControllerBinding);
        injections.add(notificationCenterBinding);
        injections.add(cookieManagerBinding);
        injections.add(devicePicControllerBinding);
        injections.add(devicePicDeleteControllerBinding);
        // The superclass members binding is listed as well, matching its use at the end of
        // injectMembers.
        injections.add(baseAppBinding);
    }

    /**
     * Creates a new instance of the injected class and injects its fields.
     */
    @Override public JalriroApp get() {
        // Uses the no-argument constructor, so an instance made through this provider gets its
        // dependencies only from injectMembers.
        JalriroApp result = new JalriroApp();
        // injectMembers runs before returning, so the caller never receives an instance whose
        // @Inject fields still hold their null defaults.
        injectMembers(result);
        return result;
    }

    /**
     * Injects the dependencies of {@code object}.
     */
    @Override public void injectMembers(JalriroApp object) {
        // Each assignment calls get() on its binding at this moment, so each field receives
        // whatever its binding returns now. If any get() throws, the remaining assignments are
        // skipped, including the BaseApp step.
        object.appX = appXBinding.get();
        object.appPref = appPrefBinding.get();
        object.versioning = versioningBinding.get();
        object.geoLoc = geoLocBinding.get();
        object.tracker = trackerBinding.get();
        object.trackable = trackableBinding.get();
        object.deviceIdentity = deviceIdentityBinding.get();
        object.aboutApps = aboutAppsBinding.get();
        object.ssoController = ssoControllerBinding.get();
        object.loginController = loginControllerBinding.get();
        object.aboutAppController = aboutAppControllerBinding.get();
        object.aboutAppsController = aboutAppsControllerBinding.get();
        object.aboutDeviceController = aboutDeviceControllerBinding.get();
        object.deviceController = deviceControllerBinding.get();
        object.deviceTokenController = deviceTokenControllerBinding.get();
        object.xmppController = xmppControllerBinding.get();
        object.adsX = adsXBinding.get();
        object.appDb = appDbBinding.get();
        object.appChatsController = appChatsControllerBinding.get();
        object.buddiesController = buddiesControllerBinding.get();
        object.logger = loggerBinding.get();
        object.voteController = voteControllerBinding.get();
        object.shareController = shareControllerBinding.get();
        object.notificationCenter = notificationCenterBinding.get();
        object.cookieManager = cookieManagerBinding.get();
        object.devicePicController = devicePicControllerBinding.get();
        object.devicePicDeleteController = devicePicDeleteControllerBinding.get();
        // Superclass members are injected last, after all JalriroApp fields are set.
        baseAppBinding.injectMembers(object);
    }
}
