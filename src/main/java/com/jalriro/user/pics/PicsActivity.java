/*
 * Lists a user's picture entries in a pull-to-refresh list. `loadPics` is triggered on every
 * resume, by the Refresh titlebar button, by a pull gesture and by a confirmed retry. It first
 * shows any cached list from the presenter and then asks the presenter to reload. Results copy
 * entries into the shared `picData` list, which the inner adapter reads when drawing rows, and
 * each change is followed by a redraw on the UI thread. A failed load clears the rows and shows a
 * message dialog.
 */
package com.jalriro.user.pics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ItemViewHolder;
import unnamed.LoadingDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.PicsPresenter;
import unnamed.PicsRequest;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.SelectableItemList;
import unnamed.TournamentEntry;
import unnamed.TrackerApi;

public class PicsActivity extends JalriroLifecycleDispatchActivityWithTitlebar implements DialogCallback {

    @Inject
    LoginSession ssoController = null;
    @Inject
    TrackerApi tracker = null;
    @Inject
    PicsPresenter picsController = null;

    private String userId = null;

    /**
     * Defaults to true when the intent has no `readOnly` extra, and is passed to `setAutoRecycle`
     * before each load.
     */
    private boolean readOnly = true;

    private PtrFrameLayout refreshLayout = null;

    private SelectableItemList picData = null;
    private ListView listView = null;
    private PicItemAdapter adapter = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.pics);

        // A resource id of 0 gives no left button; the right button triggers Refresh.
        setupTitlebarRes(AppResources.StringRes.pics, 0, AppResources.StringRes.Refresh);

        if (getIntent().hasExtra("userId")) { //$NON-NLS-1$
            userId = getIntent().getExtras().getString("userId"); //$NON-NLS-1$
        }

        if (getIntent().hasExtra("readOnly")) { //$NON-NLS-1$
            readOnly = (boolean) getIntent().getExtras().getBoolean("readOnly"); //$NON-NLS-1$
        }

        // The adapter is created over `picData.getItems()`, and `getView` reads rows back through
        // `picData.getItem`. That is why `setPics` and `clearAndNotify` change `picData` rather
        // than the adapter.
        picData = new SelectableItemList();
        listView = (ListView) findViewById(android.R.id.list);
        adapter = new PicItemAdapter(this, AppResources.LayoutRes.pic_item, picData.getItems());
        listView.setAdapter(adapter);
        setupRefresh();
    }

    private void setupRefresh() {
        refreshLayout = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);
        PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture runs the same load as the Refresh button.
                loadPics();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("Pics"); //$NON-NLS-1$
        // Loading happens here rather than in `onCreate`, so returning to the screen always
        // reloads the list.
        loadPics();
    }

    @Override
    public void onRightButtonClick(final int id) {
        loadPics();
    }

    @Override
    public void onDialogEvent(final String action) {
        // Any dialog event closes the screen.
        finish();
    }

    @Override
    public void onDialogResult(final String action, final boolean retry) {
        if(!retry)
            return;

        // Only a confirmed retry reloads; declining leaves the list empty after the error.
        loadPics();
    }

    @SuppressWarnings("unchecked")
    private void loadPics() {

        picsController.setAutoRecycle(readOnly);
        // A new callback is added on every call, so rapid repeated refreshes register several
        // callbacks.
        picsController.addCallback(new AbstractLoadCallback<PicsRequest, SelectableItemList>() {

            @Override
            public void onResult(final PicsRequest k, final SelectableItemList d) {
                super.detach(picsController);
                LoadingDialog.hideLoading();
                setPics(d);
            }

            @Override
            public void onError(final PicsRequest k, final NetError e) {
                super.release(picsController);
                LoadingDialog.hideLoading();
                // Rows are cleared on error, so cached entries shown earlier disappear too.
                clearAndNotify();
                final boolean retry = e.isTransient();
                final String loadFail = getString(AppResources.StringRes.Load_Fail);
                final String locError = PicsActivity.this.localize(e);
                // This is the five-argument form of `showMessage`; the activity receives the
                // outcome in `onDialogResult` or `onDialogEvent`.
                DialogHelper.showMessage(PicsActivity.this, loadFail, locError, retry, PicsActivity.this);
            }
        });

        // show cached pics first, then reload them
        final SelectableItemList d = picsController.getPics(userId);
        // With no cache, the list keeps its current rows until the reload finishes.
        if (d != null) {
            setPics(d);
        }

        // The loading dialog appears after the cached rows are drawn and before the network
        // request starts.
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        picsController.loadPics(userId);
    }

    /**
     * Clears the rows and redraws.
     */
    private void clearAndNotify() {
        picData.clear();
        notifyAdapterChanged();
    }

    private void setPics(final SelectableItemList picData) {
        // A null list, or a list whose items are null, leaves the current rows unchanged instead
        // of clearing them.
        if (picData != null && picData.getItems() != null) {
            this.picData.clear();
            for(TournamentEntry t : picData.getItems()) {
                this.picData.add(t);
            }
            notifyAdapterChanged();
        }
    }

    private void notifyAdapterChanged() {
        // `runOnUiThread` lets callers invoke this from any thread; the adapter is only notified
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    class PicItemAdapter extends ArrayAdapter<TournamentEntry> {
        public PicItemAdapter(final Context ctx, final int res, List<TournamentEntry> tournaments) {
            super(ctx, res, tournaments);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            ItemViewHolder holder;

            // Views are inflated once and their two child views are cached in the tag. Recycled
            // views reuse that holder and skip the `findViewById` lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(AppResources.LayoutRes.pic_item, parent, false);
                holder = new ItemViewHolder();
                holder.setTitle((TextView) convertView.findViewById(AppResources.IdRes.itemTxt));
                holder.setImage((FetchableImageView) convertView.findViewById(AppResources.IdRes.itemIcon));
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            TournamentEntry item = picData.getItem(position);
            holder.getTitle().setText(item.getDescription());
            // The person drawable is shown until the entry's image at `getLocation()` has loaded.
            holder.getImage().setImage(item.getLocation(), getResources().getDrawable(AppResources.DrawableRes.person));

            return convertView;
        }
    }
}
