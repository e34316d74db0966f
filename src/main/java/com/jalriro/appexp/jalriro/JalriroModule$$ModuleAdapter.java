/*
 * Registers with a Dagger 1 object graph one binding per key string, each building its value by
 * calling a provide method on one shared JalriroModule instance. The constructor declares which
 * classes the graph may members-inject, and getBindings hands the registry one nested
 * ProvidesBinding subclass per key. Before any value is built, the linker calls attach on each
 * binding to look up the keys it consumes, and getDependencies reports those bindings back. Only
 * then does get() pass their values to the module method. Many keys come in pairs: a controller
 * built from one concrete class, and a loader built from the shared network status and cookie
 * manager.
 */
package com.jalriro.appexp.jalriro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import com.jalriro.appexp.aboutapp.AboutAppController;
import unnamed.AboutAppControllerApi;
import unnamed.AboutAppParser;
import unnamed.AboutAppsContract;
import com.jalriro.appexp.aboutapps.AboutAppsController;
import unnamed.AboutAppsParser;
import com.jalriro.user.device.AboutDeviceController;
import unnamed.AboutDeviceRequest;
import unnamed.AboutDeviceService;
import com.jalriro.appexp.aboutus.AboutUsController;
import unnamed.AboutUsParser;
import unnamed.AboutUsView;
import unnamed.ActivityController;
import unnamed.ActivityRequest;
import unnamed.ActivityService;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlManagerI;
import com.jalriro.appexp.adsx.AdsDim;
import unnamed.AdsBannerHeightSource;
import com.jalriro.appexp.ads.AdsJalriroController;
import unnamed.HouseAdsLoader;
import unnamed.HouseAdsView;
import com.jalriro.appexp.adsx.AdsX;
import unnamed.AdsManagerApi;
import unnamed.AdsPreferences;
import com.jalriro.appexp.adsration.AdsRationController;
import unnamed.AdsRationLoader;
import unnamed.AdsRationView;
import com.jalriro.circle.appchatconfig.AppChatConfigController;
import unnamed.AppChatConfigFetcher;
import unnamed.AppChatConfigView;
import com.jalriro.circle.appchats.AppChatsController;
import unnamed.AppChatsFetcher;
import unnamed.AppChatsView;
import unnamed.AppAlertController;
import unnamed.AppAlertFetcher;
import unnamed.AppAlertView;
import com.jalriro.sns.apphome.AppHomeController;
import unnamed.AppHomeControllerI;
import unnamed.AppHomeLoader;
import com.jalriro.ggs.lobby.GamesController;
import unnamed.GamesControllerI;
import unnamed.GamesLoader;
import unnamed.AppIndex;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.BroadcastManager;
import unnamed.BroadcastManagerImpl;
import com.jalriro.circle.buddies.BuddiesController;
import com.jalriro.circle.buddy.XmppBuddiesController;
import unnamed.BuddyChatSource;
import unnamed.BuddyChatsApi;
import unnamed.BuddyChatsController;
import unnamed.BuddyChatsTask;
import unnamed.BuddyConfigApi;
import com.jalriro.circle.buddyconfig.BuddyConfigController;
import unnamed.BuddyConfigTask;
import unnamed.BuddyListApi;
import unnamed.BuddyListRequest;
import unnamed.BuddyReqApi;
import com.jalriro.circle.buddyreq.BuddyReqController;
import unnamed.BuddyReqTask;
import unnamed.BuddyRespApi;
import com.jalriro.circle.buddyresp.BuddyRespController;
import unnamed.BuddyRespTask;
import unnamed.BuddySearchApi;
import com.jalriro.circle.buddysearch.BuddySearchController;
import unnamed.BuddySearchTask;
import unnamed.BadgeController;
import unnamed.BadgeRequest;
import unnamed.BadgeService;
import unnamed.BoshXmppController;
import unnamed.ChatListBinder;
import unnamed.ChatListFiller;
import unnamed.ChatMessageFactory;
import unnamed.ChatPresenter;
import unnamed.ChatPresenterContract;
import unnamed.ChatRequest;
import unnamed.ChatService;
import unnamed.CookieManager2;
import unnamed.DebugLogger;
import unnamed.DefaultChatMessageFactory;
import unnamed.DevicePicDeleteContract;
import com.jalriro.circle.devicepicd.DevicePicDeleteController;
import unnamed.DevicePicDeleteResponseParser;
import unnamed.DevicePicResponseParser;
import unnamed.DevicePicUploadContract;
import com.jalriro.circle.devicepic.DevicePicControllerX;
import unnamed.DeviceCallback;
import unnamed.DeviceController;
import com.jalriro.user.deviceemail.DeviceEmailController;
import com.jalriro.circle.appchat.XmppAppchatController;
import unnamed.DeviceEmailContract;
import unnamed.DeviceEmailRequest;
import unnamed.DeviceEmailService;
import unnamed.DeviceIdentity;
import unnamed.DeviceIdentityImpl;
import unnamed.DeviceTask;
import com.jalriro.user.devicetoken.DeviceTokenController;
import unnamed.DeviceTokenService;
import com.jalriro.appexp.track.EventsController;
import unnamed.EventsLoader;
import unnamed.EventsRequestHandler;
import unnamed.FirebaseTracker;
import com.jalriro.appexp.bo.AppHomeBOImpl;
import unnamed.HistoryStore;
import unnamed.DataCache;
import unnamed.LocalDatabase;
import unnamed.LocalDatabaseImpl;
import unnamed.LocationService;
import unnamed.LocationTracker;
import unnamed.Logger;
import unnamed.LoginCallback;
import com.jalriro.user.login.LoginController;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.LoginTask;
import unnamed.LogoutCallback;
import com.jalriro.user.logout.LogoutController;
import unnamed.LogoutTask;
import unnamed.MessageStore;
import com.jalriro.appexp.bo.ChatMessageBOImpl;
import dagger.internal.ModuleAdapter;
import unnamed.NetworkStatus;
import unnamed.PicDeleteCallback;
import com.jalriro.user.pic.PicDeleteController;
import unnamed.PicDeleteTask;
import com.jalriro.user.picset.PicSetController;
import unnamed.PicSetParser;
import unnamed.PicSetPresenter;
import unnamed.PicUploadCallback;
import com.jalriro.user.pic.PicUploadController;
import unnamed.PicUploadTask;
import com.jalriro.user.pics.PicsController;
import unnamed.PicsParser;
import unnamed.PicsPresenter;
import unnamed.PnsController;
import com.jalriro.pns.xmpp.PnsXmppController;
import unnamed.PnsXmppControllerI;
import com.jalriro.circle.postpic.PostPicController;
import unnamed.PostPicRequest;
import unnamed.PostPicService;
import com.jalriro.user.profile.ProfileController;
import unnamed.ProfileParser;
import unnamed.ProfilePresenter;
import com.jalriro.circle.javalvchat.ChatControllerX;
import unnamed.RandomIdGenerator;
import com.jalriro.user.register.RegisterController;
import unnamed.RegisterPresenter;
import com.jalriro.user.reminder.ReminderController;
import unnamed.ReminderParser;
import unnamed.ReminderPresenter;
import com.jalriro.user.resend.ResendController;
import unnamed.ResendParser;
import unnamed.ResendPresenter;
import unnamed.RewardParser;
import com.jalriro.sns.share.ShareController;
import unnamed.ShareRequest;
import unnamed.ShareService;
import unnamed.TokenTask;
import unnamed.TrackerApi;
import unnamed.TrackerSink;
import unnamed.TrackingManager;
import com.jalriro.appexp.version.Versioning;
import unnamed.UrlPrefixer;
import unnamed.UserInfoCallback;
import unnamed.UserInfoController;
import unnamed.UserInfoTask;
import unnamed.VersionChecker;
import com.jalriro.sns.vote.VoteController;
import unnamed.VoteLoader;
import unnamed.VoteService;
import unnamed.XmppListenerAdapter;
import com.jalriro.pns.xmpp.XmppPnsController;
import com.jalriro.pns.xmpp.XmppPnsMessageConverter;
import unnamed.XmppPnsMessageConverterI;
import unnamed.XmppService;

/**
 * A manifest of {@code @Provides} methods for {@link JalriroModule}.
 * 
 */
public final class JalriroModule$$ModuleAdapter extends ModuleAdapter<JalriroModule> {
    /**
     * Members-injection keys, each the "members/" prefix plus a fully qualified class name. They
     * name the classes whose injectable fields this module lets the graph fill, such as an
     * activity handed to the graph for injection. The graph matches them as exact strings, so a
     * class that is renamed or moved must also be renamed here. Because the module is declared
     * complete, every dependency of these classes must be satisfiable from the bindings below or
     * from bindings the linker creates on its own.
     */
    private static final String[] INJECTABLE_TYPES = {
        "members/com.jalriro.appexp.jalriro.JalriroApp",
        "members/com.jalriro.appexp.adsx.AdsJalriroActivity",
        "members/com.jalriro.appexp.browser.JalriroWebviewActivity",
        "members/com.jalriro.appexp.browser.JalriroWebviewActivityX",
        "members/com.jalriro.appexp.browser.CordovaWebviewActivity",
        "members/com.jalriro.appexp.browser.CordovaWebviewActivityX",
        "members/com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivity",
        "members/com.jalriro.cordova.app.CDVJalriro",
        "members/com.jalriro.appexp.aboutapp.AboutAppActivity",
        "members/com.jalriro.appexp.aboutus.AboutUsActivity",
        "members/com.jalriro.appexp.aboutapp.AppViewActivity",
        "members/com.jalriro.appexp.version.VersionActivity",
        "members/com.jalriro.appexp.geo.GeoLocActivity",
        "members/com.jalriro.circle.buddies.BuddiesActivity",
        "members/com.jalriro.circle.buddysearch.BuddySearchActivity",
        "members/com.jalriro.circle.buddy.BuddyReqsActivity",
        "members/com.jalriro.circle.buddychats.BuddyChatsActivity",
        "members/com.jalriro.circle.appchat.AppchatActivity",
        "members/com.jalriro.circle.appchat.AppchatActivityX",
        "members/com.jalriro.circle.chat.ChatActivity",
        "members/com.jalriro.circle.buddychat.BuddyChatActivity",
        "members/com.jalriro.circle.buddychat.BuddyChatActivityX",
        "members/com.jalriro.sns.apphome.AppHomeActivity",
        "members/com.jalriro.user.account.AccountActivity",
        "members/com.jalriro.user.account.UserActivity",
        "members/com.jalriro.user.activity.ActivitiesActivity",
        "members/com.jalriro.user.badges.BadgesActivity",
        "members/com.jalriro.user.deviceemail.DeviceEmailActivity",
        "members/com.jalriro.user.login.LoginActivity",
        "members/com.jalriro.user.pics.PicsActivity",
        "members/com.jalriro.user.pics.PicsActivityX",
        "members/com.jalriro.user.pic.PicUploadActivity",
        "members/com.jalriro.user.pic.PicViewActivity",
        "members/com.jalriro.user.profile.ProfileSecurityActivity",
        "members/com.jalriro.user.profile.ProfileEmailActivity",
        "members/com.jalriro.user.profile.ProfileNameActivity",
        "members/com.jalriro.user.profile.ProfilePasswordActivity",
        "members/com.jalriro.user.profile.ProfileSignatureActivity",
        "members/com.jalriro.user.register.RegisterActivity",
        "members/com.jalriro.user.reminder.ReminderActivity",
        "members/com.jalriro.user.resend.ResendActivity",
        "members/com.jalriro.circle.postpic.PostPicActivity",
        "members/com.jalriro.circle.chatpic.ChatPicActivity",
        "members/com.jalriro.circle.appchats.AppChatsActivity",
        "members/com.jalriro.circle.buddy.BuddyActivity",
        "members/com.jalriro.circle.appalert.AppAlertConfigActivity",
        "members/com.jalriro.pns.service.XmppPnsService",
        "members/com.jalriro.circle.talk.TalksActivity",
        "members/com.jalriro.circle.groups.GroupsActivity",
        "members/com.jalriro.circle.appchat.AppchatActivityX",
        "members/com.jalriro.appexp.test.TestWebViewActivity",
    };
    /**
     * Empty, so this module asks the graph to inject no static fields, and the graph's static
     * injection step has nothing to do for it.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    /**
     * Empty, so this module brings in no other modules. Every key its bindings request must come
     * from getBindings below or from a binding the linker can create by itself.
     */
    private static final Class<?>[] INCLUDES = {
    };

    /**
     * In ModuleAdapter's order, the arguments are: the module class, the entry points, the static
     * injections, overrides false, the includes, complete true and library false. With overrides
     * false, a key here may not replace one already contributed by another module. With complete
     * true, a dependency that cannot be resolved counts as an error for this module, not as
     * something another module will supply.
     */
    public JalriroModule$$ModuleAdapter() {
        super(JalriroModule.class, INJECTABLE_TYPES, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    /**
     * The module passed in is kept by every adapter built here, so all provide calls for one graph
     * reach the same JalriroModule object. This method only registers bindings; no provide method
     * runs until the linker has attached a binding and something asks for its value. Registering
     * two adapters under one key string would be rejected as a duplicate, because this module does
     * not override.
     */
    @Override public void getBindings(BindingsGroup registry, JalriroModule module) {
        // Context has no dependencies of its own. Registration order in this method does not
        // matter, because linking starts only after every binding is in the registry.
        registry.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
        registry.contributeProvidesBinding("androidx.localbroadcastmanager.content.LocalBroadcastManager", new ProvideLBMProvidesAdapter(module));
        // The key says NotificationCenterI while the value is a BroadcastManager. The graph
        // compares only these key strings, never the Java types, so the string must match exactly
        // what injecting classes ask for.
        registry.contributeProvidesBinding("com.jalriro.appexp.android.NotificationCenterI", new ProvideNotificationCenterProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.track.GATrackerI", new ProvideGATrackerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.google.firebase.analytics.FirebaseAnalytics", new ProvideGoogleAnalyticsProvidesAdapter(module));
        // ConnectivityManager is registered both as a key of its own and as the single input of
        // the Connectivity binding on the next line.
        registry.contributeProvidesBinding("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.net.Connectivity", new ProvideConnectivityProvidesAdapter(module));
        // Almost every Loader adapter below requests both "com.jalriro.appexp.net.Connectivity" and
        // this cookie manager key. Changing either key string breaks linking for all of them at
        // once.
        registry.contributeProvidesBinding("com.jalriro.appexp.rest.CookieManager", new ProvideCookieManagerProvidesAdapter(module));
        // GeoLocI is served here, but its input, the GeoLoc key, is not registered in this method.
        // The linker has to resolve that key another way when it attaches the binding.
        registry.contributeProvidesBinding("com.jalriro.appexp.geo.GeoLocI", new ProvideGeoLocIProvidesAdapter(module));
        registry.contributeProvidesBinding("android.location.LocationManager", new ProvideLocationManagerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.adsx.AdsDimI", new ProvideAdsDimIProvidesAdapter(module));
        registry.contributeProvidesBinding("android.view.WindowManager", new ProvideWindowManagerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.vo.AppX", new ProvideAppXProvidesAdapter(module));
        // The SharedPreferences key is consumed by the AppPref binding two lines below, so both
        // resolve inside this module.
        registry.contributeProvidesBinding("android.content.SharedPreferences", new ProvideAppSettingsProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.android.AppPref", new ProvideAppPrefProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.jalriro.JalriroPrefI", new ProvideJalriroPrefProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.jalriro.JalriroCacheI", new ProvideJalriroCacheProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.jalriro.JalriroDbI", new ProvideJalriroDbProvidesAdapter(module));
        registry.contributeProvidesBinding("android.content.pm.PackageManager", new ProvidePackageManagerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.android.LoggerI", new ProvideLoggerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.version.VersioningI", new ProvideVersioningProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.track.TrackerI", new ProvideTrackerProvidesAdapter(module));
        // Trackable is built from the AppX key registered ten lines above. Both are singletons, so
        // Trackable always wraps the same AppX.
        registry.contributeProvidesBinding("com.jalriro.appexp.track.Trackable", new ProvideTrackableProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.jalriro.JalriroIdI", new ProvideJalriroIdProvidesAdapter(module));
        // SsoController depends on LoginControllerI, which is registered much further down. This
        // works because attach runs only after getBindings has registered every key.
        registry.contributeProvidesBinding("com.jalriro.appexp.sso.SsoController", new ProvideSsoControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutapps.Apps", new ProvideAppsProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.adsx.AdsXI", new ProvideAdsXProvidesAdapter(module));
        registry.contributeProvidesBinding("com.adwhirl.AdWhirlManagerI", new ProvideAdWhirlManagerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.browser.JalriroWebviewUtil", new ProvideJalriroWebviewUtilProvidesAdapter(module));
        // From here on most keys are unscoped controller and loader pairs. Each request for such a
        // key calls the module again instead of reusing a stored object.
        registry.contributeProvidesBinding("com.jalriro.appexp.track.EventsControllerI", new ProvideEventsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.track.EventsLoader", new ProvideEventsLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutapp.AboutAppControllerI", new ProvideAboutAppControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutapp.AboutAppLoader", new ProvideAboutAppLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutapps.AboutAppsControllerI", new ProvideAboutAppsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutapps.AboutAppsLoader", new ProvideAboutAppsLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.devicetoken.DeviceTokenControllerI", new ProvideDeviceTokenControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.devicetoken.DeviceTokenLoader", new ProvideDeviceTokenLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.ads.AdsJalriroControllerI", new ProvideAdsJalriroControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.ads.AdsJalriroLoader", new ProvideAdsJalriroLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.adsration.AdsRationControllerI", new ProvideAdsRationControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.adsration.AdsRationLoader", new ProvideAdsRationLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutus.AboutUsControllerI", new ProvideAboutUsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.aboutus.AboutUsLoader", new ProvideAboutUsLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddies.BuddiesControllerI", new ProvideBuddiesControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddies.BuddiesLoader", new ProvideBuddiesLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddychats.BuddyChatsControllerI", new ProvideBuddyChatsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddychats.BuddyChatsLoader", new ProvideBuddyChatsLoaderProvidesAdapter(module));
        // One of the few singleton keys in this later block. It sits between unscoped pairs but
        // keeps a single shared instance.
        registry.contributeProvidesBinding("com.jalriro.circle.buddychats.BuddyChatsHelperI", new ProvideBuddyChatsHelperProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appchats.AppChatsControllerI", new ProvideAppChatsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appchats.AppChatsLoader", new ProvideAppChatsLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appchatconfig.AppChatConfigControllerI", new ProvideAppChatConfigControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appchatconfig.AppChatConfigLoader", new ProvideAppChatConfigLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddyconfig.BuddyConfigControllerI", new ProvideBuddyConfigControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddyconfig.BuddyConfigLoader", new ProvideBuddyConfigLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddysearch.BuddySearchControllerI", new ProvideBuddySearchControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddysearch.BuddySearchLoader", new ProvideBuddySearchLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddyreq.BuddyReqControllerI", new ProvideBuddyReqControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddyreq.BuddyReqLoader", new ProvideBuddyReqLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddyresp.BuddyRespControllerI", new ProvideBuddyRespControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.buddyresp.BuddyRespLoader", new ProvideBuddyRespLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.bo.AppHomeBO", new ProvideAppHomeBOProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.appexp.bo.ChatMessageBO", new ProvideChatMessageBOProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.sns.apphome.AppHomeControllerI", new ProvideAppHomeControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.sns.apphome.AppHomeLoader", new ProvideAppHomeLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.activity.ActivitiesControllerI", new ProvideActivitiesControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.activity.ActivitiesLoader", new ProvideActivitiesLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.badges.BadgesControllerI", new ProvideBadgesControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.badges.BadgesLoader", new ProvideBadgesLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.device.AboutDeviceControllerI", new ProvideAboutDeviceControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.device.AboutDeviceLoader", new ProvideAboutDeviceLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.deviceemail.DeviceEmailControllerI", new ProvideDeviceEmailControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.deviceemail.DeviceEmailLoader", new ProvideDeviceEmailLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.info.InfoControllerI", new ProvideInfoControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.info.InfoLoader", new ProvideInfoLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.javalvdevice.JalriroDeviceControllerI", new ProvideJalriroDeviceControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.javalvdevice.JalriroDeviceLoader", new ProvideJalriroDeviceLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.login.LoginControllerI", new ProvideLoginControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.login.LoginLoader", new ProvideLoginLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.logout.LogoutControllerI", new ProvideLogoutControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.logout.LogoutLoader", new ProvideLogoutLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.pics.PicsControllerI", new ProvidePicsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.pics.PicsLoader", new ProvidePicsLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.picset.PicSetControllerI", new ProvidePicSetControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.picset.PicSetLoader", new ProvidePicSetLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.pic.PicUploadControllerI", new ProvidePicUploadControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.pic.PicUploadLoader", new ProvidePicUploadLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.pic.PicDeleteControllerI", new ProvidePicDeleteControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.pic.PicDeleteLoader", new ProvidePicDeleteLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.profile.ProfileControllerI", new ProvideProfileControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.profile.ProfileLoader", new ProvideProfileLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.register.RegisterControllerI", new ProvideRegisterControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.register.RegisterLoader", new ProvideRegisterLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.reminder.ReminderControllerI", new ProvideReminderControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.reminder.ReminderLoader", new ProvideReminderLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.resend.ResendControllerI", new ProvideResendControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.user.resend.ResendLoader", new ProvideResendLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.sns.vote.VoteControllerI", new ProvideVoteControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.sns.vote.VoteLoader", new ProvideVoteLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.sns.share.ShareControllerI", new ProvideShareControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.sns.share.ShareLoader", new ProvideShareLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.postpic.PostPicControllerI", new ProvidePostPicControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.postpic.PostPicLoader", new ProvidePostPicLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.devicepic.DevicePicControllerI", new ProvideDevicePicControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.devicepic.DevicePicLoader", new ProvideDevicePicLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.devicepicd.DevicePicDeleteControllerI", new ProvideDevicePicDeleteControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.devicepicd.DevicePicDeleteLoader", new ProvideDevicePicDeleteLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.javalvchat.ChatControllerI", new ProvideChatControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.javalvchat.ChatLoader", new ProvideChatLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.chat.ChatMessageConverterI", new ProvideChatMessageConverterProvidesAdapter(module));
        // JalriroXmppControllerI requests the XmppRequestIDSequence and XmppHeartbeat keys
        // registered on the next two lines.
        registry.contributeProvidesBinding("com.jalriro.circle.xmpp.JalriroXmppControllerI", new ProvideJalriroXmppControllerIProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.xmpp.XmppRequestIDSequence", new ProvideXmppRequestIDSequenceProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.xmpp.XmppHeartbeat", new ProvideXmppHeartbeatProvidesAdapter(module));
        // Unlike its Xmpp neighbours, this key is registered with the singleton flag false in its
        // adapter.
        registry.contributeProvidesBinding("com.jalriro.circle.buddy.XmppBuddiesControllerI", new ProvideXmppBuddiesControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.chat.XmppChatControllerI", new ProvideXmppChatControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appchat.XmppAppchatControllerI", new ProvideXmppAppchatControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.pns.xmpp.XmppPnsControllerI", new ProvideXmppPnsControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.pns.xmpp.PnsXmppControllerI", new ProvidePnsXmppControllerIProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.pns.xmpp.XmppPnsMessageConverterI", new ProvideXmppPnsMessageConverterProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appalert.AppAlertConfigControllerI", new ProvideAppAlertConfigControllerProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.circle.appalert.AppAlertConfigLoader", new ProvideAppAlertConfigLoaderProvidesAdapter(module));
        registry.contributeProvidesBinding("com.jalriro.ggs.lobby.GamesControllerI", new ProvideGamesControllerProvidesAdapter(module));
        // GamesLoader is the last loader, and like the rest it relies on the shared Connectivity
        // and CookieManager keys.
        registry.contributeProvidesBinding("com.jalriro.ggs.lobby.GamesLoader", new ProvideGamesLoaderProvidesAdapter(module));
    }

    /**
     * Binding for the Context key with no dependencies, so it needs neither attach nor
     * getDependencies. Because its singleton flag is true, the graph keeps the first Context
     * returned and hands that same object to every later request.
     */
    public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
        /**
         * The module instance given to getBindings. get() calls its provide method, so every
         * binding from one getBindings call reaches the same module object.
         */
        private final JalriroModule module;

        public ProvideContextProvidesAdapter(JalriroModule module) {
            // The super arguments are the key this binding answers, the singleton flag, and the
            // module class and method name, which say where the value comes from when the binding
            // is described.
            super("android.content.Context", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideContext");
            this.module = module;
            // Marks this binding as non-library, in line with the module-wide library flag of
            // false passed in the adapter constructor.
            setLibrary(false);
        }

        /**
         * Runs only while the graph holds no stored value for this key. With the singleton flag
         * set, a second request for Context receives the stored result instead of calling the
         * module again.
         */
        @Override public Context get() {
            return module.provideContext();
        }
    }

    /**
     * {@code @Provides @Singleton androidx.localbroadcastmanager.content.LocalBroadcastManager()}
     */
    public static final class ProvideLBMProvidesAdapter extends ProvidesBinding<LocalBroadcastManager> implements Provider<LocalBroadcastManager> {
        /**
         * The shared module instance; it is used only by get(), because this binding requests no
         * other keys.
         */
        private final JalriroModule module;

        public ProvideLBMProvidesAdapter(JalriroModule module) {
            // The key is the library class's full name, so any class injecting
            // LocalBroadcastManager is served by this binding.
            super("androidx.localbroadcastmanager.content.LocalBroadcastManager", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideLBM");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No dependency is requested, so linking this binding cannot fail on an unresolved key.
         * Any failure can only come from provideLBM when get() first runs.
         */
        @Override public LocalBroadcastManager get() {
            return module.provideLBM();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.android.NotificationCenterI(com.jalriro.appexp.android.NotificationCenter)}
     */
    public static final class ProvideNotificationCenterProvidesAdapter extends ProvidesBinding<BroadcastManager> implements Provider<BroadcastManager> {
        /**
         * The shared module instance, used by get() to reach provideNotificationCenter.
         */
        private final JalriroModule module;
        /**
         * Filled by attach and null until then, so get() relies on the linker having attached this
         * binding before any value is requested.
         */
        private Binding<BroadcastManagerImpl> notificationCenter;

        public ProvideNotificationCenterProvidesAdapter(JalriroModule module) {
            // A singleton binding: the graph keeps the BroadcastManager it returns first, and
            // every consumer of NotificationCenterI, including the SsoController binding, shares
            // it.
            super("com.jalriro.appexp.android.NotificationCenterI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideNotificationCenter");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Looks up the concrete NotificationCenter key, which getBindings does not contribute,
            // so the linker must resolve it another way; the class loader passed in is the one
            // used to find such a binding. The cast is unchecked: if the key resolves to something
            // other than BroadcastManagerImpl, the error appears only when get() passes the value
            // on.
            notificationCenter = (Binding<BroadcastManagerImpl>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenter", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the one binding get() reads, so anything walking the graph can see that
            // NotificationCenterI depends on NotificationCenter.
            getBindings.add(notificationCenter);
        }

        @Override public BroadcastManager get() {
            // Reads the resolved NotificationCenter and passes it through
            // provideNotificationCenter. Thanks to the singleton flag, this happens at most once
            // per graph.
            return module.provideNotificationCenter(notificationCenter.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.track.GATrackerI(com.jalriro.appexp.track.GATracker)}
     */
    public static final class ProvideGATrackerProvidesAdapter extends ProvidesBinding<TrackerSink> implements Provider<TrackerSink> {
        private final JalriroModule module;
        /**
         * Holds the binding for the GATracker key; it stays null until attach has run.
         */
        private Binding<FirebaseTracker> tracker;

        public ProvideGATrackerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.track.GATrackerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideGATracker");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The linker may return null here while the requested binding is still unlinked. It
            // then calls attach again later, so this method has to tolerate being repeated, which
            // a plain field assignment does.
            tracker = (Binding<FirebaseTracker>) linker.requestBinding("com.jalriro.appexp.track.GATracker", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Adds only the GATracker binding, because get() reads no other key.
            getBindings.add(tracker);
        }

        @Override public TrackerSink get() {
            // The FirebaseTracker read here is cast to the parameter type of provideGATracker. A
            // wrong binding behind the GATracker key would surface as a ClassCastException at this
            // point, not during attach.
            return module.provideGATracker(tracker.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.google.firebase.analytics.FirebaseAnalytics()}
     */
    public static final class ProvideGoogleAnalyticsProvidesAdapter extends ProvidesBinding<FirebaseAnalytics> implements Provider<FirebaseAnalytics> {
        /**
         * The shared module instance; this binding needs nothing else.
         */
        private final JalriroModule module;

        public ProvideGoogleAnalyticsProvidesAdapter(JalriroModule module) {
            // The key is the FirebaseAnalytics class name, registered as a singleton so one
            // analytics object serves the whole graph.
            super("com.google.firebase.analytics.FirebaseAnalytics", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideGoogleAnalytics");
            this.module = module;
            setLibrary(false);
        }

        @Override public FirebaseAnalytics get() {
            // No input is requested, so whatever provideGoogleAnalytics needs must come from the
            // module's own state.
            return module.provideGoogleAnalytics();
        }
    }

    /**
     * {@code @Provides @Singleton android.net.ConnectivityManager()}
     */
    public static final class ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager> implements Provider<ConnectivityManager> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideConnectivityManagerProvidesAdapter(JalriroModule module) {
            // Registered as a singleton, so the Connectivity binding and any direct consumer
            // receive the same ConnectivityManager.
            super("android.net.ConnectivityManager", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideConnectivityManager");
            this.module = module;
            setLibrary(false);
        }

        /**
         * Called once per graph because of the singleton flag. Its result becomes the only input
         * of the Connectivity binding below.
         */
        @Override public ConnectivityManager get() {
            return module.provideConnectivityManager();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.net.Connectivity(android.net.ConnectivityManager)}
     */
    public static final class ProvideConnectivityProvidesAdapter extends ProvidesBinding<NetworkStatus> implements Provider<NetworkStatus> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Resolved by attach to ProvideConnectivityManagerProvidesAdapter, because the
         * ConnectivityManager key is one this module registers itself.
         */
        private Binding<ConnectivityManager> connectivityManager;

        public ProvideConnectivityProvidesAdapter(JalriroModule module) {
            // Every loader binding in this file requests this key. As a singleton it is built
            // once, so all loaders share one NetworkStatus.
            super("com.jalriro.appexp.net.Connectivity", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideConnectivity");
            this.module = module;
            setLibrary(false);
        }

        @Override public void attach(Linker linker) {
            // Requests a key contributed by this same module, so the dependency resolves to a
            // binding registered in getBindings rather than one created on demand.
            connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the ConnectivityManager dependency so the edge from Connectivity to
            // ConnectivityManager is visible to the graph.
            getBindings.add(connectivityManager);
        }

        @Override public NetworkStatus get() {
            // For example, the first loader asking for Connectivity triggers one call here with
            // the stored ConnectivityManager; every later loader receives the same NetworkStatus
            // without a second call.
            return module.provideConnectivity(connectivityManager.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.rest.CookieManager()}
     */
    public static final class ProvideCookieManagerProvidesAdapter extends ProvidesBinding<CookieManager2> implements Provider<CookieManager2> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideCookieManagerProvidesAdapter(JalriroModule module) {
            // Nearly every loader adapter requests this key. The singleton flag makes them all
            // receive one CookieManager2.
            super("com.jalriro.appexp.rest.CookieManager", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideCookieManager");
            this.module = module;
            setLibrary(false);
        }

        /**
         * Takes no inputs. Because of the singleton flag, the CookieManager2 returned the first
         * time is the object every loader gets.
         */
        @Override public CookieManager2 get() {
            return module.provideCookieManager();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.geo.GeoLocI(com.jalriro.appexp.geo.GeoLoc)}
     */
    public static final class ProvideGeoLocIProvidesAdapter extends ProvidesBinding<LocationService> implements Provider<LocationService> {
        /**
         * Serves the GeoLocI key as a LocationService built from the GeoLoc key.
         */
        private final JalriroModule module;
        /**
         * Set by attach to the binding behind the GeoLoc key, with the LocationTracker type
         * asserted by an unchecked cast.
         */
        private Binding<LocationTracker> geoLoc;

        public ProvideGeoLocIProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.geo.GeoLocI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideGeoLocI");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The GeoLoc key is not contributed in getBindings, so the linker must find a binding
            // for it by other means, using this class loader.
            geoLoc = (Binding<LocationTracker>) linker.requestBinding("com.jalriro.appexp.geo.GeoLoc", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the GeoLoc dependency so the graph knows this binding cannot be built
            // without it.
            getBindings.add(geoLoc);
        }

        @Override public LocationService get() {
            // Executed once per graph, since the binding is a singleton. The LocationTracker read
            // here is cast to the parameter type of provideGeoLocI.
            return module.provideGeoLocI(geoLoc.get());
        }
    }

    /**
     * {@code @Provides @Singleton android.location.LocationManager()}
     */
    public static final class ProvideLocationManagerProvidesAdapter extends ProvidesBinding<LocationManager> implements Provider<LocationManager> {
        /**
         * The shared module instance; no other state is held.
         */
        private final JalriroModule module;

        public ProvideLocationManagerProvidesAdapter(JalriroModule module) {
            // A singleton keyed by the LocationManager class name.
            super("android.location.LocationManager", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideLocationManager");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No dependency is requested, so this call depends only on the module.
         */
        @Override public LocationManager get() {
            return module.provideLocationManager();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.adsx.AdsDimI(com.jalriro.appexp.adsx.AdsDim)}
     */
    public static final class ProvideAdsDimIProvidesAdapter extends ProvidesBinding<AdsBannerHeightSource> implements Provider<AdsBannerHeightSource> {
        /**
         * Serves the AdsDimI key as an AdsBannerHeightSource built from the AdsDim key.
         */
        private final JalriroModule module;
        /**
         * Set by attach, with the declared type asserted only by an unchecked cast.
         */
        private Binding<AdsDim> adsDim;

        public ProvideAdsDimIProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.adsx.AdsDimI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdsDimI");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // AdsDim is not registered by this module, so it must be resolved elsewhere. If it
            // cannot be resolved, linking this binding fails.
            adsDim = (Binding<AdsDim>) linker.requestBinding("com.jalriro.appexp.adsx.AdsDim", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the AdsDim dependency.
            getBindings.add(adsDim);
        }

        @Override public AdsBannerHeightSource get() {
            // Wraps the resolved AdsDim through provideAdsDimI. The singleton flag keeps the
            // result for every later request.
            return module.provideAdsDimI(adsDim.get());
        }
    }

    /**
     * {@code @Provides @Singleton android.view.WindowManager()}
     */
    public static final class ProvideWindowManagerProvidesAdapter extends ProvidesBinding<WindowManager> implements Provider<WindowManager> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideWindowManagerProvidesAdapter(JalriroModule module) {
            // A singleton keyed by the WindowManager class name.
            super("android.view.WindowManager", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideWindowManager");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No inputs are requested, so provideWindowManager alone decides what is returned.
         */
        @Override public WindowManager get() {
            return module.provideWindowManager();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.vo.AppX()}
     */
    public static final class ProvideAppXProvidesAdapter extends ProvidesBinding<AppX> implements Provider<AppX> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideAppXProvidesAdapter(JalriroModule module) {
            // AppX is both a key of its own and the sole input of the Trackable binding.
            super("com.jalriro.appexp.vo.AppX", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppX");
            this.module = module;
            setLibrary(false);
        }

        /**
         * Since AppX and Trackable are both singletons, Trackable is built from the one AppX
         * returned here.
         */
        @Override public AppX get() {
            return module.provideAppX();
        }
    }

    /**
     * {@code @Provides @Singleton android.content.SharedPreferences()}
     */
    public static final class ProvideAppSettingsProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideAppSettingsProvidesAdapter(JalriroModule module) {
            // The key is the SharedPreferences class name, while the provide method is named
            // provideAppSettings; only the key string matters to consumers.
            super("android.content.SharedPreferences", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppSettings");
            this.module = module;
            setLibrary(false);
        }

        /**
         * The SharedPreferences returned here is the only input of the AppPref binding, and the
         * singleton flag keeps it shared.
         */
        @Override public SharedPreferences get() {
            return module.provideAppSettings();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.android.AppPref(android.content.SharedPreferences)}
     */
    public static final class ProvideAppPrefProvidesAdapter extends ProvidesBinding<AdsPreferences> implements Provider<AdsPreferences> {
        /**
         * Serves the AppPref key as an AdsPreferences built from the SharedPreferences key.
         */
        private final JalriroModule module;
        /**
         * Resolves to ProvideAppSettingsProvidesAdapter, because the SharedPreferences key is
         * registered by this module.
         */
        private Binding<SharedPreferences> preferences;

        public ProvideAppPrefProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.android.AppPref", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppPref");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests a key registered by this same module, so this lookup does not depend on an
            // on-demand binding.
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the SharedPreferences dependency.
            getBindings.add(preferences);
        }

        @Override public AdsPreferences get() {
            // Built once per graph from the shared SharedPreferences object, because the binding
            // is a singleton.
            return module.provideAppPref(preferences.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.jalriro.JalriroPrefI(com.jalriro.appexp.jalriro.JalriroPref)}
     */
    public static final class ProvideJalriroPrefProvidesAdapter extends ProvidesBinding<LoginSettings> implements Provider<LoginSettings> {
        /**
         * Serves the JalriroPrefI key as a LoginSettings built from the JalriroPref key.
         */
        private final JalriroModule module;
        /**
         * Typed by the JalriroPref class, with no import needed because that class shares this
         * package.
         */
        private Binding<JalriroPref> pref;

        public ProvideJalriroPrefProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.jalriro.JalriroPrefI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroPref");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Looks up the concrete JalriroPref key, which is not among this module's
            // contributions.
            pref = (Binding<JalriroPref>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPref", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the JalriroPref dependency.
            getBindings.add(pref);
        }

        @Override public LoginSettings get() {
            // A ClassCastException here would mean the JalriroPref key resolved to a binding of
            // another type.
            return module.provideJalriroPref(pref.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.jalriro.JalriroCacheI()}
     */
    public static final class ProvideJalriroCacheProvidesAdapter extends ProvidesBinding<DataCache> implements Provider<DataCache> {
        /**
         * The shared module instance; this binding requests nothing.
         */
        private final JalriroModule module;

        public ProvideJalriroCacheProvidesAdapter(JalriroModule module) {
            // A singleton keyed JalriroCacheI, so one DataCache serves every consumer.
            super("com.jalriro.appexp.jalriro.JalriroCacheI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroCache");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No input is requested, so the cache's setup rests entirely in provideJalriroCache.
         */
        @Override public DataCache get() {
            return module.provideJalriroCache();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.jalriro.JalriroDbI(com.jalriro.appexp.jalriro.JalriroDb)}
     */
    public static final class ProvideJalriroDbProvidesAdapter extends ProvidesBinding<LocalDatabase> implements Provider<LocalDatabase> {
        /**
         * Serves the JalriroDbI key as a LocalDatabase built from the concrete JalriroDb key.
         */
        private final JalriroModule module;
        /**
         * Set by attach to the binding behind the JalriroDb key.
         */
        private Binding<LocalDatabaseImpl> db;

        public ProvideJalriroDbProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.jalriro.JalriroDbI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroDb");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The JalriroDb key is resolved outside this module's registrations, through the given
            // class loader.
            db = (Binding<LocalDatabaseImpl>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroDb", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the JalriroDb dependency.
            getBindings.add(db);
        }

        @Override public LocalDatabase get() {
            // Runs once per graph; every later request for JalriroDbI receives the stored
            // LocalDatabase.
            return module.provideJalriroDb(db.get());
        }
    }

    /**
     * {@code @Provides @Singleton android.content.pm.PackageManager()}
     */
    public static final class ProvidePackageManagerProvidesAdapter extends ProvidesBinding<PackageManager> implements Provider<PackageManager> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvidePackageManagerProvidesAdapter(JalriroModule module) {
            // A singleton keyed by the PackageManager class name.
            super("android.content.pm.PackageManager", true, "com.jalriro.appexp.jalriro.JalriroModule", "providePackageManager");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No input is requested.
         */
        @Override public PackageManager get() {
            return module.providePackageManager();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.android.LoggerI(com.jalriro.appexp.android.Logger)}
     */
    public static final class ProvideLoggerProvidesAdapter extends ProvidesBinding<Logger> implements Provider<Logger> {
        /**
         * Serves the LoggerI key as a Logger built from the concrete Logger key under the same
         * package.
         */
        private final JalriroModule module;
        /**
         * Typed DebugLogger. The cast in attach is unchecked, so this type is trusted to match
         * whatever the Logger key resolves to.
         */
        private Binding<DebugLogger> logger;

        public ProvideLoggerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.android.LoggerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideLogger");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the concrete Logger key, which getBindings does not contribute.
            logger = (Binding<DebugLogger>) linker.requestBinding("com.jalriro.appexp.android.Logger", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the Logger dependency.
            getBindings.add(logger);
        }

        @Override public Logger get() {
            // Wraps the resolved logger once per graph because of the singleton flag.
            return module.provideLogger(logger.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.version.VersioningI(com.jalriro.appexp.version.Versioning)}
     */
    public static final class ProvideVersioningProvidesAdapter extends ProvidesBinding<VersionChecker> implements Provider<VersionChecker> {
        /**
         * Serves the VersioningI key as a VersionChecker built from the Versioning key.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the Versioning class, which is imported directly.
         */
        private Binding<Versioning> versioning;

        public ProvideVersioningProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.version.VersioningI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideVersioning");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Versioning is not among this module's keys, so the linker resolves it separately.
            versioning = (Binding<Versioning>) linker.requestBinding("com.jalriro.appexp.version.Versioning", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the Versioning dependency.
            getBindings.add(versioning);
        }

        @Override public VersionChecker get() {
            // Built once per graph and then shared.
            return module.provideVersioning(versioning.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.track.TrackerI(com.jalriro.appexp.track.Tracker)}
     */
    public static final class ProvideTrackerProvidesAdapter extends ProvidesBinding<TrackerApi> implements Provider<TrackerApi> {
        /**
         * Serves the TrackerI key as a TrackerApi built from the concrete Tracker key.
         */
        private final JalriroModule module;
        /**
         * Typed TrackingManager, asserted only by the unchecked cast in attach.
         */
        private Binding<TrackingManager> tracker;

        public ProvideTrackerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.track.TrackerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideTracker");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The Tracker key is not contributed here and must be resolved by the linker.
            tracker = (Binding<TrackingManager>) linker.requestBinding("com.jalriro.appexp.track.Tracker", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the Tracker dependency.
            getBindings.add(tracker);
        }

        @Override public TrackerApi get() {
            // Singleton, so one TrackerApi is shared by every class injecting TrackerI.
            return module.provideTracker(tracker.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.track.Trackable(com.jalriro.appexp.vo.AppX)}
     */
    public static final class ProvideTrackableProvidesAdapter extends ProvidesBinding<Trackable> implements Provider<Trackable> {
        /**
         * Serves the Trackable key from the AppX key, both of which this module registers.
         */
        private final JalriroModule module;
        /**
         * Resolves to ProvideAppXProvidesAdapter.
         */
        private Binding<AppX> appX;

        public ProvideTrackableProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.track.Trackable", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideTrackable");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the AppX key this module also contributes, so the linker resolves it to the
            // registered AppX binding instead of creating one.
            appX = (Binding<AppX>) linker.requestBinding("com.jalriro.appexp.vo.AppX", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the AppX dependency.
            getBindings.add(appX);
        }

        @Override public Trackable get() {
            // Because both bindings are singletons, the Trackable built here wraps the same AppX
            // every other consumer receives.
            return module.provideTrackable(appX.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.jalriro.JalriroIdI(com.jalriro.appexp.jalriro.JalriroId)}
     */
    public static final class ProvideJalriroIdProvidesAdapter extends ProvidesBinding<DeviceIdentity> implements Provider<DeviceIdentity> {
        /**
         * Serves the JalriroIdI key as a DeviceIdentity built from the JalriroId key.
         */
        private final JalriroModule module;
        /**
         * Typed DeviceIdentityImpl, asserted only by the unchecked cast.
         */
        private Binding<DeviceIdentityImpl> jalriroId;

        public ProvideJalriroIdProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.jalriro.JalriroIdI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroId");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // JalriroId is not registered by this module, so it is resolved elsewhere.
            jalriroId = (Binding<DeviceIdentityImpl>) linker.requestBinding("com.jalriro.appexp.jalriro.JalriroId", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the JalriroId dependency.
            getBindings.add(jalriroId);
        }

        @Override public DeviceIdentity get() {
            // Built once per graph and shared by all consumers of JalriroIdI.
            return module.provideJalriroId(jalriroId.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.sso.SsoController(com.jalriro.user.login.LoginControllerI, com.jalriro.appexp.android.NotificationCenterI)}
     */
    public static final class ProvideSsoControllerProvidesAdapter extends ProvidesBinding<LoginSession> implements Provider<LoginSession> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Resolves to the LoginControllerI binding registered by this module, which is itself a
         * singleton.
         */
        private Binding<LoginCallback> loginController;
        /**
         * Resolves to the NotificationCenterI binding registered by this module.
         */
        private Binding<BroadcastManager> notificationCenter;

        public ProvideSsoControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.sso.SsoController", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideSsoController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Both keys requested here are contributed in getBindings. If either is still
            // unlinked, the linker returns null for it and calls attach again later.
            loginController = (Binding<LoginCallback>) linker.requestBinding("com.jalriro.user.login.LoginControllerI", JalriroModule.class, getClass().getClassLoader());
            notificationCenter = (Binding<BroadcastManager>) linker.requestBinding("com.jalriro.appexp.android.NotificationCenterI", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports both inputs, in the same order get() reads them.
            getBindings.add(loginController);
            getBindings.add(notificationCenter);
        }

        @Override public LoginSession get() {
            // Because SsoController and both of its inputs are singletons, the LoginSession built
            // here wraps the same login controller and notification center the rest of the graph
            // sees.
            return module.provideSsoController(loginController.get(), notificationCenter.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.aboutapps.Apps()}
     */
    public static final class ProvideAppsProvidesAdapter extends ProvidesBinding<AppIndex> implements Provider<AppIndex> {
        /**
         * The shared module instance; nothing else is requested.
         */
        private final JalriroModule module;

        public ProvideAppsProvidesAdapter(JalriroModule module) {
            // The key is Apps, and the value is typed AppIndex.
            super("com.jalriro.appexp.aboutapps.Apps", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideApps");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No inputs; the singleton flag keeps the first AppIndex for all later requests.
         */
        @Override public AppIndex get() {
            return module.provideApps();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.adsx.AdsXI(com.jalriro.appexp.adsx.AdsX)}
     */
    public static final class ProvideAdsXProvidesAdapter extends ProvidesBinding<AdsManagerApi> implements Provider<AdsManagerApi> {
        /**
         * Serves the AdsXI key as an AdsManagerApi built from the AdsX key.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the AdsX class.
         */
        private Binding<AdsX> adsX;

        public ProvideAdsXProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.adsx.AdsXI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdsX");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // AdsX is not registered here, so it is resolved by the linker.
            adsX = (Binding<AdsX>) linker.requestBinding("com.jalriro.appexp.adsx.AdsX", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the AdsX dependency.
            getBindings.add(adsX);
        }

        @Override public AdsManagerApi get() {
            // Runs once per graph thanks to the singleton flag.
            return module.provideAdsX(adsX.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.adwhirl.AdWhirlManagerI(com.adwhirl.AdWhirlManager)}
     */
    public static final class ProvideAdWhirlManagerProvidesAdapter extends ProvidesBinding<AdWhirlManagerI> implements Provider<AdWhirlManagerI> {
        /**
         * Serves the AdWhirlManagerI key from the concrete AdWhirlManager key.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AdWhirlManager.
         */
        private Binding<AdWhirlManager> manager;

        public ProvideAdWhirlManagerProvidesAdapter(JalriroModule module) {
            super("com.adwhirl.AdWhirlManagerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdWhirlManager");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The AdWhirlManager key is not contributed in getBindings and must be resolved
            // another way.
            manager = (Binding<AdWhirlManager>) linker.requestBinding("com.adwhirl.AdWhirlManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the AdWhirlManager dependency.
            getBindings.add(manager);
        }

        @Override public AdWhirlManagerI get() {
            // Wraps the concrete manager once per graph.
            return module.provideAdWhirlManager(manager.get());
        }
    }

    /**
     * Serves the JalriroWebviewUtil key as a UrlPrefixer with no dependencies. It is a singleton,
     * so one instance serves every request.
     */
    public static final class ProvideJalriroWebviewUtilProvidesAdapter extends ProvidesBinding<UrlPrefixer> implements Provider<UrlPrefixer> {
        private final JalriroModule module;

        public ProvideJalriroWebviewUtilProvidesAdapter(JalriroModule module) {
            // The key names a browser class, but only this string ties consumers to the
            // UrlPrefixer returned.
            super("com.jalriro.appexp.browser.JalriroWebviewUtil", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroWebviewUtil");
            this.module = module;
            setLibrary(false);
        }

        @Override public UrlPrefixer get() {
            // No inputs, so provideJalriroWebviewUtil alone determines the value.
            return module.provideJalriroWebviewUtil();
        }
    }

    /**
     * The first unscoped binding, with the singleton flag false. Every request for
     * EventsControllerI calls the module again. It consumes the concrete EventsController key
     * rather than EventsControllerI, so it does not depend on itself.
     */
    public static final class ProvideEventsControllerProvidesAdapter extends ProvidesBinding<EventsRequestHandler> implements Provider<EventsRequestHandler> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete EventsController.
         */
        private Binding<EventsController> controller;

        public ProvideEventsControllerProvidesAdapter(JalriroModule module) {
            // The false flag means the graph stores nothing for this key.
            super("com.jalriro.appexp.track.EventsControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideEventsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The EventsController key is not among this module's registrations, so the linker
            // resolves it separately.
            controller = (Binding<EventsController>) linker.requestBinding("com.jalriro.appexp.track.EventsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the EventsController dependency.
            getBindings.add(controller);
        }

        @Override public EventsRequestHandler get() {
            // For example, two activities injecting EventsControllerI cause two calls here, and
            // each call reads controller.get() again. Whether those calls see the same
            // EventsController depends on how that key is bound.
            return module.provideEventsController(controller.get());
        }
    }

    /**
     * The first loader binding, which sets the pattern for the others: it is unscoped, requests
     * the shared Connectivity and CookieManager keys, and passes both to provideEventsLoader.
     */
    public static final class ProvideEventsLoaderProvidesAdapter extends ProvidesBinding<EventsLoader> implements Provider<EventsLoader> {
        private final JalriroModule module;
        /**
         * Resolves to ProvideConnectivityProvidesAdapter.
         */
        private Binding<NetworkStatus> connectivity;
        /**
         * Resolves to ProvideCookieManagerProvidesAdapter.
         */
        private Binding<CookieManager2> cookieManager;

        public ProvideEventsLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped, so each request for an EventsLoader produces a new provide call.
            super("com.jalriro.appexp.track.EventsLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideEventsLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Both keys requested here are registered by this module, so both lookups resolve to
            // the adapters registered in getBindings.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the two inputs in the order get() passes them.
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public EventsLoader get() {
            // Two requests for EventsLoader mean two provideEventsLoader calls. Both calls receive
            // the same NetworkStatus and CookieManager2, because those bindings are singletons and
            // the graph hands out its stored objects.
            return module.provideEventsLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the AboutAppControllerI key, built from the concrete AboutAppController
     * key.
     */
    public static final class ProvideAboutAppControllerProvidesAdapter extends ProvidesBinding<AboutAppControllerApi> implements Provider<AboutAppControllerApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AboutAppController.
         */
        private Binding<AboutAppController> controller;

        public ProvideAboutAppControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.aboutapp.AboutAppControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutAppController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // AboutAppController is not contributed here, so it is resolved by the linker.
            controller = (Binding<AboutAppController>) linker.requestBinding("com.jalriro.appexp.aboutapp.AboutAppController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the single dependency.
            getBindings.add(controller);
        }

        @Override public AboutAppControllerApi get() {
            // Called on every request, because the binding is unscoped.
            return module.provideAboutAppController(controller.get());
        }
    }

    /**
     * Loader binding for the AboutAppLoader key, yielding an AboutAppParser from the shared
     * network status and cookie manager.
     */
    public static final class ProvideAboutAppLoaderProvidesAdapter extends ProvidesBinding<AboutAppParser> implements Provider<AboutAppParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAboutAppLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped, like every loader key in this file.
            super("com.jalriro.appexp.aboutapp.AboutAppLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutAppLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the same two shared keys as every other loader.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the two shared inputs.
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AboutAppParser get() {
            // Each call builds a new AboutAppParser but reuses the stored NetworkStatus and
            // CookieManager2.
            return module.provideAboutAppLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * The AboutAppsControllerI key yields AboutAppsContract, built from the
     * "com.jalriro.appexp.aboutapps.AboutAppsController" binding.
     */
    public static final class ProvideAboutAppsControllerProvidesAdapter extends ProvidesBinding<AboutAppsContract> implements Provider<AboutAppsContract> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AboutAppsController.
         */
        private Binding<AboutAppsController> controller;

        public ProvideAboutAppsControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.aboutapps.AboutAppsControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutAppsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is resolved outside this module's own registrations.
            controller = (Binding<AboutAppsController>) linker.requestBinding("com.jalriro.appexp.aboutapps.AboutAppsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AboutAppsContract get() {
            // Unscoped, so the module is called again on every request for AboutAppsControllerI.
            return module.provideAboutAppsController(controller.get());
        }
    }

    /**
     * Loader binding for the AboutAppsLoader key, yielding an AboutAppsParser.
     */
    public static final class ProvideAboutAppsLoaderProvidesAdapter extends ProvidesBinding<AboutAppsParser> implements Provider<AboutAppsParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAboutAppsLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped; the stored values of its two inputs are still shared.
            super("com.jalriro.appexp.aboutapps.AboutAppsLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutAppsLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            // The CookieManager lookup resolves to the singleton registered in getBindings.
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AboutAppsParser get() {
            // Each request yields a fresh call with the same two shared inputs.
            return module.provideAboutAppsLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the DeviceTokenControllerI key, yielding a DeviceTokenService built
     * from the DeviceTokenController key.
     */
    public static final class ProvideDeviceTokenControllerProvidesAdapter extends ProvidesBinding<DeviceTokenService> implements Provider<DeviceTokenService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete DeviceTokenController.
         */
        private Binding<DeviceTokenController> controller;

        public ProvideDeviceTokenControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.devicetoken.DeviceTokenControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDeviceTokenController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is not registered in getBindings.
            controller = (Binding<DeviceTokenController>) linker.requestBinding("com.jalriro.user.devicetoken.DeviceTokenController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the one dependency.
            getBindings.add(controller);
        }

        @Override public DeviceTokenService get() {
            // Runs on each request, since the binding is unscoped.
            return module.provideDeviceTokenController(controller.get());
        }
    }

    /**
     * Loader binding for the DeviceTokenLoader key, yielding a TokenTask.
     */
    public static final class ProvideDeviceTokenLoaderProvidesAdapter extends ProvidesBinding<TokenTask> implements Provider<TokenTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideDeviceTokenLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped, so a new provide call happens per request.
            super("com.jalriro.user.devicetoken.DeviceTokenLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDeviceTokenLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared Connectivity key.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public TokenTask get() {
            // Passes the shared network status first and the cookie manager second, matching the
            // order of the provideDeviceTokenLoader parameters.
            return module.provideDeviceTokenLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * The AdsJalriroControllerI key yields AdsJalriroView.
     */
    public static final class ProvideAdsJalriroControllerProvidesAdapter extends ProvidesBinding<HouseAdsView> implements Provider<HouseAdsView> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AdsJalriroController.
         */
        private Binding<AdsJalriroController> controller;

        public ProvideAdsJalriroControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.ads.AdsJalriroControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdsJalriroController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete AdsJalriroController key is resolved outside this module's
            // contributions.
            controller = (Binding<AdsJalriroController>) linker.requestBinding("com.jalriro.appexp.ads.AdsJalriroController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public HouseAdsView get() {
            // Called again on every request for AdsJalriroControllerI, because the binding is
            // unscoped.
            return module.provideAdsJalriroController(controller.get());
        }
    }

    /**
     * Loader binding for the AdsJalriroLoader key, yielding a HouseAdsLoader.
     */
    public static final class ProvideAdsJalriroLoaderProvidesAdapter extends ProvidesBinding<HouseAdsLoader> implements Provider<HouseAdsLoader> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAdsJalriroLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped, like the other loaders.
            super("com.jalriro.appexp.ads.AdsJalriroLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdsJalriroLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public HouseAdsLoader get() {
            // A fresh HouseAdsLoader call per request, each with the same two shared inputs.
            return module.provideAdsJalriroLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the AdsRationControllerI key, yielding an AdsRationView from the
     * AdsRationController key.
     */
    public static final class ProvideAdsRationControllerProvidesAdapter extends ProvidesBinding<AdsRationView> implements Provider<AdsRationView> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AdsRationController.
         */
        private Binding<AdsRationController> controller;

        public ProvideAdsRationControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.adsration.AdsRationControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdsRationController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker, since this key is not registered here.
            controller = (Binding<AdsRationController>) linker.requestBinding("com.jalriro.appexp.adsration.AdsRationController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AdsRationView get() {
            // Runs per request, because nothing is stored.
            return module.provideAdsRationController(controller.get());
        }
    }

    /**
     * Loader binding for the AdsRationLoader key.
     */
    public static final class ProvideAdsRationLoaderProvidesAdapter extends ProvidesBinding<AdsRationLoader> implements Provider<AdsRationLoader> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAdsRationLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.appexp.adsration.AdsRationLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAdsRationLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AdsRationLoader get() {
            // Each call reuses the stored NetworkStatus and CookieManager2.
            return module.provideAdsRationLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the AboutUsControllerI key, yielding an AboutUsView from the
     * AboutUsController key.
     */
    public static final class ProvideAboutUsControllerProvidesAdapter extends ProvidesBinding<AboutUsView> implements Provider<AboutUsView> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AboutUsController.
         */
        private Binding<AboutUsController> controller;

        public ProvideAboutUsControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.appexp.aboutus.AboutUsControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutUsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is resolved elsewhere, through the given class loader.
            controller = (Binding<AboutUsController>) linker.requestBinding("com.jalriro.appexp.aboutus.AboutUsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AboutUsView get() {
            // Called again for each request.
            return module.provideAboutUsController(controller.get());
        }
    }

    /**
     * Loader binding for the AboutUsLoader key, yielding an AboutUsParser.
     */
    public static final class ProvideAboutUsLoaderProvidesAdapter extends ProvidesBinding<AboutUsParser> implements Provider<AboutUsParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAboutUsLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.appexp.aboutus.AboutUsLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutUsLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the same shared keys as the other loaders.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AboutUsParser get() {
            // A new call per request with the two shared inputs.
            return module.provideAboutUsLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BuddiesControllerI key, yielding a BuddyListApi from the
     * BuddiesController key.
     */
    public static final class ProvideBuddiesControllerProvidesAdapter extends ProvidesBinding<BuddyListApi> implements Provider<BuddyListApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete BuddiesController.
         */
        private Binding<BuddiesController> controller;

        public ProvideBuddiesControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.buddies.BuddiesControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddiesController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // BuddiesController is not registered by this module.
            controller = (Binding<BuddiesController>) linker.requestBinding("com.jalriro.circle.buddies.BuddiesController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddyListApi get() {
            // Runs on every request for BuddiesControllerI.
            return module.provideBuddiesController(controller.get());
        }
    }

    /**
     * Loader binding for the BuddiesLoader key, yielding a BuddyListRequest.
     */
    public static final class ProvideBuddiesLoaderProvidesAdapter extends ProvidesBinding<BuddyListRequest> implements Provider<BuddyListRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBuddiesLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.buddies.BuddiesLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddiesLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared Connectivity key.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BuddyListRequest get() {
            // Each call receives the same stored network status and cookie manager.
            return module.provideBuddiesLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BuddyChatsControllerI key, yielding a BuddyChatsApi from the
     * BuddyChatsController key.
     */
    public static final class ProvideBuddyChatsControllerProvidesAdapter extends ProvidesBinding<BuddyChatsApi> implements Provider<BuddyChatsApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete BuddyChatsController.
         */
        private Binding<BuddyChatsController> controller;

        public ProvideBuddyChatsControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.buddychats.BuddyChatsControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyChatsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's registrations.
            controller = (Binding<BuddyChatsController>) linker.requestBinding("com.jalriro.circle.buddychats.BuddyChatsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddyChatsApi get() {
            // Called per request, since the binding is unscoped.
            return module.provideBuddyChatsController(controller.get());
        }
    }

    /**
     * Loader binding for the BuddyChatsLoader key, yielding a BuddyChatsTask.
     */
    public static final class ProvideBuddyChatsLoaderProvidesAdapter extends ProvidesBinding<BuddyChatsTask> implements Provider<BuddyChatsTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBuddyChatsLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.buddychats.BuddyChatsLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyChatsLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BuddyChatsTask get() {
            // A new BuddyChatsTask call for each request.
            return module.provideBuddyChatsLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.circle.buddychats.BuddyChatsHelperI(com.jalriro.circle.buddychats.BuddyChatsHelper)}
     */
    public static final class ProvideBuddyChatsHelperProvidesAdapter extends ProvidesBinding<ChatListBinder> implements Provider<ChatListBinder> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the BuddyChatsHelper key, typed ChatListFiller by an unchecked
         * cast.
         */
        private Binding<ChatListFiller> helper;

        public ProvideBuddyChatsHelperProvidesAdapter(JalriroModule module) {
            // Unlike the BuddyChats controller and loader beside it, this binding is a singleton,
            // so one ChatListBinder is shared.
            super("com.jalriro.circle.buddychats.BuddyChatsHelperI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyChatsHelper");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // BuddyChatsHelper is not registered by this module and must be resolved by the
            // linker.
            helper = (Binding<ChatListFiller>) linker.requestBinding("com.jalriro.circle.buddychats.BuddyChatsHelper", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the helper dependency.
            getBindings.add(helper);
        }

        @Override public ChatListBinder get() {
            // Runs once per graph; later requests receive the stored ChatListBinder.
            return module.provideBuddyChatsHelper(helper.get());
        }
    }

    /**
     * Unscoped binding for the AppChatsControllerI key, yielding an AppChatsView from the
     * AppChatsController key.
     */
    public static final class ProvideAppChatsControllerProvidesAdapter extends ProvidesBinding<AppChatsView> implements Provider<AppChatsView> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AppChatsController.
         */
        private Binding<AppChatsController> controller;

        public ProvideAppChatsControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.appchats.AppChatsControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppChatsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is resolved elsewhere.
            controller = (Binding<AppChatsController>) linker.requestBinding("com.jalriro.circle.appchats.AppChatsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AppChatsView get() {
            // Called on each request.
            return module.provideAppChatsController(controller.get());
        }
    }

    /**
     * Loader binding for the AppChatsLoader key, yielding an AppChatsFetcher.
     */
    public static final class ProvideAppChatsLoaderProvidesAdapter extends ProvidesBinding<AppChatsFetcher> implements Provider<AppChatsFetcher> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAppChatsLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.appchats.AppChatsLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppChatsLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AppChatsFetcher get() {
            // Each call reuses the two shared inputs.
            return module.provideAppChatsLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the AppChatConfigControllerI key, yielding an AppChatConfigView from
     * the AppChatConfigController key.
     */
    public static final class ProvideAppChatConfigControllerProvidesAdapter extends ProvidesBinding<AppChatConfigView> implements Provider<AppChatConfigView> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AppChatConfigController.
         */
        private Binding<AppChatConfigController> controller;

        public ProvideAppChatConfigControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.appchatconfig.AppChatConfigControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppChatConfigController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker, since it is not contributed here.
            controller = (Binding<AppChatConfigController>) linker.requestBinding("com.jalriro.circle.appchatconfig.AppChatConfigController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AppChatConfigView get() {
            // Runs per request.
            return module.provideAppChatConfigController(controller.get());
        }
    }

    /**
     * Loader binding for the AppChatConfigLoader key, yielding an AppChatConfigFetcher.
     */
    public static final class ProvideAppChatConfigLoaderProvidesAdapter extends ProvidesBinding<AppChatConfigFetcher> implements Provider<AppChatConfigFetcher> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAppChatConfigLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.appchatconfig.AppChatConfigLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppChatConfigLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AppChatConfigFetcher get() {
            // A fresh call per request with the stored inputs.
            return module.provideAppChatConfigLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BuddyConfigControllerI key, yielding a BuddyConfigApi from the
     * BuddyConfigController key.
     */
    public static final class ProvideBuddyConfigControllerProvidesAdapter extends ProvidesBinding<BuddyConfigApi> implements Provider<BuddyConfigApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete BuddyConfigController.
         */
        private Binding<BuddyConfigController> controller;

        public ProvideBuddyConfigControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.buddyconfig.BuddyConfigControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyConfigController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is not one of this module's registrations.
            controller = (Binding<BuddyConfigController>) linker.requestBinding("com.jalriro.circle.buddyconfig.BuddyConfigController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddyConfigApi get() {
            // Called again on every request.
            return module.provideBuddyConfigController(controller.get());
        }
    }

    /**
     * Loader binding for the BuddyConfigLoader key, yielding a BuddyConfigTask.
     */
    public static final class ProvideBuddyConfigLoaderProvidesAdapter extends ProvidesBinding<BuddyConfigTask> implements Provider<BuddyConfigTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBuddyConfigLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.buddyconfig.BuddyConfigLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyConfigLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BuddyConfigTask get() {
            // Each call shares the stored NetworkStatus and CookieManager2.
            return module.provideBuddyConfigLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BuddySearchControllerI key, yielding a BuddySearchApi from the
     * BuddySearchController key.
     */
    public static final class ProvideBuddySearchControllerProvidesAdapter extends ProvidesBinding<BuddySearchApi> implements Provider<BuddySearchApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete BuddySearchController.
         */
        private Binding<BuddySearchController> controller;

        public ProvideBuddySearchControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.buddysearch.BuddySearchControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddySearchController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved elsewhere through the given class loader.
            controller = (Binding<BuddySearchController>) linker.requestBinding("com.jalriro.circle.buddysearch.BuddySearchController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddySearchApi get() {
            // Runs on each request.
            return module.provideBuddySearchController(controller.get());
        }
    }

    /**
     * Loader binding for the BuddySearchLoader key, yielding a BuddySearchTask.
     */
    public static final class ProvideBuddySearchLoaderProvidesAdapter extends ProvidesBinding<BuddySearchTask> implements Provider<BuddySearchTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBuddySearchLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.buddysearch.BuddySearchLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddySearchLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BuddySearchTask get() {
            // A new call per request with the two shared inputs.
            return module.provideBuddySearchLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BuddyReqControllerI key, yielding a BuddyReqApi from the
     * BuddyReqController key.
     */
    public static final class ProvideBuddyReqControllerProvidesAdapter extends ProvidesBinding<BuddyReqApi> implements Provider<BuddyReqApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete BuddyReqController.
         */
        private Binding<BuddyReqController> controller;

        public ProvideBuddyReqControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.buddyreq.BuddyReqControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyReqController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered by this module, so the linker resolves it.
            controller = (Binding<BuddyReqController>) linker.requestBinding("com.jalriro.circle.buddyreq.BuddyReqController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddyReqApi get() {
            // Called per request.
            return module.provideBuddyReqController(controller.get());
        }
    }

    /**
     * Loader binding for the BuddyReqLoader key, yielding a BuddyReqTask.
     */
    public static final class ProvideBuddyReqLoaderProvidesAdapter extends ProvidesBinding<BuddyReqTask> implements Provider<BuddyReqTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBuddyReqLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.buddyreq.BuddyReqLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyReqLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BuddyReqTask get() {
            // Each call reuses the stored inputs.
            return module.provideBuddyReqLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BuddyRespControllerI key, yielding a BuddyRespApi from the
     * BuddyRespController key.
     */
    public static final class ProvideBuddyRespControllerProvidesAdapter extends ProvidesBinding<BuddyRespApi> implements Provider<BuddyRespApi> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete BuddyRespController.
         */
        private Binding<BuddyRespController> controller;

        public ProvideBuddyRespControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.buddyresp.BuddyRespControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyRespController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is resolved outside this module.
            controller = (Binding<BuddyRespController>) linker.requestBinding("com.jalriro.circle.buddyresp.BuddyRespController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddyRespApi get() {
            // Runs on every request.
            return module.provideBuddyRespController(controller.get());
        }
    }

    /**
     * Loader binding for the BuddyRespLoader key, yielding a BuddyRespTask.
     */
    public static final class ProvideBuddyRespLoaderProvidesAdapter extends ProvidesBinding<BuddyRespTask> implements Provider<BuddyRespTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBuddyRespLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.buddyresp.BuddyRespLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBuddyRespLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BuddyRespTask get() {
            // A fresh call per request with the same two shared inputs.
            return module.provideBuddyRespLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.bo.AppHomeBO(com.jalriro.appexp.bo.AppHomeBOImpl)}
     */
    public static final class ProvideAppHomeBOProvidesAdapter extends ProvidesBinding<HistoryStore> implements Provider<HistoryStore> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the AppHomeBOImpl key, which is resolved outside this module's
         * registrations.
         */
        private Binding<AppHomeBOImpl> impl;

        public ProvideAppHomeBOProvidesAdapter(JalriroModule module) {
            // A singleton, so one HistoryStore backs every consumer of the AppHomeBO key.
            super("com.jalriro.appexp.bo.AppHomeBO", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppHomeBO");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the concrete AppHomeBOImpl key by its full class name.
            impl = (Binding<AppHomeBOImpl>) linker.requestBinding("com.jalriro.appexp.bo.AppHomeBOImpl", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the implementation dependency.
            getBindings.add(impl);
        }

        @Override public HistoryStore get() {
            // Runs once per graph; later requests receive the stored HistoryStore.
            return module.provideAppHomeBO(impl.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.appexp.bo.ChatMessageBO(com.jalriro.appexp.bo.ChatMessageBOImpl)}
     */
    public static final class ProvideChatMessageBOProvidesAdapter extends ProvidesBinding<MessageStore> implements Provider<MessageStore> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the ChatMessageBOImpl key.
         */
        private Binding<ChatMessageBOImpl> impl;

        public ProvideChatMessageBOProvidesAdapter(JalriroModule module) {
            // A singleton, so all consumers of ChatMessageBO share one MessageStore.
            super("com.jalriro.appexp.bo.ChatMessageBO", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideChatMessageBO");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the concrete implementation key, which is not registered in getBindings.
            impl = (Binding<ChatMessageBOImpl>) linker.requestBinding("com.jalriro.appexp.bo.ChatMessageBOImpl", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the implementation dependency.
            getBindings.add(impl);
        }

        @Override public MessageStore get() {
            // Built once per graph from the resolved implementation.
            return module.provideChatMessageBO(impl.get());
        }
    }

    /**
     * Unscoped binding for the AppHomeControllerI key, built from the AppHomeController key.
     */
    public static final class ProvideAppHomeControllerProvidesAdapter extends ProvidesBinding<AppHomeControllerI> implements Provider<AppHomeControllerI> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AppHomeController.
         */
        private Binding<AppHomeController> controller;

        public ProvideAppHomeControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.sns.apphome.AppHomeControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppHomeController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker, since it is not contributed here.
            controller = (Binding<AppHomeController>) linker.requestBinding("com.jalriro.sns.apphome.AppHomeController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AppHomeControllerI get() {
            // Called on each request.
            return module.provideAppHomeController(controller.get());
        }
    }

    /**
     * Loader binding for the AppHomeLoader key.
     */
    public static final class ProvideAppHomeLoaderProvidesAdapter extends ProvidesBinding<AppHomeLoader> implements Provider<AppHomeLoader> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAppHomeLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.sns.apphome.AppHomeLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppHomeLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AppHomeLoader get() {
            // Each call reuses the stored NetworkStatus and CookieManager2.
            return module.provideAppHomeLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the ActivitiesControllerI key, yielding an ActivityService from the
     * ActivitiesController key.
     */
    public static final class ProvideActivitiesControllerProvidesAdapter extends ProvidesBinding<ActivityService> implements Provider<ActivityService> {
        private final JalriroModule module;
        /**
         * Typed ActivityController, while the key names ActivitiesController; the unchecked cast
         * ties the two together.
         */
        private Binding<ActivityController> controller;

        public ProvideActivitiesControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.activity.ActivitiesControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideActivitiesController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The requested key is ActivitiesController, not the type name on the field. Only this
            // string decides which binding is used.
            controller = (Binding<ActivityController>) linker.requestBinding("com.jalriro.user.activity.ActivitiesController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public ActivityService get() {
            // Runs per request.
            return module.provideActivitiesController(controller.get());
        }
    }

    /**
     * Loader binding for the ActivitiesLoader key, yielding an ActivityRequest.
     */
    public static final class ProvideActivitiesLoaderProvidesAdapter extends ProvidesBinding<ActivityRequest> implements Provider<ActivityRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideActivitiesLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.activity.ActivitiesLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideActivitiesLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public ActivityRequest get() {
            // A new call per request with the shared inputs.
            return module.provideActivitiesLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the BadgesControllerI key, yielding a BadgeService from the
     * BadgesController key.
     */
    public static final class ProvideBadgesControllerProvidesAdapter extends ProvidesBinding<BadgeService> implements Provider<BadgeService> {
        private final JalriroModule module;
        /**
         * Typed BadgeController, while the requested key is BadgesController.
         */
        private Binding<BadgeController> controller;

        public ProvideBadgesControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.badges.BadgesControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBadgesController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The BadgesController key is resolved outside this module's registrations.
            controller = (Binding<BadgeController>) linker.requestBinding("com.jalriro.user.badges.BadgesController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BadgeService get() {
            // Called on each request.
            return module.provideBadgesController(controller.get());
        }
    }

    /**
     * Loader binding for the BadgesLoader key, yielding a BadgeRequest.
     */
    public static final class ProvideBadgesLoaderProvidesAdapter extends ProvidesBinding<BadgeRequest> implements Provider<BadgeRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideBadgesLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.badges.BadgesLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideBadgesLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public BadgeRequest get() {
            // Each call shares the two stored inputs.
            return module.provideBadgesLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the AboutDeviceControllerI key, yielding an AboutDeviceService from the
     * AboutDeviceController key.
     */
    public static final class ProvideAboutDeviceControllerProvidesAdapter extends ProvidesBinding<AboutDeviceService> implements Provider<AboutDeviceService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete AboutDeviceController.
         */
        private Binding<AboutDeviceController> controller;

        public ProvideAboutDeviceControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.device.AboutDeviceControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutDeviceController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker.
            controller = (Binding<AboutDeviceController>) linker.requestBinding("com.jalriro.user.device.AboutDeviceController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AboutDeviceService get() {
            // Runs on every request.
            return module.provideAboutDeviceController(controller.get());
        }
    }

    /**
     * Loader binding for the AboutDeviceLoader key, yielding an AboutDeviceRequest.
     */
    public static final class ProvideAboutDeviceLoaderProvidesAdapter extends ProvidesBinding<AboutDeviceRequest> implements Provider<AboutDeviceRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAboutDeviceLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.device.AboutDeviceLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAboutDeviceLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AboutDeviceRequest get() {
            // A fresh call per request with the stored inputs.
            return module.provideAboutDeviceLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the DeviceEmailControllerI key, yielding a DeviceEmailService from the
     * DeviceEmailController key.
     */
    public static final class ProvideDeviceEmailControllerProvidesAdapter extends ProvidesBinding<DeviceEmailService> implements Provider<DeviceEmailService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete DeviceEmailController.
         */
        private Binding<DeviceEmailController> controller;

        public ProvideDeviceEmailControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.deviceemail.DeviceEmailControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDeviceEmailController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered by this module.
            controller = (Binding<DeviceEmailController>) linker.requestBinding("com.jalriro.user.deviceemail.DeviceEmailController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public DeviceEmailService get() {
            // Called per request.
            return module.provideDeviceEmailController(controller.get());
        }
    }

    /**
     * Loader binding for the DeviceEmailLoader key, yielding a DeviceEmailRequest.
     */
    public static final class ProvideDeviceEmailLoaderProvidesAdapter extends ProvidesBinding<DeviceEmailRequest> implements Provider<DeviceEmailRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideDeviceEmailLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.deviceemail.DeviceEmailLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDeviceEmailLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public DeviceEmailRequest get() {
            // Each call reuses the stored NetworkStatus and CookieManager2.
            return module.provideDeviceEmailLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the InfoControllerI key, yielding a UserInfoCallback from the
     * InfoController key.
     */
    public static final class ProvideInfoControllerProvidesAdapter extends ProvidesBinding<UserInfoCallback> implements Provider<UserInfoCallback> {
        private final JalriroModule module;
        /**
         * Typed UserInfoController, while the requested key is InfoController.
         */
        private Binding<UserInfoController> controller;

        public ProvideInfoControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.info.InfoControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideInfoController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The InfoController key is resolved outside this module's contributions.
            controller = (Binding<UserInfoController>) linker.requestBinding("com.jalriro.user.info.InfoController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public UserInfoCallback get() {
            // Runs on each request.
            return module.provideInfoController(controller.get());
        }
    }

    /**
     * Loader binding for the InfoLoader key, yielding a UserInfoTask.
     */
    public static final class ProvideInfoLoaderProvidesAdapter extends ProvidesBinding<UserInfoTask> implements Provider<UserInfoTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideInfoLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.info.InfoLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideInfoLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public UserInfoTask get() {
            // A new call per request with the shared inputs.
            return module.provideInfoLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * The JalriroDeviceControllerI key yields DeviceCallback.
     */
    public static final class ProvideJalriroDeviceControllerProvidesAdapter extends ProvidesBinding<DeviceCallback> implements Provider<DeviceCallback> {
        private final JalriroModule module;
        /**
         * Typed DeviceController, while the requested key is JalriroDeviceController.
         */
        private Binding<DeviceController> controller;

        public ProvideJalriroDeviceControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.javalvdevice.JalriroDeviceControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroDeviceController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The JalriroDeviceController key is not registered here, so the linker resolves it.
            controller = (Binding<DeviceController>) linker.requestBinding("com.jalriro.user.javalvdevice.JalriroDeviceController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public DeviceCallback get() {
            // Called on every request, because the binding is unscoped.
            return module.provideJalriroDeviceController(controller.get());
        }
    }

    /**
     * Loader binding for the JalriroDeviceLoader key, yielding a DeviceTask.
     */
    public static final class ProvideJalriroDeviceLoaderProvidesAdapter extends ProvidesBinding<DeviceTask> implements Provider<DeviceTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideJalriroDeviceLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.javalvdevice.JalriroDeviceLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroDeviceLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public DeviceTask get() {
            // Each call shares the two stored inputs.
            return module.provideJalriroDeviceLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.user.login.LoginControllerI(com.jalriro.user.login.LoginController)}
     */
    public static final class ProvideLoginControllerProvidesAdapter extends ProvidesBinding<LoginCallback> implements Provider<LoginCallback> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete LoginController.
         */
        private Binding<LoginController> controller;

        public ProvideLoginControllerProvidesAdapter(JalriroModule module) {
            // Unlike every other controller key that has a matching loader, this one is a
            // singleton. The SsoController singleton consumes it, so both see one LoginCallback.
            super("com.jalriro.user.login.LoginControllerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideLoginController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete LoginController key is resolved outside this module's registrations.
            controller = (Binding<LoginController>) linker.requestBinding("com.jalriro.user.login.LoginController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the controller dependency.
            getBindings.add(controller);
        }

        @Override public LoginCallback get() {
            // Runs once per graph. The stored LoginCallback is what SsoController and every
            // injector of LoginControllerI receive.
            return module.provideLoginController(controller.get());
        }
    }

    /**
     * Loader binding for the LoginLoader key, yielding a LoginTask. It is unscoped even though its
     * controller is a singleton.
     */
    public static final class ProvideLoginLoaderProvidesAdapter extends ProvidesBinding<LoginTask> implements Provider<LoginTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideLoginLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped, so each request produces a new LoginTask call.
            super("com.jalriro.user.login.LoginLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideLoginLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public LoginTask get() {
            // Each call reuses the stored NetworkStatus and CookieManager2.
            return module.provideLoginLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the LogoutControllerI key, yielding a LogoutCallback from the
     * LogoutController key.
     */
    public static final class ProvideLogoutControllerProvidesAdapter extends ProvidesBinding<LogoutCallback> implements Provider<LogoutCallback> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete LogoutController.
         */
        private Binding<LogoutController> controller;

        public ProvideLogoutControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.logout.LogoutControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideLogoutController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker.
            controller = (Binding<LogoutController>) linker.requestBinding("com.jalriro.user.logout.LogoutController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public LogoutCallback get() {
            // Called per request.
            return module.provideLogoutController(controller.get());
        }
    }

    /**
     * Loader binding for the LogoutLoader key, yielding a LogoutTask.
     */
    public static final class ProvideLogoutLoaderProvidesAdapter extends ProvidesBinding<LogoutTask> implements Provider<LogoutTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideLogoutLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.logout.LogoutLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideLogoutLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public LogoutTask get() {
            // A fresh call per request with the stored inputs.
            return module.provideLogoutLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the PicsControllerI key, yielding a PicsPresenter from the
     * PicsController key.
     */
    public static final class ProvidePicsControllerProvidesAdapter extends ProvidesBinding<PicsPresenter> implements Provider<PicsPresenter> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete PicsController.
         */
        private Binding<PicsController> controller;

        public ProvidePicsControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.pics.PicsControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered by this module.
            controller = (Binding<PicsController>) linker.requestBinding("com.jalriro.user.pics.PicsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public PicsPresenter get() {
            // Runs on each request.
            return module.providePicsController(controller.get());
        }
    }

    /**
     * Loader binding for the PicsLoader key, yielding a PicsParser.
     */
    public static final class ProvidePicsLoaderProvidesAdapter extends ProvidesBinding<PicsParser> implements Provider<PicsParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvidePicsLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.pics.PicsLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicsLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public PicsParser get() {
            // Each call shares the two stored inputs.
            return module.providePicsLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the PicSetControllerI key, yielding a PicSetPresenter from the
     * PicSetController key.
     */
    public static final class ProvidePicSetControllerProvidesAdapter extends ProvidesBinding<PicSetPresenter> implements Provider<PicSetPresenter> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete PicSetController.
         */
        private Binding<PicSetController> controller;

        public ProvidePicSetControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.picset.PicSetControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicSetController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's registrations.
            controller = (Binding<PicSetController>) linker.requestBinding("com.jalriro.user.picset.PicSetController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public PicSetPresenter get() {
            // Called on every request.
            return module.providePicSetController(controller.get());
        }
    }

    /**
     * Loader binding for the PicSetLoader key, yielding a PicSetParser.
     */
    public static final class ProvidePicSetLoaderProvidesAdapter extends ProvidesBinding<PicSetParser> implements Provider<PicSetParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvidePicSetLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.picset.PicSetLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicSetLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public PicSetParser get() {
            // A new call per request with the shared inputs.
            return module.providePicSetLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the PicUploadControllerI key, yielding a PicUploadCallback from the
     * PicUploadController key.
     */
    public static final class ProvidePicUploadControllerProvidesAdapter extends ProvidesBinding<PicUploadCallback> implements Provider<PicUploadCallback> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete PicUploadController.
         */
        private Binding<PicUploadController> controller;

        public ProvidePicUploadControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.pic.PicUploadControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicUploadController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker.
            controller = (Binding<PicUploadController>) linker.requestBinding("com.jalriro.user.pic.PicUploadController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public PicUploadCallback get() {
            // Runs per request.
            return module.providePicUploadController(controller.get());
        }
    }

    /**
     * Loader binding for the PicUploadLoader key, yielding a PicUploadTask.
     */
    public static final class ProvidePicUploadLoaderProvidesAdapter extends ProvidesBinding<PicUploadTask> implements Provider<PicUploadTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvidePicUploadLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.pic.PicUploadLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicUploadLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public PicUploadTask get() {
            // Each call reuses the stored inputs.
            return module.providePicUploadLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the PicDeleteControllerI key, yielding a PicDeleteCallback from the
     * PicDeleteController key.
     */
    public static final class ProvidePicDeleteControllerProvidesAdapter extends ProvidesBinding<PicDeleteCallback> implements Provider<PicDeleteCallback> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete PicDeleteController.
         */
        private Binding<PicDeleteController> controller;

        public ProvidePicDeleteControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.pic.PicDeleteControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicDeleteController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered in getBindings.
            controller = (Binding<PicDeleteController>) linker.requestBinding("com.jalriro.user.pic.PicDeleteController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public PicDeleteCallback get() {
            // Called on each request.
            return module.providePicDeleteController(controller.get());
        }
    }

    /**
     * Loader binding for the PicDeleteLoader key, yielding a PicDeleteTask.
     */
    public static final class ProvidePicDeleteLoaderProvidesAdapter extends ProvidesBinding<PicDeleteTask> implements Provider<PicDeleteTask> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvidePicDeleteLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.pic.PicDeleteLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePicDeleteLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public PicDeleteTask get() {
            // A fresh call per request with the two shared inputs.
            return module.providePicDeleteLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the ProfileControllerI key, yielding a ProfilePresenter from the
     * ProfileController key.
     */
    public static final class ProvideProfileControllerProvidesAdapter extends ProvidesBinding<ProfilePresenter> implements Provider<ProfilePresenter> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete ProfileController.
         */
        private Binding<ProfileController> controller;

        public ProvideProfileControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.profile.ProfileControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideProfileController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's contributions.
            controller = (Binding<ProfileController>) linker.requestBinding("com.jalriro.user.profile.ProfileController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public ProfilePresenter get() {
            // Runs on every request.
            return module.provideProfileController(controller.get());
        }
    }

    /**
     * Loader binding for the ProfileLoader key, yielding a ProfileParser.
     */
    public static final class ProvideProfileLoaderProvidesAdapter extends ProvidesBinding<ProfileParser> implements Provider<ProfileParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideProfileLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.profile.ProfileLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideProfileLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public ProfileParser get() {
            // Each call shares the stored NetworkStatus and CookieManager2.
            return module.provideProfileLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the RegisterControllerI key, yielding a RegisterPresenter from the
     * RegisterController key.
     */
    public static final class ProvideRegisterControllerProvidesAdapter extends ProvidesBinding<RegisterPresenter> implements Provider<RegisterPresenter> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete RegisterController.
         */
        private Binding<RegisterController> controller;

        public ProvideRegisterControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.register.RegisterControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideRegisterController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker.
            controller = (Binding<RegisterController>) linker.requestBinding("com.jalriro.user.register.RegisterController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public RegisterPresenter get() {
            // Called per request.
            return module.provideRegisterController(controller.get());
        }
    }

    /**
     * Loader binding for the RegisterLoader key, whose value is typed RewardParser. Consumers are
     * matched by the key string, not by that type.
     */
    public static final class ProvideRegisterLoaderProvidesAdapter extends ProvidesBinding<RewardParser> implements Provider<RewardParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideRegisterLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.register.RegisterLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideRegisterLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public RewardParser get() {
            // A new call per request with the stored inputs.
            return module.provideRegisterLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the ReminderControllerI key, yielding a ReminderPresenter from the
     * ReminderController key.
     */
    public static final class ProvideReminderControllerProvidesAdapter extends ProvidesBinding<ReminderPresenter> implements Provider<ReminderPresenter> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete ReminderController.
         */
        private Binding<ReminderController> controller;

        public ProvideReminderControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.reminder.ReminderControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideReminderController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered by this module.
            controller = (Binding<ReminderController>) linker.requestBinding("com.jalriro.user.reminder.ReminderController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public ReminderPresenter get() {
            // Runs on each request.
            return module.provideReminderController(controller.get());
        }
    }

    /**
     * Loader binding for the ReminderLoader key, yielding a ReminderParser.
     */
    public static final class ProvideReminderLoaderProvidesAdapter extends ProvidesBinding<ReminderParser> implements Provider<ReminderParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideReminderLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.reminder.ReminderLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideReminderLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public ReminderParser get() {
            // Each call reuses the two shared inputs.
            return module.provideReminderLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the ResendControllerI key, yielding a ResendPresenter from the
     * ResendController key.
     */
    public static final class ProvideResendControllerProvidesAdapter extends ProvidesBinding<ResendPresenter> implements Provider<ResendPresenter> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete ResendController.
         */
        private Binding<ResendController> controller;

        public ProvideResendControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.user.resend.ResendControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideResendController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's registrations.
            controller = (Binding<ResendController>) linker.requestBinding("com.jalriro.user.resend.ResendController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public ResendPresenter get() {
            // Called on every request.
            return module.provideResendController(controller.get());
        }
    }

    /**
     * Loader binding for the ResendLoader key, yielding a ResendParser.
     */
    public static final class ProvideResendLoaderProvidesAdapter extends ProvidesBinding<ResendParser> implements Provider<ResendParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideResendLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.user.resend.ResendLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideResendLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public ResendParser get() {
            // A fresh call per request with the stored inputs.
            return module.provideResendLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the VoteControllerI key, yielding a VoteService from the VoteController
     * key.
     */
    public static final class ProvideVoteControllerProvidesAdapter extends ProvidesBinding<VoteService> implements Provider<VoteService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete VoteController.
         */
        private Binding<VoteController> controller;

        public ProvideVoteControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.sns.vote.VoteControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideVoteController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker.
            controller = (Binding<VoteController>) linker.requestBinding("com.jalriro.sns.vote.VoteController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public VoteService get() {
            // Runs per request.
            return module.provideVoteController(controller.get());
        }
    }

    /**
     * Loader binding for the VoteLoader key.
     */
    public static final class ProvideVoteLoaderProvidesAdapter extends ProvidesBinding<VoteLoader> implements Provider<VoteLoader> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideVoteLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.sns.vote.VoteLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideVoteLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public VoteLoader get() {
            // Each call shares the stored NetworkStatus and CookieManager2.
            return module.provideVoteLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the ShareControllerI key, yielding a ShareService from the
     * ShareController key.
     */
    public static final class ProvideShareControllerProvidesAdapter extends ProvidesBinding<ShareService> implements Provider<ShareService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete ShareController.
         */
        private Binding<ShareController> controller;

        public ProvideShareControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.sns.share.ShareControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideShareController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered in getBindings.
            controller = (Binding<ShareController>) linker.requestBinding("com.jalriro.sns.share.ShareController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public ShareService get() {
            // Called on each request.
            return module.provideShareController(controller.get());
        }
    }

    /**
     * Loader binding for the ShareLoader key, yielding a ShareRequest.
     */
    public static final class ProvideShareLoaderProvidesAdapter extends ProvidesBinding<ShareRequest> implements Provider<ShareRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideShareLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.sns.share.ShareLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideShareLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public ShareRequest get() {
            // A new call per request with the two shared inputs.
            return module.provideShareLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the PostPicControllerI key, yielding a PostPicService from the
     * PostPicController key.
     */
    public static final class ProvidePostPicControllerProvidesAdapter extends ProvidesBinding<PostPicService> implements Provider<PostPicService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete PostPicController.
         */
        private Binding<PostPicController> controller;

        public ProvidePostPicControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.postpic.PostPicControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePostPicController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's contributions.
            controller = (Binding<PostPicController>) linker.requestBinding("com.jalriro.circle.postpic.PostPicController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public PostPicService get() {
            // Runs on every request.
            return module.providePostPicController(controller.get());
        }
    }

    /**
     * Loader binding for the PostPicLoader key, yielding a PostPicRequest.
     */
    public static final class ProvidePostPicLoaderProvidesAdapter extends ProvidesBinding<PostPicRequest> implements Provider<PostPicRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvidePostPicLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.postpic.PostPicLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "providePostPicLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public PostPicRequest get() {
            // Each call reuses the stored inputs.
            return module.providePostPicLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the DevicePicControllerI key, yielding a DevicePicUploadContract.
     */
    public static final class ProvideDevicePicControllerProvidesAdapter extends ProvidesBinding<DevicePicUploadContract> implements Provider<DevicePicUploadContract> {
        private final JalriroModule module;
        /**
         * Holds the binding for the DevicePicControllerX key.
         */
        private Binding<DevicePicControllerX> controller;

        public ProvideDevicePicControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.devicepic.DevicePicControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDevicePicController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the DevicePicControllerX key, not DevicePicController. Renaming either
            // class would also require changing this string.
            controller = (Binding<DevicePicControllerX>) linker.requestBinding("com.jalriro.circle.devicepic.DevicePicControllerX", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public DevicePicUploadContract get() {
            // Called per request.
            return module.provideDevicePicController(controller.get());
        }
    }

    /**
     * Loader binding for the DevicePicLoader key, yielding a DevicePicResponseParser.
     */
    public static final class ProvideDevicePicLoaderProvidesAdapter extends ProvidesBinding<DevicePicResponseParser> implements Provider<DevicePicResponseParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideDevicePicLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.devicepic.DevicePicLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDevicePicLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public DevicePicResponseParser get() {
            // A fresh call per request with the shared inputs.
            return module.provideDevicePicLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the DevicePicDeleteControllerI key, yielding a DevicePicDeleteContract
     * from the DevicePicDeleteController key.
     */
    public static final class ProvideDevicePicDeleteControllerProvidesAdapter extends ProvidesBinding<DevicePicDeleteContract> implements Provider<DevicePicDeleteContract> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete DevicePicDeleteController.
         */
        private Binding<DevicePicDeleteController> controller;

        public ProvideDevicePicDeleteControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.devicepicd.DevicePicDeleteControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDevicePicDeleteController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved by the linker.
            controller = (Binding<DevicePicDeleteController>) linker.requestBinding("com.jalriro.circle.devicepicd.DevicePicDeleteController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public DevicePicDeleteContract get() {
            // Runs on each request.
            return module.provideDevicePicDeleteController(controller.get());
        }
    }

    /**
     * Loader binding for the DevicePicDeleteLoader key, yielding a DevicePicDeleteResponseParser.
     */
    public static final class ProvideDevicePicDeleteLoaderProvidesAdapter extends ProvidesBinding<DevicePicDeleteResponseParser> implements Provider<DevicePicDeleteResponseParser> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideDevicePicDeleteLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.devicepicd.DevicePicDeleteLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideDevicePicDeleteLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared network status.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public DevicePicDeleteResponseParser get() {
            // Each call shares the two stored inputs.
            return module.provideDevicePicDeleteLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * Unscoped binding for the ChatControllerI key, yielding a ChatService from the
     * ChatControllerX key.
     */
    public static final class ProvideChatControllerProvidesAdapter extends ProvidesBinding<ChatService> implements Provider<ChatService> {
        private final JalriroModule module;
        /**
         * Holds the binding for the ChatControllerX key.
         */
        private Binding<ChatControllerX> controller;

        public ProvideChatControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.javalvchat.ChatControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideChatController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The requested key ends in X, while the served key ends in I. The two strings must
            // stay distinct, or this binding would request itself.
            controller = (Binding<ChatControllerX>) linker.requestBinding("com.jalriro.circle.javalvchat.ChatControllerX", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public ChatService get() {
            // Called on every request.
            return module.provideChatController(controller.get());
        }
    }

    /**
     * Loader binding for the ChatLoader key, yielding a ChatRequest.
     */
    public static final class ProvideChatLoaderProvidesAdapter extends ProvidesBinding<ChatRequest> implements Provider<ChatRequest> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideChatLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.javalvchat.ChatLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideChatLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public ChatRequest get() {
            // A new call per request with the stored inputs.
            return module.provideChatLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.circle.chat.ChatMessageConverterI(com.jalriro.circle.chat.ChatMessageConverter)}
     */
    public static final class ProvideChatMessageConverterProvidesAdapter extends ProvidesBinding<ChatMessageFactory> implements Provider<ChatMessageFactory> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Typed DefaultChatMessageFactory, while the requested key is ChatMessageConverter.
         */
        private Binding<DefaultChatMessageFactory> converter;

        public ProvideChatMessageConverterProvidesAdapter(JalriroModule module) {
            // A singleton, so one ChatMessageFactory serves every consumer of
            // ChatMessageConverterI.
            super("com.jalriro.circle.chat.ChatMessageConverterI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideChatMessageConverter");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The ChatMessageConverter key is not registered here and is resolved by the linker.
            converter = (Binding<DefaultChatMessageFactory>) linker.requestBinding("com.jalriro.circle.chat.ChatMessageConverter", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the converter dependency.
            getBindings.add(converter);
        }

        @Override public ChatMessageFactory get() {
            // Runs once per graph.
            return module.provideChatMessageConverter(converter.get());
        }
    }

    /**
     * This binding has three dependencies, and get() passes them in the order controller, request
     * ID, heartbeat. That order must match the provideJalriroXmppControllerI parameters.
     */
    public static final class ProvideJalriroXmppControllerIProvidesAdapter extends ProvidesBinding<XmppService> implements Provider<XmppService> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the JalriroXmppController key, which this module does not
         * register.
         */
        private Binding<BoshXmppController> controller;
        /**
         * Resolves to the XmppRequestIDSequence singleton registered by this module.
         */
        private Binding<RandomIdGenerator> requestIdSequence;
        /**
         * Resolves to the XmppHeartbeat singleton registered by this module.
         */
        private Binding<XmppListenerAdapter> heartbeat;

        public ProvideJalriroXmppControllerIProvidesAdapter(JalriroModule module) {
            // A singleton, so the three inputs are read only once, when the first XmppService is
            // built.
            super("com.jalriro.circle.xmpp.JalriroXmppControllerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideJalriroXmppControllerI");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests a key outside this module's contributions.
            controller = (Binding<BoshXmppController>) linker.requestBinding("com.jalriro.circle.xmpp.JalriroXmppController", JalriroModule.class, getClass().getClassLoader());
            // Requests a key registered by this module, so it resolves to
            // ProvideXmppRequestIDSequenceProvidesAdapter.
            requestIdSequence = (Binding<RandomIdGenerator>) linker.requestBinding("com.jalriro.circle.xmpp.XmppRequestIDSequence", JalriroModule.class, getClass().getClassLoader());
            // Also resolves to a binding registered here, ProvideXmppHeartbeatProvidesAdapter. If
            // either lookup returns null while unlinked, attach runs again later.
            heartbeat = (Binding<XmppListenerAdapter>) linker.requestBinding("com.jalriro.circle.xmpp.XmppHeartbeat", JalriroModule.class, getClass().getClassLoader());
        }

        /**
         * Reports all three inputs so the graph sees each edge out of JalriroXmppControllerI.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
            getBindings.add(requestIdSequence);
            getBindings.add(heartbeat);
        }

        @Override public XmppService get() {
            // The argument order must match the signature of provideJalriroXmppControllerI.
            // Swapping two arguments of compatible types would compile but pass the wrong objects.
            return module.provideJalriroXmppControllerI(controller.get(), requestIdSequence.get(), heartbeat.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.circle.xmpp.XmppRequestIDSequence()}
     */
    public static final class ProvideXmppRequestIDSequenceProvidesAdapter extends ProvidesBinding<RandomIdGenerator> implements Provider<RandomIdGenerator> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideXmppRequestIDSequenceProvidesAdapter(JalriroModule module) {
            // Also requested by JalriroXmppControllerI. As a singleton, the one RandomIdGenerator
            // built here is what that controller receives.
            super("com.jalriro.circle.xmpp.XmppRequestIDSequence", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppRequestIDSequence");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No inputs are requested; the graph stores the first result.
         */
        @Override public RandomIdGenerator get() {
            return module.provideXmppRequestIDSequence();
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.circle.xmpp.XmppHeartbeat()}
     */
    public static final class ProvideXmppHeartbeatProvidesAdapter extends ProvidesBinding<XmppListenerAdapter> implements Provider<XmppListenerAdapter> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;

        public ProvideXmppHeartbeatProvidesAdapter(JalriroModule module) {
            // A singleton requested by JalriroXmppControllerI, so that controller and any direct
            // consumer share one XmppListenerAdapter.
            super("com.jalriro.circle.xmpp.XmppHeartbeat", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppHeartbeat");
            this.module = module;
            setLibrary(false);
        }

        /**
         * No inputs; runs once per graph.
         */
        @Override public XmppListenerAdapter get() {
            return module.provideXmppHeartbeat();
        }
    }

    /**
     * Binding for the XmppBuddiesControllerI key, yielding a BuddyChatSource from the
     * XmppBuddiesController key.
     */
    public static final class ProvideXmppBuddiesControllerProvidesAdapter extends ProvidesBinding<BuddyChatSource> implements Provider<BuddyChatSource> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete XmppBuddiesController.
         */
        private Binding<XmppBuddiesController> controller;

        public ProvideXmppBuddiesControllerProvidesAdapter(JalriroModule module) {
            // Unlike the other Xmpp controller keys, this one is registered unscoped, so each
            // request calls the module again.
            super("com.jalriro.circle.buddy.XmppBuddiesControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppBuddiesController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is resolved outside this module's registrations.
            controller = (Binding<XmppBuddiesController>) linker.requestBinding("com.jalriro.circle.buddy.XmppBuddiesController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public BuddyChatSource get() {
            // Called on every request, because no value is stored.
            return module.provideXmppBuddiesController(controller.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.circle.chat.XmppChatControllerI(com.jalriro.circle.chat.XmppChatController)}
     */
    public static final class ProvideXmppChatControllerProvidesAdapter extends ProvidesBinding<ChatPresenterContract> implements Provider<ChatPresenterContract> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Typed ChatPresenter, while the requested key is XmppChatController.
         */
        private Binding<ChatPresenter> controller;

        public ProvideXmppChatControllerProvidesAdapter(JalriroModule module) {
            // A singleton, so all consumers of XmppChatControllerI share one
            // ChatPresenterContract.
            super("com.jalriro.circle.chat.XmppChatControllerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppChatController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered by this module, so the linker resolves it.
            controller = (Binding<ChatPresenter>) linker.requestBinding("com.jalriro.circle.chat.XmppChatController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the controller dependency.
            getBindings.add(controller);
        }

        @Override public ChatPresenterContract get() {
            // Runs once per graph.
            return module.provideXmppChatController(controller.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.circle.appchat.XmppAppchatControllerI(com.jalriro.circle.appchat.XmppAppchatController)}
     */
    public static final class ProvideXmppAppchatControllerProvidesAdapter extends ProvidesBinding<DeviceEmailContract> implements Provider<DeviceEmailContract> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete XmppAppchatController.
         */
        private Binding<XmppAppchatController> controller;

        public ProvideXmppAppchatControllerProvidesAdapter(JalriroModule module) {
            // The key names XmppAppchatControllerI and the value is typed DeviceEmailContract.
            // Only the key string ties consumers to this binding.
            super("com.jalriro.circle.appchat.XmppAppchatControllerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppAppchatController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's contributions.
            controller = (Binding<XmppAppchatController>) linker.requestBinding("com.jalriro.circle.appchat.XmppAppchatController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the controller dependency.
            getBindings.add(controller);
        }

        @Override public DeviceEmailContract get() {
            // Singleton, so this runs once and the result is shared.
            return module.provideXmppAppchatController(controller.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.pns.xmpp.XmppPnsControllerI(com.jalriro.pns.xmpp.XmppPnsController)}
     */
    public static final class ProvideXmppPnsControllerProvidesAdapter extends ProvidesBinding<PnsController> implements Provider<PnsController> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete XmppPnsController.
         */
        private Binding<XmppPnsController> controller;

        public ProvideXmppPnsControllerProvidesAdapter(JalriroModule module) {
            // A singleton serving the XmppPnsControllerI key as a PnsController.
            super("com.jalriro.pns.xmpp.XmppPnsControllerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppPnsController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is resolved by the linker.
            controller = (Binding<XmppPnsController>) linker.requestBinding("com.jalriro.pns.xmpp.XmppPnsController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the controller dependency.
            getBindings.add(controller);
        }

        @Override public PnsController get() {
            // Built once per graph.
            return module.provideXmppPnsController(controller.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.pns.xmpp.PnsXmppControllerI(com.jalriro.pns.xmpp.PnsXmppController)}
     */
    public static final class ProvidePnsXmppControllerIProvidesAdapter extends ProvidesBinding<PnsXmppControllerI> implements Provider<PnsXmppControllerI> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the PnsXmppController key, whose type is not imported and so
         * resolves within this package.
         */
        private Binding<PnsXmppController> controller;

        public ProvidePnsXmppControllerIProvidesAdapter(JalriroModule module) {
            // A singleton. Its key reverses the word order of the XmppPnsControllerI key above,
            // and the two keys are served separately.
            super("com.jalriro.pns.xmpp.PnsXmppControllerI", true, "com.jalriro.appexp.jalriro.JalriroModule", "providePnsXmppControllerI");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Not registered by this module.
            controller = (Binding<PnsXmppController>) linker.requestBinding("com.jalriro.pns.xmpp.PnsXmppController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the controller dependency.
            getBindings.add(controller);
        }

        @Override public PnsXmppControllerI get() {
            // Runs once per graph.
            return module.providePnsXmppControllerI(controller.get());
        }
    }

    /**
     * {@code @Provides @Singleton com.jalriro.pns.xmpp.XmppPnsMessageConverterI(com.jalriro.pns.xmpp.XmppPnsMessageConverter)}
     */
    public static final class ProvideXmppPnsMessageConverterProvidesAdapter extends ProvidesBinding<XmppPnsMessageConverterI> implements Provider<XmppPnsMessageConverterI> {
        /**
         * The shared module instance.
         */
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete XmppPnsMessageConverter.
         */
        private Binding<XmppPnsMessageConverter> converter;

        public ProvideXmppPnsMessageConverterProvidesAdapter(JalriroModule module) {
            // A singleton, so one converter serves every consumer.
            super("com.jalriro.pns.xmpp.XmppPnsMessageConverterI", true, "com.jalriro.appexp.jalriro.JalriroModule", "provideXmppPnsMessageConverter");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Resolved outside this module's registrations.
            converter = (Binding<XmppPnsMessageConverter>) linker.requestBinding("com.jalriro.pns.xmpp.XmppPnsMessageConverter", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reports the converter dependency.
            getBindings.add(converter);
        }

        @Override public XmppPnsMessageConverterI get() {
            // Built once per graph.
            return module.provideXmppPnsMessageConverter(converter.get());
        }
    }

    /**
     * Unscoped binding for the AppAlertConfigControllerI key, yielding an AppAlertView.
     */
    public static final class ProvideAppAlertConfigControllerProvidesAdapter extends ProvidesBinding<AppAlertView> implements Provider<AppAlertView> {
        private final JalriroModule module;
        /**
         * Typed AppAlertController, while the requested key is AppAlertConfigController.
         */
        private Binding<AppAlertController> controller;

        public ProvideAppAlertConfigControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.circle.appalert.AppAlertConfigControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppAlertConfigController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The AppAlertConfigController key is resolved by the linker.
            controller = (Binding<AppAlertController>) linker.requestBinding("com.jalriro.circle.appalert.AppAlertConfigController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public AppAlertView get() {
            // Called on every request.
            return module.provideAppAlertConfigController(controller.get());
        }
    }

    /**
     * Loader binding for the AppAlertConfigLoader key, yielding an AppAlertFetcher.
     */
    public static final class ProvideAppAlertConfigLoaderProvidesAdapter extends ProvidesBinding<AppAlertFetcher> implements Provider<AppAlertFetcher> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideAppAlertConfigLoaderProvidesAdapter(JalriroModule module) {
            // Unscoped.
            super("com.jalriro.circle.appalert.AppAlertConfigLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideAppAlertConfigLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the shared keys.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public AppAlertFetcher get() {
            // Each call reuses the stored NetworkStatus and CookieManager2.
            return module.provideAppAlertConfigLoader(connectivity.get(), cookieManager.get());
        }
    }

    /**
     * The GamesControllerI key yields GamesControllerI and is unscoped.
     */
    public static final class ProvideGamesControllerProvidesAdapter extends ProvidesBinding<GamesControllerI> implements Provider<GamesControllerI> {
        private final JalriroModule module;
        /**
         * Holds the binding for the concrete GamesController.
         */
        private Binding<GamesController> controller;

        public ProvideGamesControllerProvidesAdapter(JalriroModule module) {
            super("com.jalriro.ggs.lobby.GamesControllerI", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideGamesController");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The concrete key is not registered by this module.
            controller = (Binding<GamesController>) linker.requestBinding("com.jalriro.ggs.lobby.GamesController", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(controller);
        }

        @Override public GamesControllerI get() {
            // Runs on each request, because nothing is stored.
            return module.provideGamesController(controller.get());
        }
    }

    /**
     * The GamesLoader key yields GamesLoader, built from the shared Connectivity and CookieManager
     * bindings.
     */
    public static final class ProvideGamesLoaderProvidesAdapter extends ProvidesBinding<GamesLoader> implements Provider<GamesLoader> {
        private final JalriroModule module;
        private Binding<NetworkStatus> connectivity;
        private Binding<CookieManager2> cookieManager;

        public ProvideGamesLoaderProvidesAdapter(JalriroModule module) {
            super("com.jalriro.ggs.lobby.GamesLoader", false, "com.jalriro.appexp.jalriro.JalriroModule", "provideGamesLoader");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the two shared keys, like every other loader.
            connectivity = (Binding<NetworkStatus>) linker.requestBinding("com.jalriro.appexp.net.Connectivity", JalriroModule.class, getClass().getClassLoader());
            cookieManager = (Binding<CookieManager2>) linker.requestBinding("com.jalriro.appexp.rest.CookieManager", JalriroModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(connectivity);
            getBindings.add(cookieManager);
        }

        @Override public GamesLoader get() {
            // A fresh GamesLoader call per request, with the same stored network status and cookie
            // manager passed in the order of the provideGamesLoader parameters.
            return module.provideGamesLoader(connectivity.get(), cookieManager.get());
        }
    }
}
