/*
 * Shows the current user's chat groups and opens a chat screen for the tapped group. onCreate
 * seeds the list from an optional buddies intent extra. After that, each resume, refresh button,
 * pull-to-refresh or confirmed retry dialog runs loadGroups. loadGroups shows the cached list at
 * once, then starts a fresh load whose callback either refreshes the adapter or shows an error.
 * Every path writes to the shared groupList, which the adapter reads both for its rows and for its
 * empty placeholder.
 */
package com.jalriro.circle.groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.appchat.AppchatActivityX;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.BuddyListApi;
import unnamed.BuddyListParams;
import unnamed.ChatCategories;
import unnamed.ChatHeaderViews;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ItemList;
import unnamed.ItemRefExtra;
import unnamed.LabeledValue;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public class GroupsActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements OnItemClickListener, DialogCallback {

	/**
	 * appX is read in onCreate and the others from onResume on, so injection must have filled
	 * these by then or those calls throw.
	 */
	@Inject AppX appX = null;
	@Inject LoginSession ssoController = null;
	@Inject TrackerApi tracker = null;
	@Inject BuddyListApi buddiesController = null;
	
	/**
	 * Backing data for groupAdapter: its items list is handed to the adapter in onCreate and later
	 * updated through setItems.
	 */
	private ItemList groupList = null;
	private ListView listView = null;
	private GroupAdapter groupAdapter = null;
	
	private PtrFrameLayout refreshFrame = null;
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.groups);
        
        String groups = getString(AppResources.string.groups);
        setupTitlebar(appX.getApp().getName() + " " + groups, AppResources.string.done_left, AppResources.string.Refresh);
        
        groupList = new ItemList();
        // The extra is optional; a missing, null or entry-less value leaves the list empty, so the
        // adapter shows the placeholder row.
        if(getIntent().hasExtra("buddies")) {
        	 ChatCategories buds = (ChatCategories)getIntent().getExtras().get("buddies");
        	 if(buds != null && buds.hasEntries()) {
        		 groupList.setItems(buds.getEntries());
        	 }
        }
        
        listView = (ListView)findViewById(android.R.id.list);
        groupAdapter = new GroupAdapter(this, AppResources.layout.group_item, groupList.getItems());
        listView.setAdapter(groupAdapter);
        listView.setOnItemClickListener(this);
        
        // Wires pull-to-refresh to loadGroups.
        setupPullToRefresh();
      } // onCreate
	
	private void setupPullToRefresh() {
		refreshFrame = (PtrFrameLayout)findViewById(AppResources.id.ptr_frame);
		PullToRefreshHelper.setup(this, listView, refreshFrame, new RefreshListener() {
			@Override
			public void onRefresh() {
				loadGroups();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume, not just the first, so returning from a chat screen reloads the
		// groups.
		tracker.trackPage("Groups");
    	
    	loadGroups();
	} // onResume
	
	@Override
	public void onLeftButtonClick(int buttonId) {
		finish();
	} // onLeftButtonClick
	
	@Override
	public void onRightButtonClick(int buttonId) {
		loadGroups();
	} // onRightButtonClick
	
	//DialogCallback:
	@Override
	public void onDialogEvent(String name) {
	}

	@Override
	public void onDialogResult(String name, boolean leftBtnClicked) {
		// Only the left button retries; any other answer leaves the list as it is.
		if(leftBtnClicked) {
			loadGroups();
		}
	}
	
	private void loadGroups() {
		   // A new callback is built and registered on every call. On a result it detaches from
		   // buddiesController; on an error it releases. Both paths hide the loading dialog.
		   AbstractLoadCallback<BuddyListParams, ChatCategories> buddiesCallback = new AbstractLoadCallback<BuddyListParams, ChatCategories>() {
	        	@Override
	        	public void onResult(BuddyListParams request, ChatCategories buddies) {
	        		super.detach(buddiesController);
	        		
	        		LoadingDialog.hideLoading();
	        		updateGroups(buddies);
	        	}
	        	
	        	@Override
	        	public void onError(BuddyListParams request, NetError error) {
	        		super.release(buddiesController);
	        		
	        		LoadingDialog.hideLoading();
	    			// Transient errors pass true as the finish flag to the message dialog, which
	    			// comes back here through onDialogResult.
	    			boolean finish = error.isTransient();
	    			DialogHelper.showMessage(GroupsActivity.this, getString(AppResources.string.Load_Fail), localize(error), true, finish, GroupsActivity.this);
	        	}
	        };
	        
	        buddiesController.addCallback(buddiesCallback);
	        
	        // show the cached list while the fresh one loads
	        String userId = ssoController.getUserId();
	        // May be null when nothing is cached for this user; the load below runs either way.
	        ChatCategories buds = buddiesController.getBuddyList(userId);
	        if(buds != null) {
	        	updateGroups(buds);
	        }
	        
			LoadingDialog.showLoading(GroupsActivity.this, getString(AppResources.string.Load));
			buddiesController.load(userId);
	}
	
	private void updateGroups(ChatCategories buddies) {
		// Null or empty results are ignored, so an empty reload keeps the rows already shown.
		if(buddies != null && buddies.hasEntries()) {
			groupList.setItems(buddies.getEntries());
			notifyAdapterChanged();
		}
	}
	
	private void notifyAdapterChanged() {
		// Posts the notify to the UI thread, whichever thread the load callback runs on.
		runOnUiThread(new Runnable() {
			public void run() {
				groupAdapter.notifyDataSetChanged();
			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Guards the placeholder row: with no items the list still has one row, and tapping it
		// does nothing.
		if(groupList != null && groupList.hasItems()) {
			ItemRefExtra item = groupList.getItem(position);
			LabeledValue value = new LabeledValue(item.getIdentifier(), item.getName());
			
			Intent intent = new Intent();
			intent.setClass(this, getChatActivityClass());
			// The chat screen gets a LabeledValue built from the group's identifier and name, plus
			// the group item itself; enablePlus is always false here.
			intent.putExtra("buddyX", value);
			intent.putExtra("appObjectX", item);
			intent.putExtra("enablePlus", false);
			startActivity(intent);
		}
	} // onItemClick
	
	/**
	 * Subclasses can override this to open a different chat activity for the tapped group.
	 */
	protected Class getChatActivityClass() {
		return AppchatActivityX.class;
	}
	
	//------------------------------------------------------------------------//
	class GroupAdapter extends ArrayAdapter<ItemRefExtra> {
	    
	    public GroupAdapter(Context context, int textViewResourceId, List<ItemRefExtra> objects) {
	        super(context, textViewResourceId, objects);
	    }
	    
	    /**
	     * Returns 1 when there are no groups, so a single placeholder row can be drawn. For
	     * example, an empty list gives a count of 1, and getView(0) returns the empty view.
	     */
	    public int getCount() {    	
	    	return groupList.hasItems() ? super.getCount() : 1;
	    }

		@Override
		public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
			if(position == 0 && !groupList.hasItems()) {
				return getEmptyView(position, convertView, parent, getString(AppResources.string.groups_none));
			} else {
				return getGroupView(position, convertView, parent);
			}
		} // getView
		
		private View getGroupView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ChatHeaderViews holder = null;
			
			// A recycled view is reused only when it carries a ChatHeaderViews tag, so the
			// placeholder cell is never reused as a group row.
			if(convertView != null && convertView.getTag() instanceof ChatHeaderViews) {
				holder = (ChatHeaderViews)convertView.getTag();
				view = convertView;
			} else {
				LayoutInflater inflater = getLayoutInflater();
				view = inflater.inflate(AppResources.layout.group_item, parent, false);
				
				holder = new ChatHeaderViews();
				holder.setSenderAndTimeView((TextView)view.findViewById(AppResources.id.itemTxt));
				holder.setHeaderView((FetchableImageView)view.findViewById(AppResources.id.itemIcon));
				view.setTag(holder);
			}

			ItemRefExtra item = groupList.getItem(position);
			holder.getSenderAndTimeView().setText(item.getName());
			
			// Every row gets the same fixed chat drawable; no per-group image is loaded.
			holder.getHeaderView().setImage(null, getResources().getDrawable(AppResources.drawable.chat25));
		    
			return view;
		} // getGroupView
		
		private View getEmptyView(int position, View convertView, ViewGroup parent, String emptyText) {
			View view = null;
			
			if(convertView != null && convertView.getTag() instanceof PromptCellHolder) {
				view = convertView;
			} else {
				view = (new PromptWhiteCell(getLayoutInflater(), parent)).getView();
			}
			
			// Both branches must leave a PromptCellHolder in the view tag, or this cast fails.
			PromptCellHolder holder = (PromptCellHolder)view.getTag();
			holder.text.setText(emptyText);
			return view;
		} // getEmptyView
		
	} // GroupAdapter inner class
	//------------------------------------------------------------------------//

} // GroupsActivity
