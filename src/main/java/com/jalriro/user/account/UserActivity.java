/*
 * Shows one user's profile: a header of profile and stats text, and a list whose rows open that
 * user's activities and, in read-only mode, pictures and badges. The user arrives in the userX
 * extra and is reloaded through the info callback on every resume, pull-to-refresh and Refresh
 * button. Each result replaces user and redraws the header and rows on the UI thread. The extras
 * readOnly and titlebarBySubclass decide which rows appear and whether this class sets up the
 * titlebar.
 */
package com.jalriro.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.user.activity.ActivitiesActivity;
import com.jalriro.user.badges.BadgesActivity;
import com.jalriro.user.pics.PicsActivityX;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ImageTextHolder;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.NetError;
import unnamed.PlayerRecord;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.SessionHolder;
import unnamed.ShareOption;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import unnamed.UserInfoCallback;
import unnamed.UserInfoRequest;
import unnamed.UserInfoResult;

/**
 * the activity to show user's profile
 * and links to show user's activities, pics and badges
 * 
 *
 */
public class UserActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements AdapterView.OnItemClickListener {

	public static final String TAG = UserActivity.class.getName();
	
	@Inject
	TrackerApi tracker = null;
	@Inject
	UserInfoCallback infoController = null; 
	@Inject
	Logger logger = null;
	
	/**
	 * Set from the userX extra; the titlebar, header, menu and loadUser all read its profile
	 * without a null check, so callers must pass userX.
	 */
	protected PlayerRecord user = null;
	/**
	 * Defaults to true when the extra is absent; true adds pictures and badges rows, and the value
	 * is forwarded to those two screens.
	 */
	private boolean readOnly = true;
	/**
	 * When a subclass passes true, onCreate skips setupTitlebar and leaves the titlebar to it.
	 */
	private boolean titlebarBySubclass = false;
	private List<ShareOption> menuItems = null;
	private ListView listView = null;
	private UserAdapter adapter = null;
	private PtrFrameLayout refreshLayout = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.user);
		
		if (getIntent().hasExtra("userX")) {
	        user = (PlayerRecord) getIntent().getExtras().get("userX");
		}
		if (getIntent().hasExtra("readOnly")) {
	        readOnly = getIntent().getExtras().getBoolean("readOnly");
		}
		if (getIntent().hasExtra("titlebarBySubclass")) {
			titlebarBySubclass = getIntent().getExtras().getBoolean("titlebarBySubclass");
		}
		
		if (!titlebarBySubclass) {
			setupTitlebar(user.getProfile().getUserId(), AppResources.string.done_left, AppResources.string.Refresh);
		}

		listView = (ListView) findViewById(android.R.id.list);
		
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(AppResources.layout.user_list_header, listView, false);
		// Added before setAdapter, as older Android ListView versions require for headers;
		// isSelectable false keeps the header from responding to taps.
		listView.addHeaderView(header, null, false);

		menuItems = new ArrayList<ShareOption>();
		// Built on menuItems itself, so buildMenuItems only changes the list and then notifies the
		// adapter.
		adapter = new UserAdapter(this, AppResources.layout.account, menuItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        
        setupRefresh();
	}
	
	// refresh
	
	private void setupRefresh() {
		refreshLayout = (PtrFrameLayout) findViewById(AppResources.id.ptr_frame);
		// A pull starts the same loadUser used by onResume and the Refresh button.
		PullToRefreshHelper.setup(this, refreshLayout, new RefreshListener() {
			@Override
			public void onRefresh() {
				loadUser();				
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		tracker.trackPage("User");
        // The header and rows are first drawn from the user already held, then drawn again when
        // loadUser's result arrives.
        showUserHeader();
        buildMenuItems();
		loadUser();	// load the latest user info
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onLeftButtonClick(int requestCode) {
		finish();
	}
	
	@Override
	public void onRightButtonClick(int requestCode) {
		loadUser();
	}
	
	// load user
	private void loadUser() {
		final UserInfoCallback controller = infoController;
		// Each call adds a new callback to the shared controller before sending the request.
		controller.addCallback(new AbstractLoadCallback<UserInfoRequest, UserInfoResult>() {
			@Override
			public void onResult(UserInfoRequest req, UserInfoResult userInfoResult) {
				super.detach(controller);
				LoadingDialog.hideLoading();
				onUserLoaded(userInfoResult);
			}

			@Override
			public void onError(UserInfoRequest req, NetError err) {
				super.release(controller); 
				LoadingDialog.hideLoading();
				// err.isTransient() is passed to the dialog as its active flag; when the dialog
				// reports isRetry, loadUser runs again from the start.
				boolean active = err.isTransient();
				String title = getString(AppResources.string.Load_Fail);
				String message = localize(err);
				DialogHelper.showMessage(UserActivity.this, title, message, true, active, new DialogCallback() {
					@Override
					public void onDialogResult(String code, boolean isRetry) {
						if (isRetry) loadUser();
					}
					@Override
					public void onDialogEvent(String text) {}
				});
			}
		});
		// Shown after the callback is added but before the request, and hidden on both the result
		// and error paths.
		LoadingDialog.showLoading(this, getString(AppResources.string.Load));
		// Requests by the held user's id, so a reload always fetches the same user.
		controller.requestInfo(user.getProfile().getUserId());
	}
	
	protected void onUserLoaded(final UserInfoResult userInfoResult) { 
		// keep the e-mail already known for this user
		userInfoResult.getUser().getProfile().setEmail(user.getProfile().getEmail());
		user = userInfoResult.getUser();
		// show
		UserActivity.this.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		        showUserHeader();
		        buildMenuItems();
		    }
		});		
	}

	private void showUserHeader() {
		((TextView)findViewById(AppResources.id.userSince)).setText(TextUtils.stripTime(user.getProfile().getCity()));
		// Level and points are blank when the session holder or its stats are absent; points
		// become text by concatenation, for example 42 becomes "42".
		final SessionHolder session = user.getSessionHolder();
		((TextView)findViewById(AppResources.id.userLevel)).setText(session != null && session.getStats() != null ? session.getStats().getLevel() : "");
		((TextView)findViewById(AppResources.id.userPoints)).setText(session != null && session.getStats() != null ? "" + session.getStats().getPoints() : "");
		TextView textView = (TextView)findViewById(AppResources.id.userSignature);
		String text = user.getProfile().getCountry();
		// Blank or null profile text is shown as an empty string.
		textView.setText(TextUtils.isNotBlank(text) ? text : "");
		textView = (TextView)findViewById(AppResources.id.userEmail);
		text = user.getProfile().getEmail();
		textView.setText(TextUtils.isNotBlank(text) ? text : "");
	}
	
	private void buildMenuItems() {
		// Rebuilt from scratch each time: always the activities row, plus pictures and badges only
		// when readOnly. The pictures caption prefers the avatar URL and falls back to the picture
		// URL.
		menuItems.clear();
			menuItems.add(new ShareOption(getString(AppResources.string.activities), getResources().getDrawable(AppResources.drawable.activities23)));
			if (readOnly) {
				String caption1 = user.getProfile().getAvatarUrl();
				if (!TextUtils.isNotBlank(caption1)) {
					caption1 = user.getProfile().getPictureUrl();
				}
				String caption2 = (user.getSessionHolder() != null && user.getSessionHolder().getStats() != null)? 
						user.getSessionHolder().getStats().getBadge() : null;
				menuItems.add(new ShareOption(getString(AppResources.string.pictures), getResources().getDrawable(AppResources.drawable.camera2), caption1));			
				menuItems.add(new ShareOption(getString(AppResources.string.badges), getResources().getDrawable(AppResources.drawable.badge2), caption2));
			}
		adapter.notifyDataSetChanged();
	}
	
	@Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
		// the list header takes position 0
		ShareOption item = menuItems.get(arg2 - 1);
		// Labels are compared with the strings used in buildMenuItems, so the two methods must
		// stay in step.
		if (item.getName().equals(getString(AppResources.string.activities))) {
			openActivities();
		} else if (item.getName().equals(getString(AppResources.string.pictures))) {
			openPics();
		} else if (item.getName().equals(getString(AppResources.string.badges))) {
			openBadges();
		}

	}
	
	public void openActivities() {
		logger.logDebug(TAG, "go to Activities ...");
		Intent i = new Intent(this, ActivitiesActivity.class);
		// Every open method passes the shown user's id under userId; pictures and badges also pass
		// readOnly.
		i.putExtra("userId", user.getProfile().getUserId());
		startActivity(i);
	}

	public void openPics() {
		logger.logDebug(TAG, "go to Pics ...");
		Intent i = new Intent(this, PicsActivityX.class);
		i.putExtra("userId", user.getProfile().getUserId());
		i.putExtra("readOnly", readOnly);
		startActivity(i);
	}

	public void openBadges() {
		logger.logDebug(TAG, "go to Badges ...");
		Intent i = new Intent(this, BadgesActivity.class);
		i.putExtra("userId", user.getProfile().getUserId());
		i.putExtra("readOnly", readOnly);
		startActivity(i);
	}

	/**
	 * Same view-holder pattern as AccountActivity's adapter. getView indexes menuItems without the
	 * header offset, because ListView wraps this adapter and passes it adapter positions.
	 */
	class UserAdapter extends ArrayAdapter<ShareOption> {
		
		public UserAdapter(Context context, int textViewResourceId, List<ShareOption> objects) {
	        super(context, textViewResourceId, objects);
	    }
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageTextHolder holder = null; 
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(AppResources.layout.account_item, parent, false);
				holder = new ImageTextHolder();
				holder.setTextView((TextView) convertView.findViewById(AppResources.id.itemTxt));
				holder.setImage((FetchableImageView) convertView.findViewById(AppResources.id.itemIcon));
				convertView.setTag(holder);
			} else {
				holder = (ImageTextHolder) convertView.getTag();
			}
			
			ShareOption item = menuItems.get(position);
			holder.getTextView().setText(item.getName());
			
			FetchableImageView icon = holder.getImage();
			if (item.hasUrl()) {
				icon.setImage(item.getUrl(), item.getIcon());
			} else {
				icon.setImageDrawable(item.getIcon());
				icon.requestLayout();
			}
			
			return convertView;			
		}
	}
	
}
