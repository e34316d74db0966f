/*
 * Android screen that searches for buddies by a keyword and lists the matches. The first keyword
 * comes from the launching intent's "keyword" extra. Every onResume, refresh menu choice,
 * pull-to-refresh or accepted new keyword calls loadResults. loadResults registers a callback on
 * the injected search API, shows a loading dialog and starts the search. A result replaces the
 * contents of buddyList and refreshes the adapter on the UI thread, while a failure shows an error
 * dialog only when nothing is listed yet. The adapter shows one prompt row while buddyList is
 * empty and one row per buddy otherwise. Tapping a buddy opens BuddyActivity in read-only mode.
 */
package com.jalriro.circle.buddysearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.circle.buddy.BuddyActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AchievementText;
import unnamed.AppResources.DrawableRes;
import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
import unnamed.BuddyList;
import unnamed.BuddySearchApi;
import unnamed.BuddySearchItemTags;
import unnamed.BuddySearchItemView;
import unnamed.BuddySearchRequest;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.InputCallback;
import unnamed.ItemSelectListener;
import unnamed.LoadingDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.Opponent;
import unnamed.PlayerRecord;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class BuddySearchActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements AdapterView.OnItemClickListener, DialogCallback {

    /**
     * These injected fields are package-visible so the injector in the same package can assign
     * them. They start out null.
     */
    @Inject
    LoginSession ssoController = null;

    @Inject
    TrackerApi tracker = null;

    @Inject
    BuddySearchApi searchApi = null;

    /**
     * The current search term. It is shown in the title and sent to search, and a non-blank entry
     * from the keyword dialog replaces it.
     */
    private String keyword = null;
    /**
     * This one list is shared by the adapter, the click handler and the result callback. Results
     * are copied into it with replaceAll and the field is not reassigned.
     */
    private BuddyList buddyList = new BuddyList();

    private ListView listView = null;
    private ResultAdapter adapter = null;
    private PtrFrameLayout refreshLayout = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.buddy_search);

        Bundle extras = getIntent().getExtras();
        keyword = (String) extras.get("keyword");
        setupTitlebar(getString(StringRes.buddy_search) + " " + keyword, StringRes.done_left, StringRes.action);

        listView = (ListView) findViewById(android.R.id.list);
        // The adapter gets the buddy list, but it overrides getCount and getView to read buddyList
        // directly.
        adapter = new ResultAdapter(this, LayoutRes.buddy_search_item, buddyList.getBuddies());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Pull-to-refresh reruns the same search with the current keyword.
        setupRefresh();
    }

    private void setupRefresh() {
        refreshLayout = (PtrFrameLayout) findViewById(IdRes.ptr_frame);
        PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {
            @Override
            public void onRefresh() {
                loadResults();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("BuddySearch");
        setTitle(getString(StringRes.buddy_search) + " " + keyword);
        // The first search happens here, not in onCreate, and it repeats each time the screen
        // comes back to the foreground.
        loadResults();
    }

    @Override
    public void onLeftButtonClick(int id) {
        this.finish();
    }

    @Override
    public void onRightButtonClick(int id) {
        final String title = getString(StringRes.buddy_search) + " " + getString(StringRes.buddies);
        final String refreshLabel = getString(StringRes.Refresh);
        final CharSequence[] items = {title, refreshLabel};

        DialogHelper.showSelectDialog(BuddySearchActivity.this, getString(StringRes.action), items, new ItemSelectListener() {
            @Override
            public void onItemSelected(int id) {
                // The chosen row is matched by its label, not its index. The first label opens the
                // keyword dialog and the second reloads.
                if (items[id].equals(title)) {
                    promptKeyword(title);
                } else if (items[id].equals(refreshLabel)) {
                    loadResults();
                }
            }
        });
    }

    private void promptKeyword(String title) {
        DialogHelper.showInputDialog(this, title, null, getString(StringRes.buddy_search_hint), true, new InputCallback() {
            @Override
            public void onInput(String text) {
                // Blank input is ignored, so the keyword and the results stay as they were.
                if (TextUtils.isNotBlank(text)) {
                    applyKeyword(text);
                }
            }
        });
    }

    @Override
    public void onDialogResult(String tag, boolean dataReturned) {
        // This fires from the error dialog opened in onError, which passes this activity as its
        // callback. A result with data returned triggers a reload.
        if (dataReturned) {
            loadResults();
        }
    }

    @Override
    public void onDialogEvent(String tag) {
    }

    private void applyKeyword(String keyword) {
        this.keyword = keyword;
        this.setTitleText(getString(StringRes.buddy_search) + " " + this.keyword);
        loadResults();
    }

    /**
     * Each call registers a new callback before the search begins, so a reply cannot arrive before
     * a listener exists.
     */
    private void loadResults() {
        searchApi.addCallback(new AbstractLoadCallback<BuddySearchRequest, BuddyList>() {
            @Override
            public void onResult(BuddySearchRequest request, BuddyList result) {
                super.detach(searchApi);
                LoadingDialog.hideLoading();
                updateResults(result);
            }

            @Override
            public void onError(BuddySearchRequest request, NetError error) {
                super.release(searchApi);
                LoadingDialog.hideLoading();
                // The error is shown only when no buddies are listed, so earlier results stay on
                // screen without an interruption. The transient flag from the error is passed on
                // to the dialog.
                if (buddyList == null || !buddyList.hasBuddies()) {
                    boolean transientError = error.isTransient();
                    DialogHelper.showMessage(BuddySearchActivity.this, getString(StringRes.Load_Fail), localize(error), true, transientError, BuddySearchActivity.this);
                }
            }
        });

        LoadingDialog.showLoading(this, getString(StringRes.Load));
        searchApi.search(keyword);
    }

    private void updateResults(BuddyList result) {
        if (result != null) {
            // A null result leaves the old list as it is, but the adapter is still notified.
            buddyList.replaceAll(result);
        }

        notifyListChanged();
    }

    private void notifyListChanged() {
        // Posting to the UI thread means the adapter is touched there whichever thread delivers
        // the result.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When the list is empty the only row is the prompt, so position 0 has no buddy behind it
        // and the tap is ignored.
        if (buddyList != null && buddyList.hasBuddies()) {
            final Opponent buddy = buddyList.getBuddy(position);

            Intent i = new Intent();
            i.setClass(this, BuddyActivity.class);
            i.putExtra("readOnly", true);
            i.putExtra("buddy", buddy);
            i.putExtra("userX", buddy.getProfile());
            i.putExtra("titlebarBySubclass", true);
            startActivity(i);
        }
    }

    class ResultAdapter extends ArrayAdapter<Opponent> {

        public ResultAdapter(Context context, int resource, List<Opponent> objs) {
            super(context, resource, objs);
        }

        @Override
        public int getCount() {
            if (buddyList != null) {
                if (buddyList.hasBuddies()) {
                    return buddyList.size();
                } else {
                    // One row is reported while the list is empty, to make room for the prompt
                    // cell drawn by getView. For example, zero buddies gives a count of 1, and
                    // three buddies give 3.
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // With no buddies every position, which can only be 0, renders the prompt text instead
            // of a buddy row.
            if (!buddyList.hasBuddies()) {
                return bindPrompt(position, view, parent, getString(StringRes.buddy_search_prompt));
            } else {
                return bindItem(position, view, parent);
            }
        }

        public View bindPrompt(int position, View view, ViewGroup parent, String text) {
            // A recycled view is reused only if its tag matches this row kind. Otherwise a buddy
            // row's view could be handed back after the list empties, and the cast below would
            // fail.
            if (view == null || !(view.getTag() instanceof PromptCellHolder)) {
                PromptWhiteCell wrapper = new PromptWhiteCell(getLayoutInflater(), parent);
                view = wrapper.getView();
            }

            PromptCellHolder tag = (PromptCellHolder) view.getTag();
            tag.text.setText(text);

            return view;

        }

        public View bindItem(int position, View view, ViewGroup parent) {
            // The same tag check applies here, so a leftover prompt cell is replaced with a fresh
            // buddy item view.
            if (view == null || !(view.getTag() instanceof BuddySearchItemTags)) {
                BuddySearchItemView wrapper = new BuddySearchItemView(getLayoutInflater(), parent);
                view = wrapper.getView();
            }

            BuddySearchItemTags tags = (BuddySearchItemTags) view.getTag();

            PlayerRecord opponent = buddyList.getBuddy(position).getProfile();
            tags.name.setText(opponent.getPlayer().getName());
            tags.detail.setText(AchievementText.describeLevel(BuddySearchActivity.this, opponent.getSessionHolder().getSession()));

            String url = opponent.getPlayer().getAvatarUrl();
            // The person drawable is passed along with the avatar URL for the image view to use.
            tags.image.setImage(url, getResources().getDrawable(DrawableRes.person));

            return view;
        }
    }
}
