/*
 * Shows a pull-to-refresh, sticky-header list of items loaded through the injected controller, and
 * opens AppchatActivityX for a tapped row. Every reload (on resume, pull, timeout or a confirmed
 * dialog) goes through loadData. It registers a callback, shows any result the controller already
 * holds, then shows a loading dialog and calls controller.load(). The items field is shared by the
 * adapter and the click handler.
 */
package com.jalriro.sns.apphome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAdsX;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.appchat.AppchatActivityX;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AbstractLoadCallback;
import unnamed.AppHomeControllerI;
import unnamed.AppResources;
import unnamed.DateFormatter;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ItemList2;
import unnamed.ItemListAdapter;
import unnamed.ItemModel;
import unnamed.ItemRefExtra;
import unnamed.ItemWrapper;
import unnamed.LabeledValue;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.RequestKey;
import unnamed.TrackerApi;

public class AppHomeActivity extends JalriroLifecycleDispatchActivityWithAdsX implements AdapterView.OnItemClickListener, DialogCallback {
    /**
     * These fields are filled by the inject adapter; onResume and loadData read them, so injection
     * must happen before the activity resumes.
     */
    @Inject
    TrackerApi tracker12 = null;
    @Inject
    AppX app = null;
    @Inject
    AppHomeControllerI controller = null;

    protected ItemList2 items = null;
    private PtrFrameLayout ptrFrame = null;
    private ExpandableStickyListHeadersListView listView = null;
    private ItemListAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.apphome);
        // The list is created before any load so onItemClick has a list to index; loadData may
        // later replace it with the controller's cached result.
        items = new ItemList2();
        listView = (ExpandableStickyListHeadersListView) findViewById(AppResources.IdRes.list);
        adapter = cancelTimer();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setupPullToRefresh();
    }

    private void setupPullToRefresh() {
        ptrFrame = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);
        PullToRefreshHelper.setup(this, listView, ptrFrame, new RefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * Lazily builds the adapter. On a fresh instance adapter is null, so one ItemListAdapter is
     * created, and later calls return that same instance.
     */
    protected ItemListAdapter cancelTimer() {
        if (adapter == null) {
            adapter = new ItemListAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the chat screen reloads the list;
        // refreshAdapter later replaces the title set here with an updated-at title.
        tracker12.trackPage("AppHome");
        setTitle(getString(AppResources.StringRes.apphome));
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onDialogEvent(String text) {

    }

    @Override
    public void onDialogResult(String key, boolean isOk) {
        // Only a positive answer retries. This activity is the callback that loadData passes to
        // the error dialog.
        if (isOk) {
            loadData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position indexes items, the same list handed to the adapter by setItems; for
        // example, the third row reads items.getItem(2).
        ItemWrapper wrapper = items.getItem(position).getWrapper();
        LabeledValue buddy = wrapper.getBuddy();
        ItemRefExtra appObject = wrapper.getAppObject();
        Intent intent = new Intent();
        intent.setClass(this, AppchatActivityX.class);
        intent.putExtra("buddyX", buddy);
        intent.putExtra("appObjectX", appObject);
        startActivity(intent);
    }


    @Override
    public void onTimeout() {
        loadData();
    }

    private void loadData() {
        // The callback is added before controller.load() runs, so the callback is already in place
        // when the load reports back.
        controller.addCallback(new AbstractLoadCallback<RequestKey, ItemList2>() {

            @Override
            public void onResult(RequestKey key, ItemList2 result) {
                super.detach(controller);
                LoadingDialog.hideLoading();
                loadItems(result);
            }

            @Override
            public void onError(RequestKey key, NetError error) {
                super.release(controller);
                LoadingDialog.hideLoading();
                refreshState();

                // Show the error only when there is nothing to display.
                boolean goLogin = (items == null || !items.hasItems());
                if (goLogin) {
                    boolean isLogRequest = error.isTransient();
                    DialogHelper.showMessage(AppHomeActivity.this, getString(AppResources.StringRes.Load_Fail), localize(error), true, isLogRequest, AppHomeActivity.this);
                }
            }
        });
        // Whatever the controller already holds is shown at once, before the new load finishes.
        this.items = controller.getResult();
        if (items != null) {
            refreshAdapter();
        }
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        controller.load();
    }


    private void refreshState() {
        refreshAdapter();
        onDialogEvent(app.getApp().getConfig().getAppHome().getMessage());
    }

    private void loadItems(ItemList2 result) {
        // A null result or null list leaves items untouched. Otherwise entries are copied into the
        // existing items object, so the adapter's reference stays valid.
        if (result != null && result.getItems() != null) {
            items.clear();
            for (ItemModel state : result.getItems()) {
                items.add(state);
            }
            refreshAdapter();
        }
        onDialogEvent(app.getApp().getConfig().getAppHome().getMessage());
    }

    private void refreshAdapter() {
        // runOnUiThread runs this at once on the UI thread or posts it there otherwise, so load
        // callbacks on any thread can update views.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateTitle();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void updateTitle() {
        // The title becomes the updated_at string, a space, then DateFormatter.now().
        setTitle(getString(AppResources.StringRes.updated_at) + " " + DateFormatter.now());
    }
}
