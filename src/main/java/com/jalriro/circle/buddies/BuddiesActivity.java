/*
 * Shows the user's buddies in a list grouped under letter headers, with rows for groups and buddy
 * requests above them. Each resume shows any cached list from the injected BuddyListApi, starts a
 * network load and listens for pushed updates; pull-to-refresh and the action menus start the same
 * load. Every result path goes through updateBuddies, which regroups the buddies field into
 * buddiesByLetter and sectionTitles and hands all three to the adapter on the UI thread. Item
 * clicks map list positions back through sectionTitles and buddiesByLetter, so both must match
 * what the adapter last received.
 */
package com.jalriro.circle.buddies;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.buddy.BuddyActivity;
import com.jalriro.circle.buddy.BuddyReqsActivity;
import com.jalriro.circle.buddysearch.BuddySearchActivity;
import com.jalriro.circle.groups.GroupsActivity;
import com.jalriro.user.account.AccountActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AppResources;
import unnamed.Logger;
import unnamed.BroadcastManager;
import unnamed.AppConstants;
import unnamed.NetError;
import unnamed.AbstractLoadCallback;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.DialogHelper;
import unnamed.InputCallback;
import unnamed.LoadingDialog;
import unnamed.DialogCallback;
import unnamed.ItemSelectListener;
import unnamed.TextUtils;
import unnamed.Opponent;
import unnamed.ChatCategories;
import unnamed.BuddiesAdapter;
import unnamed.BuddyListApi;
import unnamed.BuddyListParams;
import unnamed.RefreshListener;
import unnamed.PullToRefreshHelper;
import unnamed.ListPosition;

public class BuddiesActivity extends JalriroLifecycleDispatchActivityWithAds implements AdapterView.OnItemClickListener, DialogCallback {
    public final static String CLASS_NAME = BuddiesActivity.class.getName();

    @Inject
    AppX app = null;
    @Inject
    LoginSession ssoController = null;
    @Inject
    TrackerApi tracker = null;
    @Inject
    BuddyListApi buddiesController = null;
    @Inject
    Logger   logger = null;
    @Inject
    BroadcastManager notificationCenter = null;

    /**
     * The last list shown; it is replaced only by non-null results, so a null notification or load
     * result keeps the previous data.
     */
    private ChatCategories buddies = new ChatCategories();
    /**
     * Filled only by groupBuddiesByLetter, keyed by the section title that letterOf returns.
     */
    private Map<String, List<Opponent>> buddiesByLetter = new HashMap<String, List<Opponent>>();
    private List<String> sectionTitles = new ArrayList<String>();
    private String[] letters = null;
    private String otherSection = null;

    private ExpandableStickyListHeadersListView listView = null;
    private BuddiesAdapter adapter = null;
    private PtrFrameLayout ptrFrame = null;
    /**
     * Time the last load-failure message was shown; it stays null until the first one, which lets
     * isLoadStale allow the first failure message.
     */
    private Timestamp lastLoadTime = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.buddies);

        listView = (ExpandableStickyListHeadersListView) findViewById(AppResources.IdRes.list);
        adapter = new BuddiesAdapter(this, app, ssoController);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        setupPullToRefresh();

        // These must be set before letterOf runs; the first grouping comes from the load started
        // in onResume, after onCreate has finished.
        letters = new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
        otherSection = "#";
    }

    private void setupPullToRefresh() {
        ptrFrame = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);
        PullToRefreshHelper.setup(this, listView, ptrFrame, new RefreshListener() {
            @Override
            public void onRefresh() {
                loadBuddies();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("Buddies");

        setTitle(getString(AppResources.StringRes.circle));
        // Reloads on every resume and registers for pushed lists; onPause removes the
        // registration, so no update arrives while paused.
        loadBuddies();
        registerNotificationReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterNotificationReceiver();
    }


    private void registerNotificationReceiver() {
        notificationCenter.registerReceiver("BuddiesNotification", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra is read under the key "buddies"; if its value is null, updateBuddies
                // only redraws the current list.
                ChatCategories buddies = (ChatCategories) intent.getExtras().get("buddies");
                updateBuddies(buddies);
            }
        });
    }

    private void unregisterNotificationReceiver() {
        notificationCenter.unregisterReceiver("BuddiesNotification");
    }

    public void onCloseRequested(int requestCode) {
        finish();
    }


    public void showActionMenu(final int requestCode) {
        final String groupsLabel      = getString(AppResources.StringRes.groups);
        final String groups          = app.getApp().getName() + " " + groupsLabel;
        final String buddySearchLabel = getString(AppResources.StringRes.buddy_search) + " " + getString(AppResources.StringRes.buddies);
        final String buddyReqsLabel   = getString(AppResources.StringRes.buddyreq);
        final String loginLabel       = getString(AppResources.StringRes.login);
        final String refreshLabel     = getString(AppResources.StringRes.Refresh);

        final CharSequence[] opts1 = new CharSequence[]{groups, buddySearchLabel, buddyReqsLabel, refreshLabel};
        final CharSequence[] opts2 = new CharSequence[]{groups, buddySearchLabel, refreshLabel};
        final CharSequence[] opts3 = new CharSequence[]{groups, buddySearchLabel, loginLabel, refreshLabel};

        // Buddy requests are offered only when the list has any items; otherwise the login entry
        // appears only for a signed-out user.
        final CharSequence options[] = buddies.hasAnyItems()? opts1: ssoController.isLoggedIn()? opts2: opts3;
        String title = getString(AppResources.StringRes.action);

        DialogHelper.showSelectDialog(this, title, options, new ItemSelectListener() {
            @Override
            public void onItemSelected(int which) {
                // Dispatch compares labels rather than indexes because the three option arrays
                // differ in length and order; if two labels were the same text, the earlier branch
                // would win.
                if (options[which].equals(buddySearchLabel)) {
                    showBuddySearchDialog(buddySearchLabel);
                } else
                if (options[which].equals(groups)) {
                    openGroups();
                } else
                if (options[which].equals(buddyReqsLabel)) {
                    openBuddyRequests();
                } else
                if (options[which].equals(loginLabel)) {
                    openAccount();
                } else
                if (options[which].equals(refreshLabel)) {
                    loadBuddies();
                }
            }
        });
    }


    private void showBuddySearchDialog(final String title) {
        DialogHelper.showInputDialog(this, title, null, getString(AppResources.StringRes.buddy_search_hint), true, new InputCallback() {
            @Override
            public void onInput(String keyword) {
                // Blank input closes the dialog without starting a search.
                if (TextUtils.isNotBlank(keyword)) {
                    Intent intent = new Intent();
                    intent.setClass(BuddiesActivity.this, BuddySearchActivity.class);
                    intent.putExtra("keyword", keyword);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDialogResult(String action, boolean isButtonOk) {
        // This activity is passed as the callback of the load-failure message in loadBuddies, so
        // confirming that message starts another load.
        if (isButtonOk) {
            loadBuddies();
        }
    }


    private boolean isLoadStale() {
        // True before any failure message has been shown, or when more than
        // AppConstants.NETWORK_TIMEOUT milliseconds have passed since the last one.
        return
            lastLoadTime == null ||
            System.currentTimeMillis() - lastLoadTime.getTime() > AppConstants.NETWORK_TIMEOUT;
    }

    private void markLoaded() {
        lastLoadTime = new Timestamp(System.currentTimeMillis());
    }

    private void loadBuddies() {
        // The callback is registered before the cached list is read and load(userId) is called, so
        // it is in place whenever the load reports.
        buddiesController.addCallback(new AbstractLoadCallback<BuddyListParams,ChatCategories>() {
            @Override
            public void onResult(BuddyListParams params, ChatCategories buddies) {
                // The parameter buddies shadows the field here; updateBuddies decides whether it
                // replaces the field.
                super.detach(buddiesController);

                LoadingDialog.hideLoading();
                updateBuddies(buddies);
            }

            /**
             * Will be invoked if error occurred
             */
            @Override
            public void onError(BuddyListParams params, NetError error) {
                super.release(buddiesController);
                LoadingDialog.hideLoading();

                // Here buddies is the field, not a parameter; a list that is loaded but has no
                // chats is redrawn.
                if (buddies != null && !buddies.hasChats()) {
                    refreshAdapter();
                }

                // A failure message appears only when there are no chats to show and none was
                // shown within the timeout; for example, two failures a few milliseconds apart
                // show one dialog, because markLoaded resets the clock after the first.
                if (buddies == null || !buddies.hasChats()) {
                    if (isLoadStale()) {
                        boolean isValidateAction = error.isTransient();
                        String title = getString(AppResources.StringRes.Load_Fail);
                        String msg = localize(error);
                        DialogHelper.showMessage(BuddiesActivity.this, title, msg, true, isValidateAction, BuddiesActivity.this);
                        markLoaded();
                    }
                }
            }
        });

        String userId = ssoController.getUserId();
        // A cached list, if any, is shown at once while the network load runs behind the loading
        // dialog.
        ChatCategories buddies = buddiesController.getBuddyList(userId);

        if (buddies != null) {
            updateBuddies(buddies);
        }

        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        buddiesController.load(userId);
    }


    private void updateBuddies(ChatCategories buddies) {
        // A null list keeps the current data but still refreshes the adapter; a non-null one is
        // regrouped and rebroadcast as "BuddiesLoaded". That name differs from the one this
        // activity listens on, so it does not receive its own broadcast.
        if (buddies != null) {
            this.buddies = buddies;
            groupBuddiesByLetter();
            notificationCenter.sendBroadcast("BuddiesLoaded", "buddies", buddies);
        }

        refreshAdapter();
    }

    private void refreshAdapter() {
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so this
        // can be called from both load callbacks and broadcast receivers.
        runOnUiThread( new Runnable() {
           @Override
           public void run() {
               adapter.setData(buddies, buddiesByLetter, sectionTitles);
               adapter.notifyDataSetChanged();
           }
        });
    }

    /**
     * Groups buddies into one list per initial letter and collects the sorted section titles used by the ListView.
     */
    private void groupBuddiesByLetter() {
        // Both collections are cleared first, so a null buddies field leaves them empty.
        buddiesByLetter.clear();
        sectionTitles.clear();

        if (buddies != null) {
            int numChats = buddies.getChatCount();

            for (int i = 0; i < numChats; i++) {
                Opponent buddy = buddies.getChat(i);
                String letter = letterOf(buddy);
                List<Opponent> buddiesForLetter = buddiesByLetter.get(letter);

                if (buddiesForLetter == null) {
                    // A title is added only the first time its letter appears, so sectionTitles
                    // has no duplicates; buddies within a letter keep the order of ChatCategories.
                    sectionTitles.add(letter);
                    buddiesForLetter = new ArrayList<Opponent>();
                    buddiesByLetter.put(letter, buddiesForLetter);
                }

                buddiesForLetter.add(buddy);
            }

            // Sorting puts the other section first because '#' orders before 'A'; for example,
            // titles seen as B, #, A become #, A, B.
            Collections.sort(sectionTitles);
        }
    }

    private String letterOf(Opponent buddy) {
        // Needs a name with at least one character for substring(0, 1). The upper-cased first
        // character, such as "B" for "bob", is matched against letters, and anything else, such as
        // a digit, falls into otherSection.
        String letter = buddy.getProfile().getUser().getName().substring(0, 1).toUpperCase();
        boolean match = false;

        for (String l : letters) {
            if (l.equals(letter)) {
                letter = l;
                match  = true;
                break;
            }
        }

        if (!match) {
            letter = otherSection;
        }

        return letter;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        boolean hasHdrs = adapter.hasHeaderRow();
        boolean hasEntriesForGroups = buddies.hasEntries();
        boolean hasEntriesForBuddyReqs = buddies.hasAnyItems();
        boolean hasBuddies = buddies != null && buddies.hasChats();

        // Position 0 is always the groups row; position 1 is the buddy requests row only when the
        // adapter reports a header row.
        if (i == 0) {
            // "Groups"
            if (hasEntriesForGroups) {
                openGroups();
            }

        } else
        if (hasHdrs && i == 1) {
            // "Buddy requests"
            if (hasEntriesForBuddyReqs) {
                openBuddyRequests();

            } else
            if (!hasBuddies) {
                // With neither requests nor buddies, this row offers ways to add a buddy.
                showAddBuddyMenu();
            }

        } else
        if (hasBuddies) {
            ListPosition listPos = adapter.getPosition(i);
            // The sections before the letters are skipped: two with the header row, one without.
            // For example, with the header row, section 3 and titles #, A, B select "A", and
            // listPos.index then picks the buddy inside it.
            int buddyIndex = hasHdrs? listPos.section - 2: listPos.section - 1;
            String letter = sectionTitles.get(buddyIndex);
            Opponent buddy = buddiesByLetter.get(letter).get(listPos.index);
            openBuddy(buddy);
        }
    }

    private void showAddBuddyMenu() {
        final String buddySearchLabel = getString(AppResources.StringRes.buddy_search) + " " + getString(AppResources.StringRes.buddies);
        final String loginLabel       = getString(AppResources.StringRes.login);
        final String refreshLabel     = getString(AppResources.StringRes.Refresh);

        final CharSequence[] opts1 = new CharSequence[]{buddySearchLabel, refreshLabel};
        final CharSequence[] opts2 = new CharSequence[]{buddySearchLabel, loginLabel, refreshLabel};

        // Uses the same label-based dispatch as showActionMenu; the login entry appears only for a
        // signed-out user.
        final CharSequence options[] = ssoController.isLoggedIn()? opts1: opts2;
        String title = getString(AppResources.StringRes.action);

        DialogHelper.showSelectDialog(this, title, options, new ItemSelectListener() {
            @Override
            public void onItemSelected(int which) {
                if (options[which].equals(buddySearchLabel)) {
                    showBuddySearchDialog(buddySearchLabel);
                } else
                if (options[which].equals(loginLabel)) {
                    openAccount();
                } else
                if (options[which].equals(refreshLabel)) {
                    loadBuddies();
                }
            }
        });
    }

    private void openAccount() {
        startActivity(new Intent(this, AccountActivity.class));
    }

    private void openGroups() {
        Intent intent = new Intent();
        intent.setClass(this, getGroupsActivityClass());
        // The whole list travels as an extra, so ChatCategories must be storable in an Intent.
        intent.putExtra("buddies", buddies);
        startActivity(intent);
    }

    private void openBuddyRequests() {
        Intent intent = new Intent();
        intent.setClass(this, BuddyReqsActivity.class);
        intent.putExtra("buddies", buddies);
        startActivity(intent);
    }

    private void openBuddy(Opponent buddy) {
        Intent intent = new Intent();
        intent.setClass(this, BuddyActivity.class);
        // Opens the buddy in read-only mode, passing the buddy and its profile as separate extras.
        intent.putExtra("readOnly", true);
        intent.putExtra("buddy", buddy);
        intent.putExtra("userX", buddy.getProfile());
        intent.putExtra("titlebarBySubclass", true);
        startActivity(intent);
    }


    /**
     * Subclasses can override this to make both openGroups callers open a different groups screen.
     */
    protected Class getGroupsActivityClass() { return GroupsActivity.class;}

    @Override
    public void onDialogEvent(String action) {}
}
