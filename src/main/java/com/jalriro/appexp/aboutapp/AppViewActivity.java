/*
 * Lists details of the injected app in a sticky-header list and opens links when rows are tapped.
 * onCreate inflates the layout, attaches an AboutAppAdapter and sets the title bar from the app's
 * name. Each onResume tracks the page, resets the title and hands the app to the adapter again. A
 * tap below the header row opens the app's own URL if it has one, otherwise the store URL matching
 * that row.
 */
package com.jalriro.appexp.aboutapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.appexp.vo.StoreURL;

import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AboutAppAdapter;
import unnamed.AppResources;
import unnamed.LoginSession;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import unnamed.VersionChecker;

public class AppViewActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements AdapterView.OnItemClickListener{
    @Inject LoginSession ssoController = null;
    @Inject VersionChecker versioning = null;
    @Inject TrackerApi tracker = null;
    @Inject AppX app = null;


    private ExpandableStickyListHeadersListView listView = null;
    private AboutAppAdapter adapter = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.app_view);
        listView = (ExpandableStickyListHeadersListView) findViewById(AppResources.IdRes.list);
        adapter = new AboutAppAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        setTitlebar(app.getAppX().getName(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("AboutApp");
        setTitle(app.getAppX().getName());
        showApp();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    private void showApp(){
        // onResume runs on the UI thread, so runOnUiThread runs this immediately rather than
        // posting it.
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                adapter.setAppX(app);
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // position 0 is the header row
        if (position >= 1) {
            if(TextUtils.isNotBlank(app.getAppX().getUrl())){
                openUrl(app.getAppX().getUrl());
            } else{
                // Row 1 maps to store URL 0; for example, a tap on row 3 with no app URL opens the
                // third store URL.
                openStoreUrl(position - 1);
            }
        }
    }


    private void openStoreUrl(int position){
        List<StoreURL> list = app.getAppX().getStoreURLs();
        // A null list or a row past the end opens nothing.
        if (list != null && list.size() > position) {
            openUrl(list.get(position).getURL());
        }
    }
    private void openUrl(String url){
        Uri uri = Uri.parse(url);
        // ACTION_VIEW leaves the choice of browser or store app to the system.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onLeftButtonClick(int position) {
    }

    @Override
    public void onRightButtonClick(int position) {
    }
}
