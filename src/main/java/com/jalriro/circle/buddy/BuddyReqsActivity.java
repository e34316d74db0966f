/*
 * Screen that lists the signed-in user's buddy requests in sections and opens a read-only buddy
 * detail when a row is tapped. Each resume tracks the page, starts a load through the buddy list
 * controller and listens for BuddiesNotification broadcasts. Both the load result and a broadcast
 * go through setBuddies, which stores the data, redraws the list on the UI thread and rebroadcasts
 * it as BuddiesLoaded. The buddies field is shared state read by the adapter, the click handler
 * and onPause. While signed out, a load clears the list and shows a login prompt, and taps are
 * ignored.
 */
package com.jalriro.circle.buddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
import unnamed.BroadcastManager;
import unnamed.BuddyListApi;
import unnamed.BuddyListParams;
import unnamed.BuddyRequestsAdapter;
import unnamed.ChatCategories;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ListPosition;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.Opponent;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TrackerApi;

public class BuddyReqsActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements AdapterView.OnItemClickListener
{
    @Inject LoginSession ssoController = null;
    @Inject TrackerApi tracker = null;
    @Inject BuddyListApi buddiesController = null;
    @Inject BroadcastManager notificationCenter8 = null;
    /**
     * Request data the adapter shows; it can come from the launch intent, a load result or a
     * broadcast.
     */
    private ChatCategories buddies = null;
    private PtrFrameLayout ptrFrame = null;
    private ExpandableStickyListHeadersListView listView = null;
    private BuddyRequestsAdapter adapter = null;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	setContentView(LayoutRes.buddy_reqs);
	// buddies stays null when the extra is absent; onPause and clearBuddiesAndRefresh skip it
	// until a load or broadcast has set it.
	if (getIntent().hasExtra("buddies"))
	{
	    buddies = (ChatCategories) getIntent().getExtras().get("buddies");	    
	}
	setupTitlebar(getString(StringRes.buddyreq), StringRes.done_left, StringRes.Refresh);
	listView = (ExpandableStickyListHeadersListView) findViewById(IdRes.list);
	adapter = new BuddyRequestsAdapter(this, ssoController);
	listView.setAdapter(adapter);
	listView.setOnItemClickListener(this);
	setupPullToRefresh();
    }


    /**
     * Wires pull-to-refresh on the ptr_frame view so a pull runs loadBuddyRequests.
     */
    private void setupPullToRefresh()
    {
	ptrFrame = (PtrFrameLayout) findViewById(IdRes.ptr_frame);
        PullToRefreshHelper.setup(this, ptrFrame, new RefreshListener()
        {
            @Override            public void onRefresh()
            {
        	loadBuddyRequests();
            }
        });
    }

    
    @Override 
    public void onResume()
    {
	super.onResume();
	tracker.trackPage("BuddyReqs");
	loadBuddyRequests();
	// Registers the BuddiesNotification receiver; onPause removes it, so it is live only while
	// resumed.
	registerBuddiesReceiver();
    }

    
    @Override
    public void onPause()
    {
	super.onPause();
	unregisterBuddiesReceiver();
	// Runs on every pause; skipped while buddies was never set.
	if (buddies != null)
	{
	    buddies.unflagAll();
	}
    }

    
    private void registerBuddiesReceiver()
    {
	notificationCenter8.registerReceiver("BuddiesNotification", new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                ChatCategories cc = (ChatCategories) intent.getExtras().get("buddies");
                setBuddies(cc);
            }
        });
    }

    
    private void unregisterBuddiesReceiver()
    {
	notificationCenter8.unregisterReceiver("BuddiesNotification");
    }    
    
    
    @Override
    public void onLeftButtonClick(int index)
    {
	finish();
    }


    @Override
    public void onRightButtonClick(int index)
    {
	loadBuddyRequests();
    }
    
    
    /**
     * When signed in, it registers a callback, redraws with the data already held, shows the
     * loading dialog and asks for the user's requests; the callback is added before load is called
     * so it is in place when the request reports back. When signed out, it clears the list and
     * prompts for login.
     */
    private void loadBuddyRequests()
    {	
	if (ssoController.isLoggedIn())
	{
	    buddiesController.addCallback(new AbstractLoadCallback<BuddyListParams, ChatCategories>()
	    {
		@Override public void onResult(BuddyListParams params, ChatCategories cc)
		{
		    super.detach(buddiesController);
		    LoadingDialog.hideLoading();
		    // A null or chat-less result keeps the data already held; see setBuddies.
		    setBuddies(cc);
		}
		
		@Override public void onError(BuddyListParams params, NetError e)
		{
		    super.release(buddiesController);
		    LoadingDialog.hideLoading();
		    // On failure the held rows are emptied before the message appears, and the error's
		    // transient flag goes to the dialog; a retry answer starts a whole new load with a
		    // fresh callback.
		    clearBuddiesAndRefresh();
		    DialogHelper.showMessage(BuddyReqsActivity.this, getString(StringRes.Load_Fail), localize(e), e.isTransient(), new DialogCallback()
                    {
                        @Override
                        public void onDialogResult(String msg, boolean retry)
                        {
                            if (retry)
                            {
                                loadBuddyRequests();
                            }
                        }

                        
                        @Override
                        public void onDialogEvent(String msg)
                        {
                        }
                    });
		}
	    });
	    // Lets the rows already held show while the request runs; skipped when nothing has been
	    // held yet.
	    if (buddies != null)
	    {
		refreshAdapter();
	    }
	    LoadingDialog.showLoading(this, getString(StringRes.Load));
	    buddiesController.load(ssoController.getUserId());
	}
	else
	{
	    clearBuddiesAndRefresh();
	    LoginDialog.showLoginPrompt(this, getString(StringRes.buddy_prompt_login));
	}
    }
    
    
    private void clearBuddiesAndRefresh()
    {
	// Clears the chats of the existing object rather than replacing it; nothing is shown while
	// buddies is still null.
	if (buddies != null)
	{
	    buddies.clearChats();
	    refreshAdapter();
	}
    }


    /**
     * Stores cc only when both cc and its chat list are non-null, but redraws either way and
     * broadcasts whenever cc is non-null. Example: a cc whose getChats() is null keeps the old
     * buddies on screen, yet BuddiesLoaded is still sent with that cc.
     */
    private void setBuddies(ChatCategories cc)
    {
	if (cc != null && cc.getChats() != null)
	{
	   this.buddies = cc; 
	}
	refreshAdapter();
	if (cc != null)
	{
	    notificationCenter8.sendBroadcast("BuddiesLoaded", "buddies", cc);
	}
    }


    /**
     * setBuddies is reached from load callbacks and receivers, and adapter changes belong on the
     * UI thread; runOnUiThread runs at once when already on that thread and posts otherwise. The
     * runnable reads buddies when it runs, not when it is posted.
     */
    private void refreshAdapter()
    {
	runOnUiThread(new Runnable()
	{
	    @Override
	    public void run()
	    {
		adapter.setBuddyRequests(buddies);
		adapter.notifyDataSetChanged();
	    }
	});
    }
    

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id)
    {
	if (ssoController.isLoggedIn())
	{
	    // Maps the flat row index to a section and an index inside that section. Example: a
	    // position with section 1 and index 2 selects the third pending entry.
	    ListPosition pos = adapter.getPosition(index);
	    int sectionIndex = pos.index;
	    int sectionType = pos.section;
	    // Stays null for an unknown section number or for a section whose has check is false, so
	    // no detail opens.
	    Opponent opponent = null;
	    // section kinds: 0 flagged, 1 pending, 2 archived, 3 removed
	    switch (sectionType)
	    {
	        case 0:
	    		if (buddies.hasFlagged())
	    		{
	    		    opponent = buddies.getFlagged(sectionIndex);
	    		}	    		
	    		break;
	        case 1:
	    		if (buddies.hasPending())
	    		{
	    		    opponent = buddies.getPending(sectionIndex);
	    		}
	    		break;
	        case 2:
	    		if (buddies.hasArchived())
	    		{
	    		    opponent = buddies.getArchived(sectionIndex);
	    		}
	    		break;
	        case 3:
	    		if (buddies.hasRemoved())
	    		{
	    		    opponent = buddies.getRemoved(sectionIndex);
	    		}
	    }
    	    if (opponent != null)
	    {
	        openBuddyDetail(opponent);
	    }
	}
    }


    /**
     * Opens BuddyActivity for the tapped entry, passing the entry and its profile as extras and
     * asking the subclass to draw the title bar.
     */
    private void openBuddyDetail(Opponent opponent)
    {
        Intent intent = new Intent();
        intent.setClass(this, BuddyActivity.class);
        intent.putExtra("readOnly", true); // view only
        intent.putExtra("buddy", opponent);
        intent.putExtra("userX", opponent.getProfile());
        intent.putExtra("titlebarBySubclass", true);
        startActivity(intent);
    }
}
