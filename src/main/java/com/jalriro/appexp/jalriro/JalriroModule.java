/*
 * Builds the app's Dagger object graph. It lists the classes the graph may inject and, through
 * @Provides methods, supplies Android system services, shared preference and network helpers,
 * per-request loaders, and the concrete classes behind many interfaces. The application context
 * captured by the constructor feeds every system-service and preferences provider. Each loader
 * provider attaches the shared NetworkStatus, and some also attach the shared CookieManager2
 * interceptor. Interface providers return the concrete instance Dagger built unchanged, and
 * @Singleton on a provider makes the graph keep one instance of that binding.
 */
package com.jalriro.appexp.jalriro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalriro.appexp.aboutapp.AboutAppActivity;
import com.jalriro.appexp.aboutapp.AppViewActivity;
import com.jalriro.appexp.aboutus.AboutUsActivity;
import com.jalriro.appexp.adsx.AdsJalriroActivity;
import com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivity;
import com.jalriro.appexp.browser.CordovaWebviewActivity;
import com.jalriro.appexp.browser.CordovaWebviewActivityX;
import com.jalriro.cordova.app.CDVJalriro;
import com.jalriro.appexp.browser.JalriroWebviewActivity;
import com.jalriro.appexp.browser.JalriroWebviewActivityX;
import com.jalriro.appexp.geo.GeoLocActivity;
import com.jalriro.appexp.test.TestWebViewActivity;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.version.VersionActivity;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.appalert.AppAlertConfigActivity;
import com.jalriro.circle.appchat.AppchatActivity;
import com.jalriro.circle.appchat.AppchatActivityX;
import com.jalriro.circle.appchats.AppChatsActivity;
import com.jalriro.circle.buddies.BuddiesActivity;
import com.jalriro.circle.buddy.BuddyActivity;
import com.jalriro.circle.buddy.BuddyReqsActivity;
import com.jalriro.circle.buddychat.BuddyChatActivity;
import com.jalriro.circle.buddychat.BuddyChatActivityX;
import com.jalriro.circle.buddychats.BuddyChatsActivity;
import com.jalriro.circle.buddysearch.BuddySearchActivity;
import com.jalriro.circle.chat.ChatActivity;
import com.jalriro.circle.chatpic.ChatPicActivity;
import com.jalriro.circle.groups.GroupsActivity;
import com.jalriro.circle.postpic.PostPicActivity;
import com.jalriro.circle.talk.TalksActivity;
import com.jalriro.pns.service.XmppPnsService;
import com.jalriro.sns.apphome.AppHomeActivity;
import com.jalriro.user.account.AccountActivity;
import com.jalriro.user.account.UserActivity;
import com.jalriro.user.activity.ActivitiesActivity;
import com.jalriro.user.badges.BadgesActivity;
import com.jalriro.user.deviceemail.DeviceEmailActivity;
import com.jalriro.user.login.LoginActivity;
import com.jalriro.user.pic.PicUploadActivity;
import com.jalriro.user.pic.PicViewActivity;
import com.jalriro.user.pics.PicsActivity;
import com.jalriro.user.pics.PicsActivityX;
import com.jalriro.user.profile.ProfileEmailActivity;
import com.jalriro.user.profile.ProfileNameActivity;
import com.jalriro.user.profile.ProfilePasswordActivity;
import com.jalriro.user.profile.ProfileSecurityActivity;
import com.jalriro.user.profile.ProfileSignatureActivity;
import com.jalriro.user.register.RegisterActivity;
import com.jalriro.user.reminder.ReminderActivity;
import com.jalriro.user.resend.ResendActivity;

import dagger.Provides;

import javax.inject.Singleton;

import com.jalriro.appexp.aboutapp.AboutAppController;
import unnamed.AboutAppControllerApi;
import unnamed.AboutAppParser;
import unnamed.AboutAppsContract;
import com.jalriro.appexp.aboutapps.AboutAppsController;
import unnamed.AboutAppsParser;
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
import com.jalriro.user.device.AboutDeviceController;
import unnamed.AboutDeviceRequest;
import unnamed.AboutDeviceService;
import unnamed.AppAlertController;
import unnamed.AppAlertFetcher;
import unnamed.AppAlertView;
import com.jalriro.circle.appchatconfig.AppChatConfigController;
import unnamed.AppChatConfigFetcher;
import unnamed.AppChatConfigView;
import com.jalriro.circle.appchats.AppChatsController;
import unnamed.AppChatsFetcher;
import unnamed.AppChatsView;
import com.jalriro.sns.apphome.AppHomeController;
import unnamed.AppHomeControllerI;
import unnamed.AppHomeLoader;
import com.jalriro.ggs.lobby.GamesController;
import unnamed.GamesControllerI;
import unnamed.GamesLoader;
import unnamed.AppIndex;
import unnamed.BadgeController;
import unnamed.BadgeRequest;
import unnamed.BadgeService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.BroadcastManager;
import unnamed.BroadcastManagerImpl;
import unnamed.BoshXmppController;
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
import unnamed.ChatListBinder;
import unnamed.ChatListFiller;
import unnamed.ChatMessageFactory;
import unnamed.ChatPresenter;
import unnamed.ChatPresenterContract;
import unnamed.ChatRequest;
import unnamed.ChatService;
import unnamed.CookieManager2;
import unnamed.DataCache;
import unnamed.DataCacheImpl;
import unnamed.DebugLogger;
import unnamed.DefaultChatMessageFactory;
import unnamed.DeviceCallback;
import unnamed.DeviceController;
import unnamed.DeviceEmailContract;
import com.jalriro.user.deviceemail.DeviceEmailController;
import com.jalriro.circle.appchat.XmppAppchatController;
import unnamed.DeviceEmailRequest;
import unnamed.DeviceEmailService;
import unnamed.DeviceIdentity;
import unnamed.DeviceIdentityImpl;
import unnamed.DevicePicDeleteContract;
import com.jalriro.circle.devicepicd.DevicePicDeleteController;
import unnamed.DevicePicDeleteResponseParser;
import unnamed.DevicePicResponseParser;
import unnamed.DevicePicUploadContract;
import com.jalriro.circle.devicepic.DevicePicControllerX;
import unnamed.DeviceTask;
import com.jalriro.user.devicetoken.DeviceTokenController;
import unnamed.DeviceTokenService;
import com.jalriro.appexp.track.EventsController;
import unnamed.EventsLoader;
import unnamed.EventsRequestHandler;
import unnamed.FirebaseTracker;
import com.jalriro.appexp.bo.AppHomeBOImpl;
import unnamed.HistoryStore;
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
import unnamed.NetworkStatus;
import unnamed.PicDeleteCallback;
import com.jalriro.user.pic.PicDeleteController;
import unnamed.PicDeleteTask;
import com.jalriro.user.picset.PicSetController;
import unnamed.PicSetPresenter;
import unnamed.PicSetParser;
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
import com.jalriro.user.reminder.ReminderController;
import unnamed.ReminderParser;
import unnamed.ReminderPresenter;
import com.jalriro.user.register.RegisterController;
import unnamed.RegisterPresenter;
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
 * A class whose instances are handed to the graph's inject, or fetched from it as entry points,
 * must be listed here. Otherwise Dagger rejects the request at runtime with no registered inject
 * binding. A new activity or service that calls inject must therefore be added to this list.
 */
@dagger.Module(
		injects = {
				// from app
                JalriroApp.class,
				// from activities
                AdsJalriroActivity.class,
                JalriroWebviewActivity.class,
				JalriroWebviewActivityX.class,
                CordovaWebviewActivity.class,
                CordovaWebviewActivityX.class,
				CordovaEmbeddedWebviewActivity.class,
				CDVJalriro.class,
                AboutAppActivity.class,
                AboutUsActivity.class,
                AppViewActivity.class,
                VersionActivity.class,
                GeoLocActivity.class,
                BuddiesActivity.class,
                BuddySearchActivity.class,
                BuddyReqsActivity.class,
                BuddyChatsActivity.class,
                AppchatActivity.class,
                AppchatActivityX.class,
                ChatActivity.class,
                BuddyChatActivity.class,
                BuddyChatActivityX.class,
                AppHomeActivity.class,
                AccountActivity.class,
                UserActivity.class,
                ActivitiesActivity.class,
                BadgesActivity.class,

                DeviceEmailActivity.class,
                LoginActivity.class,
                PicsActivity.class,
				PicsActivityX.class,
                PicUploadActivity.class,
                PicViewActivity.class,
                ProfileSecurityActivity.class,
                ProfileEmailActivity.class,
                ProfileNameActivity.class,
                ProfilePasswordActivity.class,
                ProfileSignatureActivity.class,
                RegisterActivity.class,
                ReminderActivity.class,
                ResendActivity.class,
                PostPicActivity.class,
                ChatPicActivity.class,
                AppChatsActivity.class,
                BuddyActivity.class,
                AppAlertConfigActivity.class,

				// from services
				XmppPnsService.class,
                TalksActivity.class,
                GroupsActivity.class,
				AppchatActivityX.class,

                TestWebViewActivity.class
        }
)
public class JalriroModule {

    // Assigned once by the constructor and read by the providers. Singletons built from it keep a
    // reference to it for as long as the graph lives.
    private Context context = null;

    public JalriroModule(JalriroApp jalriroApp) {
        // Taking the application context rather than the JalriroApp object or an activity means
        // the scoped system services and preferences below are tied to the process lifetime, not
        // to any screen.
        context = jalriroApp.getApplicationContext();
    }

    // Lets other bindings request Context directly. Every request gets the application context
    // stored above, never an activity.
    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    LocalBroadcastManager provideLBM() {
        // LocalBroadcastManager.getInstance already hands back one manager per process. The scope
        // also caches that manager in the graph, so later requests skip the lookup.
        return LocalBroadcastManager.getInstance(context);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideGoogleAnalytics() {
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager() {
        // CONNECTIVITY_SERVICE returns a ConnectivityManager, so this cast holds. LOCATION_SERVICE
        // and WINDOW_SERVICE below follow the same pattern with their own types.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    NetworkStatus provideConnectivity(ConnectivityManager connectivity) {
        NetworkStatus status = new NetworkStatus();
        status.setConnectivityManager(connectivity);
        return status;
    }

    @Provides
    @Singleton
    CookieManager2 provideCookieManager() {
        return new CookieManager2();
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    WindowManager provideWindowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Provides
    @Singleton
    AppX provideAppX() {
        return new AppX();
    }


    @Provides
    @Singleton
    SharedPreferences provideAppSettings() {
        return context.getSharedPreferences("JalriroPref", Context.MODE_PRIVATE);
    }


    @Provides
    @Singleton
    AdsPreferences provideAppPref(SharedPreferences preferences) {
        AdsPreferences prefs = new AdsPreferences();
        prefs.setPreferences(preferences);
        return prefs;
    }


    @Provides
    @Singleton
    DataCache provideJalriroCache() {
        return new DataCacheImpl();
    }

    @Provides
    @Singleton
    PackageManager providePackageManager() {
        return context.getPackageManager();
    }


    @Provides
    @Singleton
    Trackable provideTrackable(AppX appX) {
        Trackable trackable = new Trackable();
        trackable.setAppX(appX);
        return trackable;
    }


    @Provides
    @Singleton
    LoginSession provideSsoController(LoginCallback callback, BroadcastManager broadcastManager) {
        return new LoginSession(callback, broadcastManager);
    }

    @Provides
    @Singleton
    AppIndex provideApps() {
        return new AppIndex();
    }

    @Provides
    @Singleton
    UrlPrefixer provideJalriroWebviewUtil() {
        return new UrlPrefixer();
    }


    @Provides
    EventsLoader provideEventsLoader(NetworkStatus status, CookieManager2 interceptor) {
        EventsLoader loader = new EventsLoader();
        loader.setConnectivity(status);
        loader.setInterceptor(interceptor);
        return loader;
    }

    @Provides
    AboutAppParser provideAboutAppLoader(NetworkStatus status, CookieManager2 interceptor) {
        AboutAppParser parser = new AboutAppParser();
        parser.setConnectivity(status);
        parser.setInterceptor(interceptor);
        return parser;
    }

    @Provides
    AboutAppsParser provideAboutAppsLoader(NetworkStatus status, CookieManager2 interceptor) {
        AboutAppsParser parser = new AboutAppsParser();
        parser.setConnectivity(status);
        parser.setInterceptor(interceptor);
        return parser;
    }

    @Provides
    TokenTask provideDeviceTokenLoader(NetworkStatus status, CookieManager2 interceptor) {
        TokenTask task = new TokenTask();
        task.setConnectivity(status);
        task.setInterceptor(interceptor);
        return task;
    }

    @Provides
    HouseAdsLoader provideAdsJalriroLoader(NetworkStatus status, CookieManager2 interceptor) {
        HouseAdsLoader loader = new HouseAdsLoader();
        loader.setConnectivity(status);
        return loader;
    }

    @Provides
    AdsRationLoader provideAdsRationLoader(NetworkStatus status, CookieManager2 interceptor) {
        AdsRationLoader loader = new AdsRationLoader();
        loader.setConnectivity(status);
        return loader;
    }

    @Provides
    AboutUsParser provideAboutUsLoader(NetworkStatus status, CookieManager2 interceptor) {
        AboutUsParser parser = new AboutUsParser();
        parser.setConnectivity(status);
        parser.setInterceptor(interceptor);
        return parser;
    }

    @Provides
    BuddyListRequest provideBuddiesLoader(NetworkStatus status, CookieManager2 interceptor) {
        BuddyListRequest request = new BuddyListRequest();
        request.setConnectivity(status);
        return request;
    }

    @Provides
    BuddyChatsTask provideBuddyChatsLoader(NetworkStatus status, CookieManager2 interceptor) {
        BuddyChatsTask task = new BuddyChatsTask();
        task.setConnectivity(status);
        return task;
    }
    @Provides
    AppChatsFetcher provideAppChatsLoader(NetworkStatus status, CookieManager2 interceptor) {
        AppChatsFetcher fetcher = new AppChatsFetcher();
        fetcher.setConnectivity(status);
        return fetcher;
    }
    @Provides
    AppChatConfigFetcher provideAppChatConfigLoader(NetworkStatus status, CookieManager2 interceptor) {
        AppChatConfigFetcher fetcher = new AppChatConfigFetcher();
        fetcher.setConnectivity(status);
        return fetcher;
    }


    @Provides
    BuddyConfigTask provideBuddyConfigLoader(NetworkStatus status, CookieManager2 interceptor) {
        BuddyConfigTask task = new BuddyConfigTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    BuddySearchTask provideBuddySearchLoader(NetworkStatus status, CookieManager2 interceptor) {
        BuddySearchTask task = new BuddySearchTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    BuddyReqTask provideBuddyReqLoader(NetworkStatus status, CookieManager2 interceptor) {
        BuddyReqTask task = new BuddyReqTask();
        task.setConnectivity(status);
        return task;
    }


    @Provides
    BuddyRespTask provideBuddyRespLoader(NetworkStatus status, CookieManager2 interceptor) {
        BuddyRespTask task = new BuddyRespTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    AppHomeLoader provideAppHomeLoader(NetworkStatus status, CookieManager2 interceptor) {
        AppHomeLoader request = new AppHomeLoader();
        request.setConnectivity(status);
        request.setInterceptor(interceptor);
        return request;
    }

    @Provides
    ActivityRequest provideActivitiesLoader(NetworkStatus status, CookieManager2 interceptor) {
        ActivityRequest request = new ActivityRequest();
        request.setConnectivity(status);
        return request;
    }

    @Provides
    BadgeRequest provideBadgesLoader(NetworkStatus status, CookieManager2 interceptor) {
        BadgeRequest request = new BadgeRequest();
        request.setConnectivity(status);
        return request;
    }

    @Provides
    AboutDeviceRequest provideAboutDeviceLoader(NetworkStatus status, CookieManager2 interceptor) {
        AboutDeviceRequest request = new AboutDeviceRequest();
        request.setConnectivity(status);
        request.setInterceptor(interceptor);
        return request;
    }

    @Provides
    DeviceEmailRequest provideDeviceEmailLoader(NetworkStatus status, CookieManager2 interceptor) {
        DeviceEmailRequest request = new DeviceEmailRequest();
        request.setConnectivity(status);
        return request;
    }

    @Provides
    UserInfoTask provideInfoLoader(NetworkStatus status, CookieManager2 interceptor) {
        UserInfoTask task = new UserInfoTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    DeviceTask provideJalriroDeviceLoader(NetworkStatus status, CookieManager2 interceptor) {
        DeviceTask task = new DeviceTask();
        task.setConnectivity(status);
        task.setInterceptor(interceptor);
        return task;
    }

    @Provides
    LoginTask provideLoginLoader(NetworkStatus status, CookieManager2 interceptor) {
        LoginTask task = new LoginTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    LogoutTask provideLogoutLoader(NetworkStatus status, CookieManager2 interceptor) {
        LogoutTask task = new LogoutTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    PicsParser providePicsLoader(NetworkStatus status, CookieManager2 interceptor) {
        PicsParser parser = new PicsParser();
        parser.setConnectivity(status);
        return parser;
    }

    @Provides
    PicSetParser providePicSetLoader(NetworkStatus status, CookieManager2 interceptor) {
        PicSetParser task = new PicSetParser();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    PicUploadTask providePicUploadLoader(NetworkStatus status, CookieManager2 interceptor) {
        PicUploadTask task = new PicUploadTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    PicDeleteTask providePicDeleteLoader(NetworkStatus status, CookieManager2 interceptor) {
        PicDeleteTask task = new PicDeleteTask();
        task.setConnectivity(status);
        return task;
    }

    @Provides
    ProfileParser provideProfileLoader(NetworkStatus status, CookieManager2 interceptor) {
        ProfileParser parser = new ProfileParser();
        parser.setConnectivity(status);
        return parser;
    }

    @Provides
    RewardParser provideRegisterLoader(NetworkStatus status, CookieManager2 interceptor) {
        RewardParser parser = new RewardParser();
        parser.setConnectivity(status);
        return parser;
    }

    @Provides
    ReminderParser provideReminderLoader(NetworkStatus status, CookieManager2 interceptor) {
        ReminderParser parser = new ReminderParser();
        parser.setConnectivity(status);
        return parser;
    }

    @Provides
    ResendParser provideResendLoader(NetworkStatus status, CookieManager2 interceptor) {
        ResendParser parser = new ResendParser();
        parser.setConnectivity(status);
        return parser;
    }

    @Provides
    VoteLoader provideVoteLoader(NetworkStatus status, CookieManager2 interceptor) {
        VoteLoader loader = new VoteLoader();
        loader.setConnectivity(status);
        loader.setInterceptor(interceptor);
        return loader;
    }

    @Provides
    ShareRequest provideShareLoader(NetworkStatus status, CookieManager2 interceptor) {
        ShareRequest request = new ShareRequest();
        request.setConnectivity(status);
        request.setInterceptor(interceptor);
        return request;
    }

    @Provides
    PostPicRequest providePostPicLoader(NetworkStatus status, CookieManager2 interceptor) {
        PostPicRequest request = new PostPicRequest();
        request.setConnectivity(status);
        return request;
    }

    @Provides
    DevicePicResponseParser provideDevicePicLoader(NetworkStatus status, CookieManager2 interceptor) {
        DevicePicResponseParser parser = new DevicePicResponseParser();
        parser.setConnectivity(status);
        return parser;
    }

    @Provides
    DevicePicDeleteResponseParser provideDevicePicDeleteLoader(NetworkStatus status, CookieManager2 interceptor) {
        DevicePicDeleteResponseParser parser = new DevicePicDeleteResponseParser();
        parser.setConnectivity(status);
        parser.setInterceptor(interceptor);
        return parser;
    }

    @Provides
    ChatRequest provideChatLoader(NetworkStatus status, CookieManager2 interceptor) {
        ChatRequest request = new ChatRequest();
        request.setConnectivity(status);
        return request;
    }

    @Provides
    @Singleton
    XmppService provideJalriroXmppControllerI(BoshXmppController controller
            , RandomIdGenerator idGenerator
            , XmppListenerAdapter adapter) {
        controller.setListener(idGenerator);
        controller.setMessageHandler(adapter);
        return controller;
    }

    @Provides
    @Singleton
    RandomIdGenerator provideXmppRequestIDSequence() {
        return new RandomIdGenerator();
    }

    @Provides
    @Singleton
    XmppListenerAdapter provideXmppHeartbeat() {
        return new XmppListenerAdapter();
    }

    @Provides
    AppAlertFetcher provideAppAlertConfigLoader(NetworkStatus status, CookieManager2 interceptor) {
        AppAlertFetcher fetcher = new AppAlertFetcher();
        fetcher.setConnectivity(status);
        return fetcher;
    }

    @Provides
    GamesLoader provideGamesLoader(NetworkStatus status, CookieManager2 interceptor) {
        GamesLoader loader = new GamesLoader();
        loader.setConnectivity(status);
        return loader;
    }


    @Provides
    AboutAppControllerApi provideAboutAppController(AboutAppController controller) {
        return controller;
    }

    @Provides
    AboutAppsContract provideAboutAppsController(AboutAppsController controller) {
        return controller;
    }

    @Provides
    AboutUsView provideAboutUsController(AboutUsController controller) {
        return controller;
    }

    @Provides
    HouseAdsView provideAdsJalriroController(AdsJalriroController controller) {
        return controller;
    }

    @Provides
    AdsRationView provideAdsRationController(AdsRationController controller) {
        return controller;
    }

    @Provides
    @Singleton
    AdsBannerHeightSource provideAdsDimI(AdsDim source) {
        return source;
    }

    @Provides
    @Singleton
    AdsManagerApi provideAdsX(AdsX source) {
        // Scoped for the same reason: every AdsManagerApi user shares one AdsX.
        return source;
    }

    @Provides
    @Singleton
    Logger provideLogger(DebugLogger logger) {
        return logger;
    }

    @Provides
    @Singleton
    BroadcastManager provideNotificationCenter(BroadcastManagerImpl manager) {
        return manager;
    }

    @Provides
    @Singleton
    HistoryStore provideAppHomeBO(AppHomeBOImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    MessageStore provideChatMessageBO(ChatMessageBOImpl store) {
        return store;
    }

    @Provides
    @Singleton
    LocationService provideGeoLocI(LocationTracker tracker) {
        return tracker;
    }

    @Provides
    @Singleton
    LocalDatabase provideJalriroDb(LocalDatabaseImpl android) {
        return android;
    }

    @Provides
    @Singleton
    DeviceIdentity provideJalriroId(DeviceIdentityImpl identity) {
        // The shared DeviceIdentity is built through JalriroId$$InjectAdapter, which fills prefs
        // with the AdsPreferences singleton.
        return identity;
    }

    @Provides
    @Singleton
    LoginSettings provideJalriroPref(JalriroPref settings) {
        return settings;
    }

    @Provides
    EventsRequestHandler provideEventsController(EventsController controller) {
        return controller;
    }

    @Provides
    @Singleton
    TrackerSink provideGATracker(FirebaseTracker tracker) {
        return tracker;
    }

    @Provides
    @Singleton
    TrackerApi provideTracker(TrackingManager manager) {
        return manager;
    }

    @Provides
    @Singleton
    VersionChecker provideVersioning(Versioning updateChecker) {
        return updateChecker;
    }

    @Provides
    AppAlertView provideAppAlertConfigController(AppAlertController controller) {
        return controller;
    }

    @Provides
    @Singleton
    DeviceEmailContract provideXmppAppchatController(XmppAppchatController presenter) {
        return presenter;
    }

    @Provides
    AppChatConfigView provideAppChatConfigController(AppChatConfigController controller) {
        return controller;
    }

    @Provides
    AppChatsView provideAppChatsController(AppChatsController controller) {
        return controller;
    }

    @Provides
    BuddyListApi provideBuddiesController(BuddiesController controller) {
        return controller;
    }

    @Provides
    BuddyChatSource provideXmppBuddiesController(XmppBuddiesController controller) {
        return controller;
    }

    @Provides
    BuddyChatsApi provideBuddyChatsController(BuddyChatsController controller) {
        return controller;
    }

    @Provides
    @Singleton
    ChatListBinder provideBuddyChatsHelper(ChatListFiller controller) {
        return controller;
    }

    @Provides
    BuddyConfigApi provideBuddyConfigController(BuddyConfigController controller) {
        return controller;
    }

    @Provides
    BuddyReqApi provideBuddyReqController(BuddyReqController controller) {
        return controller;
    }

    @Provides
    BuddyRespApi provideBuddyRespController(BuddyRespController controller) {
        return controller;
    }

    @Provides
    BuddySearchApi provideBuddySearchController(BuddySearchController controller) {
        return controller;
    }

    @Provides
    @Singleton
    ChatMessageFactory provideChatMessageConverter(DefaultChatMessageFactory factory) {
        return factory;
    }

    @Provides
    @Singleton
    ChatPresenterContract provideXmppChatController(ChatPresenter presenter) {
        return presenter;
    }

    @Provides
    DevicePicUploadContract provideDevicePicController(DevicePicControllerX controller) {
        return controller;
    }
    @Provides
    DevicePicDeleteContract provideDevicePicDeleteController(DevicePicDeleteController controller) {
        return controller;
    }


    @Provides
    ChatService provideChatController(ChatControllerX controller) {
        return controller;
    }

    @Provides
    PostPicService providePostPicController(PostPicController controller) {
        return controller;
    }

    @Provides
    @Singleton
    PnsXmppControllerI providePnsXmppControllerI(PnsXmppController controller) {
        return controller;
    }

    @Provides
    @Singleton
    PnsController provideXmppPnsController(XmppPnsController controller) {
        return controller;
    }

    @Provides
    @Singleton
    XmppPnsMessageConverterI provideXmppPnsMessageConverter(XmppPnsMessageConverter converter) {
        return converter;
    }

    @Provides
    AppHomeControllerI provideAppHomeController(AppHomeController controller) {
        return controller;
    }

    @Provides
    GamesControllerI provideGamesController(GamesController controller) {
        return controller;
    }


    @Provides
    ShareService provideShareController(ShareController controller) {
        return controller;
    }

    @Provides
    VoteService provideVoteController(VoteController controller) {
        return controller;
    }

    @Provides
    ActivityService provideActivitiesController(ActivityController controller) {
        return controller;
    }

    @Provides
    BadgeService provideBadgesController(BadgeController controller) {
        return controller;
    }

    @Provides
    AboutDeviceService provideAboutDeviceController(AboutDeviceController controller) {
        return controller;
    }

    @Provides
    DeviceEmailService provideDeviceEmailController(DeviceEmailController controller) {
        return controller;
    }

    @Provides
    DeviceTokenService provideDeviceTokenController(DeviceTokenController controller) {
        return controller;
    }

    @Provides
    UserInfoCallback provideInfoController(UserInfoController callback) {
        return callback;
    }

    @Provides
    DeviceCallback provideJalriroDeviceController(DeviceController callback) {
        return callback;
    }

    @Provides
    @Singleton
    LoginCallback provideLoginController(LoginController callback) {
        return callback;
    }

    @Provides
    LogoutCallback provideLogoutController(LogoutController controller) {
        return controller;
    }

    @Provides
    PicDeleteCallback providePicDeleteController(PicDeleteController controller) {
        return controller;
    }

    @Provides
    PicUploadCallback providePicUploadController(PicUploadController controller) {
        return controller;
    }

    @Provides
    PicsPresenter providePicsController(PicsController controller) {
        return controller;
    }

    @Provides
    PicSetPresenter providePicSetController(PicSetController controller) {
        return controller;
    }

    @Provides
    ProfilePresenter provideProfileController(ProfileController controller) {
        return controller;
    }

    @Provides
    RegisterPresenter provideRegisterController(RegisterController controller) {
        return controller;
    }

    @Provides
    ReminderPresenter provideReminderController(ReminderController controller) {
        return controller;
    }

    @Provides
    ResendPresenter provideResendController(ResendController controller) {
        return controller;
    }


    @Provides
    @Singleton
    AdWhirlManagerI provideAdWhirlManager(AdWhirlManager manager) {
        return manager;
    }


}
