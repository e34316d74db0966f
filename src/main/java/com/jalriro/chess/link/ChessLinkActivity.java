/*
 * Activity that shows the app's "home" links in a staggered grid and opens ChessActivity for the
 * tapped link. onCreate binds the grid with Butter Knife and attaches an AppLinkAdapter. Each
 * onResume registers for "AboutAppNotification", tracks the page and calls loadHomeLinks.
 * loadHomeLinks shows a loading dialog and, once appInfo holds home links, hides it and hands the
 * list to the adapter on the UI thread. The receiver registered in onResume is removed in onPause.
 */
package com.jalriro.chess.link;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;
import com.jalriro.appexp.vo.AppLink;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.chess.game.ChessActivity;
import com.origamilabs.library.views.StaggeredGridView;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppLinkAdapter;
import unnamed.BroadcastManager;
import unnamed.LinkItem;
import unnamed.LoadingDialog;
import unnamed.TrackerApi;

/**
 * An activity representing a list of links.
 * <p>
 * This activity also implements the
 * {@link StaggeredGridView.OnItemClickListener} interface to listen for item
 * selections.
 */
public class ChessLinkActivity extends JalriroLifecycleDispatchActivityWithAds implements StaggeredGridView.OnItemClickListener {
    
    /**
     * The inject adapter fills these after construction, so they are null until then; onResume
     * uses tracker and notificationCenter directly.
     */
    @Inject TrackerApi tracker = null;
    @Inject AppX appInfo = null;
    @Inject BroadcastManager notificationCenter = null;
    
    @Bind(R.id.gridView) StaggeredGridView gridView;    
    
    /**
     * Created once in onCreate; each later load only replaces its list.
     */
    private AppLinkAdapter linksAdapter = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_layout);
        // Must follow setContentView, because the binder looks the grid view up in the layout set
        // there.
        ButterKnife.bind(this);
        linksAdapter = new AppLinkAdapter(this);
        gridView.setAdapter(linksAdapter);
        gridView.setOnItemClickListener(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so broadcasts reach this screen only
        // while it is in front.
        registerNotifications();
        tracker.trackPage("Chess");
        this.setTitle(getString(R.string.tab_chess));
        loadHomeLinks();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        unregisterNotifications();
    }
    
    /**
     * The dialog is shown first and hidden only when appInfo, its app and the "home" links are all
     * present; otherwise it stays up until a later AboutAppNotification runs this check again.
     */
    private void loadHomeLinks() {
        LoadingDialog.showLoading(this, getString(R.string.loading_msg));
        if (appInfo != null) {
            if (appInfo.getApp() != null && appInfo.getApp().getAppLinks("home") != null) {
                dismissLoadingAndShowLinks();
            }
        }
    }
    
    private void registerNotifications() {
        String[] actions = new String[]{ "AboutAppNotification" };
        notificationCenter.registerReceivers(actions, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadHomeLinks();
            }
        });
    }
    
    private void unregisterNotifications() {
        String[] actions = new String[]{ "AboutAppNotification" };
        notificationCenter.unregisterReceivers(actions);
    }
    
    private void dismissLoadingAndShowLinks() {
        LoadingDialog.hideLoading();
        populateLinksGrid();
    }
    
    private void populateLinksGrid() {
        // Android requires adapter updates on the UI thread; the links are read from appInfo again
        // when the runnable runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<AppLink> gameLinks = appInfo.getApp().getAppLinks("home");
                linksAdapter.setLinks(gameLinks);
                linksAdapter.notifyDataSetChanged();
            }
        });
    }
    
    @Override
    public void onItemClick(StaggeredGridView gridView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(ChessLinkActivity.this, ChessActivity.class);
        // position indexes the same "home" list the adapter was given, so position 2 opens the
        // third link.
        AppLink link = appInfo.getApp().getAppLinks("home").get(position);
        // The link's name, the chess tab title and the link's app URL go into the LinkItem passed
        // to ChessActivity as "browserObj".
        LinkItem webLink = new LinkItem(link.getName(), getString(R.string.tab_chess), link.getAppURL());
        webLink.setVisible(false);
        intent.putExtra("browserObj", webLink);
        startActivity(intent);
    }
    
}
