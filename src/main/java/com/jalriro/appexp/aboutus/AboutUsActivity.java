/*
 * Shows a pull-to-refresh list of apps whose rows open either the account screen or an app detail
 * screen. onCreate builds the list and its adapter. onResume, a pull, onRefreshRequested and a
 * positive dialog answer all go through loadData, which registers a callback on the injected
 * controller, shows any cached data at once and starts a load. Results replace appList and reach
 * the adapter on the UI thread, and a failure shows a message only when no app data is held.
 * onItemClick maps a row to an app, stores it in appX and starts AppViewActivity.
 */
package com.jalriro.appexp.aboutus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalriro.appexp.aboutapp.AppViewActivity;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.user.account.AccountActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AboutAppsAdapter;
import unnamed.AboutAppsResponse;
import unnamed.AboutUsRequest;
import unnamed.AboutUsView;
import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TrackerApi;
import unnamed.VersionChecker;

public class AboutUsActivity extends JalriroLifecycleDispatchActivityWithAds 
					implements AdapterView.OnItemClickListener, DialogCallback{
	
	@Inject
	LoginSession ssoController = null;
	
	@Inject
	VersionChecker versioning = null;
	
	@Inject
	TrackerApi tracker = null;
	
	@Inject
	AboutUsView controller = null;
	
	@Inject
	AppX appX = null;
	
	protected AboutAppsResponse appList = null;;
	private PtrFrameLayout ptrFrame = null;

	private ExpandableStickyListHeadersListView listView = null;
	private AboutAppsAdapter adapter = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(AppResources.LayoutRes.aboutus);
		
		appList = new AboutAppsResponse();
		
		this.listView = (ExpandableStickyListHeadersListView) findViewById(AppResources.IdRes.list);
		// The adapter receives ssoController and versioning here, so both must already be injected
		// when onCreate runs.
		this.adapter = new AboutAppsAdapter(this, ssoController, versioning);
		
		this.listView.setAdapter(adapter);
		
		this.listView.setOnItemClickListener(this);
		
		initRefresh();
	}
	
	private void initRefresh(){
		
		ptrFrame = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);	
				
		PullToRefreshHelper.setup(this, listView, ptrFrame, new RefreshListener(){

			@Override
			public void onRefresh() {
				loadData();
			}
		});
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		this.tracker.trackPage("AboutUs");
		
		this.setTitle(getString(AppResources.StringRes.more));
		
		loadData();
	}
	
	public void onPageSelected(int position) {
	}
	
	public void onRefreshRequested(int type) {
		loadData();
	}
	

	@Override
	public void onDialogResult(String type, boolean yes){
		if(yes){
			loadData();
		}
	}
	
	@Override
	public void onDialogEvent(String arg0) {
	}
	
	private void loadData(){
		// A new callback is added on every call; the result path detaches it and the error path
		// releases it.
		controller.addCallback(new AbstractLoadCallback<AboutUsRequest, AboutAppsResponse>() {
			@Override
			public void onResult(AboutUsRequest req, AboutAppsResponse data) {
				super.detach(controller);
				LoadingDialog.hideLoading();
				setAppList(data);
			}
			@Override
			public void onError(AboutUsRequest req, NetError error) {
				super.release(controller);
				LoadingDialog.hideLoading();
				onLoadFinished();
				
				// When data is already shown, a failed reload stays silent; the dialog's retry
				// option follows error.isTransient(), and a yes answer reaches onDialogResult and
				// reloads.
				if( appList == null || !appList.hasAppIdentifier()  ){
					DialogHelper.showMessage(AboutUsActivity.this, getString(AppResources.StringRes.Load_Fail), localize(error), true, error.isTransient(), AboutUsActivity.this);
				}
			}
		});
		
		// Data cached from an earlier load is shown before the dialog and the request, so a reload
		// does not leave the list blank.
		AboutAppsResponse data = controller.getData();
		if( data != null ){
			setAppList( data );
		}
		
		LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
		controller.load();
	}
	
	private void onLoadFinished(){
		refreshAdapter();
	}
	
	private void setAppList(AboutAppsResponse data){
		
		if( data != null ){
			this.appList = data;
			refreshAdapter();
		}
	}
	
	private void refreshAdapter(){
		// Load callbacks call this too, so the adapter update is run on the UI thread whatever
		// thread calls in.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.setAboutData(appList);
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int row, long arg3) {
		
		if( row == 1 ){
			Intent intent = new Intent();
			intent.setClass(this, AccountActivity.class);
			this.startActivity(intent);
			return;
		}
		
		// rows before this index are fixed header entries
		int gRow = 3;
		if( row < gRow ){
			return;
		}
		
		// With newer apps present, row 3 is the last newer app and row 5 gives index 2, then 1, so
		// getMoreApps().get(1); without them, row 5 reads getMoreApps().get(2).
		int index = row - gRow;
		boolean valid = false;

		if( index == 0 ){
			if( appList.hasNewerApps() ){
				App app = appList.getLastNewerApp();
				appX.setAppX(app);
				valid = true;
			}else if( appList.hasMoreApps() ){
				App app = (App)appList.getMoreApps().get(0);
				appX.setAppX(app);
				valid = true;
			}
		}else{
			if( appList.hasNewerApps() ){
				index --;
			}
			
			// An index past the end of getMoreApps() leaves valid false, so no screen opens.
			if( index < appList.getMoreApps().size() ){
				App app = (App)appList.getMoreApps().get(index);
				appX.setAppX(app);
				valid = true;
			}
		}
		
		if( valid ){
			Intent intent = new Intent();
			intent.setClass(this, AppViewActivity.class);
			this.startActivity(intent);
		}
		
	}
}
