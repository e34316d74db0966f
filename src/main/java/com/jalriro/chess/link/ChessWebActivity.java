/*
 * Web view activity that builds a start URL from the app's data, attaching the injected trackable
 * object as URL-encoded JSON, and routes pages opened from the web view to other screens. onCreate
 * reads appLinksFilter from the intent extras. onResume and each "AboutAppNotification" broadcast
 * call setupPullToRefresh, which loads only once appInfo has links for that filter. handleOpenPage
 * sends app-scheme URLs to the account screen or a QR-code room join and other URLs to
 * ChessActivity. It then sets needsSetUp, so the next load runs the page's setUp script instead of
 * loading a URL.
 */
package com.jalriro.chess.link;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalriro.appexp.browser.CordovaEmbeddedWebviewActivityX;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.chess.game.ChessActivity;
import com.jalriro.user.account.AccountActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BroadcastManager;
import unnamed.ItemRef;
import unnamed.LinkItem;
import unnamed.LoadingDialog;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class ChessWebActivity extends CordovaEmbeddedWebviewActivityX {
    
    @Inject TrackerApi tracker = null;
    @Inject Trackable trackable = null;
    @Inject AppX appInfo = null;
    @Inject BroadcastManager notificationCenter = null;
    
    /**
     * Read once in onCreate; it decides whether links exist and becomes the filter value in the
     * fallback URL.
     */
    private String appLinksFilter = null;
    /**
     * Set at the end of each handleOpenPage call and cleared by the next loadStartPage run, which
     * then runs a script instead of loading a URL.
     */
    private boolean needsSetUp = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras; getExtras returns null otherwise, and this line
        // would throw.
        appLinksFilter = getIntent().getExtras().getString("appLinksFilter");
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so broadcasts are handled only while the screen
        // is in front.
        registerReceivers();
        tracker.trackPage("Chess");
        // Runs again on every resume, so returning from a page opened by handleOpenPage triggers
        // the setUp script, not a reload.
        setupPullToRefresh();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceivers();
    }
    
    @Override
    public String getPageUrl() {
        // No URL comes from here; loadStartPage writes the start address into browserObj instead.
        return null;
    }
    
    private void registerReceivers() {
        String[] actions = new String[]{ "AboutAppNotification" };
        notificationCenter.registerReceivers(actions, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setupPullToRefresh();
            }
        });
    }
    
    private void unregisterReceivers() {
        String[] actions = new String[]{ "AboutAppNotification" };
        notificationCenter.unregisterReceivers(actions);
    }
    
    /**
     * The dialog is hidden and the page loaded only when appInfo, its app and the links for
     * appLinksFilter are all non-null; otherwise it stays shown until a broadcast runs this check
     * again.
     */
    private void setupPullToRefresh() {
        LoadingDialog.showLoading(this, getString(R.string.loading_msg));
        if (appInfo != null) {
            if ((appInfo.getApp() != null) && (appInfo.getApp().getAppLinks(appLinksFilter) != null)) {
                initializeWebView();
            }
        }
    }
    
    private void initializeWebView() {
        LoadingDialog.hideLoading();
        loadStartPage();
    }
    
    private void loadStartPage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without HTML escaping Gson writes characters such as <, >, = and & literally,
                // and the JSON is URL-encoded afterward.
                Gson params = new GsonBuilder().disableHtmlEscaping().create();
                if (needsSetUp) {
                    runJavascript("window.jalriro.setUp()");
                    needsSetUp = false;
                } else {
                    String startURL = appInfo.getApp().getWebLink("LandingPage");
                    // The landing page is used only when it is non-blank and passes isWebUrl;
                    // otherwise the local index.html is loaded.
                    boolean isStartURL = TextUtils.isNotBlank(startURL) && TextUtils.isWebUrl(startURL);
                    if (isStartURL) {
                        browserObj.setLabel(startURL);
                        // The separator is "?" when the label has no query yet and "&" otherwise;
                        // "page.html" becomes "page.html?trackable=<encoded JSON>".
                        String urlParamSuffix = (!browserObj.hasLabelQuery()? "?" : "&")+"trackable=";
                        browserObj.setUrl(browserObj.getLabel() + urlParamSuffix+TextUtils.encodeUrl(params.toJson(trackable)));
                    } else {
                        browserObj.setLabel("index.html");
                        String urlParamSuffix = (!browserObj.hasLabelQuery()? "?" : "&")+"filter=";
                        // For filter "home" this yields "index.html?filter=home&trackable=<encoded
                        // JSON>".
                        browserObj.setUrl(browserObj.getLabel() + urlParamSuffix + appLinksFilter + "&trackable="+TextUtils.encodeUrl(params.toJson(trackable)));
                    }
                    // Only this branch loads a page; the setUp branch leaves the current page in
                    // place.
                    startLoading();
                }
            }
        });
    }
    
    @Override
    public void handleOpenPage(Context context, LinkItem info) {
        String url = info.getUrl();
        // App-scheme URLs are dispatched on the id that getAppId returns; any id other than
        // "account" or "qrcode" opens nothing.
        boolean isAppUrl = TextUtils.isAppUrl(url);
        if (isAppUrl) {
            String schemeHost = TextUtils.getAppId(url);
            if (schemeHost.equals("account")) {   // open the account screen
                showLoadError();
            } else if (schemeHost.equals("qrcode")) { // join the room described by the QR code
                loadPage(url);
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(context, ChessActivity.class);
            // trackable is appended only when the URL does not already contain it, serialized with
            // the Gson that drops "appLinks" fields.
            if (url.indexOf("trackable=") == -1) {
                String key = "trackable=";
                String value = TextUtils.encodeUrl(setupWebViewClient().toJson(trackable));
                info.setUrl(url + (!info.hasUrlQuery()? "?" : "&") + key + value);
            }
            // The language query is always appended to the domain; domain "d" with language "en"
            // becomes "d?lang=en".
            String urlQuery = "?lang="+trackable.getLanguage();
            info.setDomain(info.getDomain() + urlQuery);
            String label = getString(R.string.tab_chess);
            info.setSelected(true);
            info.setTitle(label);
            info.setVisible(false);
            intent.putExtra("browserObj", info);
            startActivity(intent);
        }
        // Set on every path, including ignored app URLs, so the next loadStartPage runs the setUp
        // script.
        needsSetUp = true;
    }
    
    private void showLoadError() {
        Intent intent = new Intent();
        intent.setClass(ChessWebActivity.this, AccountActivity.class);
        startActivity(intent);
    }

    public void closeActivity(int statusCode) {
        finish();
    }

    public void reloadPage(int statusCode) {
        showNavigationMenu();
    }
        
    /**
     * A new Gson is built on each call; handleOpenPage and joinRoom use it to serialize trackable
     * into outgoing URLs.
     */
    private Gson setupWebViewClient() {
        // The serializer leaves out fields whose name contains "appLinks"; no class is skipped.
        return new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override 
            public boolean shouldSkipField(FieldAttributes request) {
                // Matches any field whose name contains "appLinks" at any nesting depth, so a
                // field named "appLinksFilter" is skipped as well.
                return request.getName().contains("appLinks");
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        }).create();
    }
    
    private void loadPage(String urlParam) {
        ItemRef ref = null;
        // The "qr" value must be a JSON object holding category, identifier, name and source; a
        // parse error or any missing key is caught and printed, ref stays null, and nothing opens.
        String qrcodeParams = TextUtils.getQueryParam(urlParam, "qr");
        if (TextUtils.isNotBlank(qrcodeParams)) {
            try {
                JSONObject jsonObj = new JSONObject(qrcodeParams);
                String category = jsonObj.getString("category");
                String identifier = jsonObj.getString("identifier");
                String name = jsonObj.getString("name");
                String source = jsonObj.getString("source");
                ref = new ItemRef(identifier, name, category, source);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (ref != null) {
            joinRoom(ref);
        }
    }
    
    private void joinRoom(ItemRef ref) {
        // Identifier and name are inserted as they are, so identifier "42" and name "Club" give
        // "?page=lobby&action=enter&room=42&name=Club".
        String urlParams = "?page=lobby&action=enter&room="+ref.getIdentifier()+"&name="+ref.getName();
        String baseUrl = appInfo.getApp().getWebBaseURL() + urlParams;
        String subtitle = ref.getName();
        Intent intent = new Intent();
        intent.setClass(ChessWebActivity.this, ChessActivity.class);
        String trackableKey = "trackable=";
        String trackableValue = TextUtils.encodeUrl(setupWebViewClient().toJson(trackable));
        // The base URL already carries a query, so trackable is always joined with "&".
        String appURL = baseUrl + "&"+trackableKey + trackableValue;
        // The local file path carries the same language that handleOpenPage appends to the domain.
        String appUrlFile = "error/index.html?lang="+trackable.getLanguage();
        LinkItem info = new LinkItem(subtitle, getString(R.string.tab_chess), appURL, appUrlFile);
        info.setVisible(false);
        intent.putExtra("browserObj", info);
        startActivity(intent);
    }

}
