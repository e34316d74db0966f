/*
 * Shows an account menu as a list whose rows depend on login state. Signed-in users get profile,
 * security, pictures, badges, name, password, signature, e-mail and logout rows. Signed-out users
 * get login, e-mail login and reminder rows, and, depending on settings and session, register,
 * resend and device e-mail rows. onResume rebuilds the rows through refreshMenu, and onItemClick
 * routes a tap by comparing the row's label with the same localized strings used to build it, then
 * starts the matching activity. While login is enforced and no one is signed in, Back is ignored.
 * Sign-out goes through the injected logout callback and refreshes the menu when it succeeds.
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
import com.jalriro.appexp.vo.AppX;
import com.jalriro.user.badges.BadgesActivity;
import com.jalriro.user.deviceemail.DeviceEmailActivity;
import com.jalriro.user.login.LoginActivity;
import com.jalriro.user.pics.PicsActivityX;
import com.jalriro.user.profile.ProfileEmailActivity;
import com.jalriro.user.profile.ProfileNameActivity;
import com.jalriro.user.profile.ProfilePasswordActivity;
import com.jalriro.user.profile.ProfileSecurityActivity;
import com.jalriro.user.profile.ProfileSignatureActivity;
import com.jalriro.user.register.RegisterActivity;
import com.jalriro.user.reminder.ReminderActivity;
import com.jalriro.user.resend.ResendActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogHelper;
import unnamed.ImageTextHolder;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.LogoutCallback;
import unnamed.LogoutRequest;
import unnamed.LogoutResult;
import unnamed.NetError;
import unnamed.PlayerRecord;
import unnamed.SessionHolder;
import unnamed.ShareOption;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 * the activity to allow user to access account menu,
 * including profile, pictures, reminder, register,
 * sign in, resend and sign out.
 * 
 *
 */
public class AccountActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements AdapterView.OnItemClickListener {

	/**
	 * Used as the tag for every debug log line written by this class.
	 */
	public static final String TAG = AccountActivity.class.getName();
	
	/**
	 * Assigned by AccountActivity$$InjectAdapter after construction, not by this class; the null
	 * initializers are what the fields hold until injection runs.
	 */
	@Inject
	LoginSession ssoController = null;
	@Inject
	TrackerApi tracker = null;
	@Inject
	LogoutCallback logoutController = null;
	@Inject
	AppX app = null;
	@Inject
	Logger logger = null;
	@Inject
	LoginSettings jalriroPrefs = null;
	
	/**
	 * Backing list shared by AccountAdapter and onItemClick: the adapter renders it by position
	 * and onItemClick indexes into it, so both see rows in the order buildMenuItems adds them.
	 */
	private List<ShareOption> menuItems = null;
	private ListView listView = null;
	private AccountAdapter adapter = null;
	
	/**
	 * True only when nobody is signed in and the settings enforce login; for example, signed out
	 * with enforcement on gives true, while signed in gives false whatever the setting.
	 */
	private boolean isLoginRequired() {
		return !ssoController.isLoggedIn() && jalriroPrefs.isLoginEnforced();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.account);

		listView = (ListView) findViewById(android.R.id.list);

		menuItems = new ArrayList<ShareOption>();
		// The adapter is built on menuItems itself, so buildMenuItems only has to clear and refill
		// that list and then notify, without creating a new adapter.
		adapter = new AccountAdapter(this, AppResources.layout.account, menuItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        
        // Whether the titlebar gets the done_left label is decided here and again in refreshMenu,
        // since login state can change while another screen is in front.
        if (isLoginRequired()) {
        	setupTitlebarRes(AppResources.string.account, 0, 0);
        } else {
        	setupTitlebarRes(AppResources.string.account, AppResources.string.done_left, 0);
        }        
	}
	
	@Override
	public void onBackPressed() {
		// Back is swallowed while login is required, so the activity stays until the login state
		// changes.
		if (isLoginRequired()) {
			// don't back, must login
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		tracker.trackPage("Account");
		// Runs on every resume, including returns from the login, profile and logout screens, so
		// rows and titlebar follow the current login state.
		refreshMenu();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	// done
	@Override
	public void onLeftButtonClick(int requestCode) {
		finish();
	}
	
	@Override
	public void onRightButtonClick(int requestCode) {
	}

	/**
	 * Recomputes the titlebar and the rows from the current session; called from onResume and,
	 * after a successful logout, on the UI thread.
	 */
	private void refreshMenu() {
		if (isLoginRequired()) {
			updateTitlebar(AppResources.string.account, 0, 0);
        } else {
        	updateTitlebar(AppResources.string.account, AppResources.string.done_left, 0);
        }
		buildMenuItems();
	}

	private void buildMenuItems() {
		// Clearing first means each call rebuilds the full list instead of appending to the
		// previous rows.
		menuItems.clear();
		
		if (ssoController.isLoggedIn()) {
			
			final PlayerRecord user = ssoController.getCurrentUser();
			// The pictures row caption prefers the avatar URL and falls back to the picture URL
			// when the avatar is blank or null.
			String caption1 = user.getProfile().getAvatarUrl();
			if (!TextUtils.isNotBlank(caption1)) {
				caption1 = user.getProfile().getPictureUrl();
			}
			// The badges row shows the badge URL from the session stats, or none when the session
			// holder or its stats are absent, as in UserActivity.
			SessionHolder session = user.getSessionHolder();
			String caption2 = session != null && session.getStats() != null ? session.getStats().getBadge() : null;
			
			// LOG IN
			menuItems.add(new ShareOption(getString(AppResources.string.profile), getResources().getDrawable(AppResources.drawable.person)));
			menuItems.add(new ShareOption(getString(AppResources.string.profile_security), getResources().getDrawable(AppResources.drawable.lock32)));
			menuItems.add(new ShareOption(getString(AppResources.string.pictures), getResources().getDrawable(AppResources.drawable.camera2), caption1));
			menuItems.add(new ShareOption(getString(AppResources.string.badges), getResources().getDrawable(AppResources.drawable.person), caption2));
			menuItems.add(new ShareOption(getString(AppResources.string.profile_name), getResources().getDrawable(AppResources.drawable.write)));
			menuItems.add(new ShareOption(getString(AppResources.string.profile_password), getResources().getDrawable(AppResources.drawable.lock32)));
			menuItems.add(new ShareOption(getString(AppResources.string.profile_signature), getResources().getDrawable(AppResources.drawable.write)));
			menuItems.add(new ShareOption(getString(AppResources.string.profile_email), getResources().getDrawable(AppResources.drawable.email32)));
			// onItemClick matches on these labels, so each label added here needs a branch there
			// using the same string resource.
			menuItems.add(new ShareOption(getString(AppResources.string.logout), getResources().getDrawable(AppResources.drawable.person)));

		} else {
			
			// NO LOG IN
			menuItems.add(new ShareOption(getString(AppResources.string.login), getResources().getDrawable(AppResources.drawable.person)));
			menuItems.add(new ShareOption(getString(AppResources.string.LoginByEmail), getResources().getDrawable(AppResources.drawable.person)));
			menuItems.add(new ShareOption(getString(AppResources.string.reminder), getResources().getDrawable(AppResources.drawable.email32)));
			// Register needs isAccessAllowed, and resend needs that and the app config setting
			// too, so resend never appears without register.
			boolean noFirewall = jalriroPrefs.isAccessAllowed();
			if (noFirewall) {
				menuItems.add(new ShareOption(getString(AppResources.string.register), getResources().getDrawable(AppResources.drawable.person)));
			}
			if (noFirewall && app.getApp().getConfig().getSettings().isEnabled()) {
				menuItems.add(new ShareOption(getString(AppResources.string.resend), getResources().getDrawable(AppResources.drawable.email32)));
			}
			if (ssoController.hasProfile()) {
				menuItems.add(new ShareOption(getString(AppResources.string.device_email), getResources().getDrawable(AppResources.drawable.email32)));
			}
			
		}
		// Without this notification the ListView keeps drawing the previous rows even though the
		// backing list has changed.
		adapter.notifyDataSetChanged();
	}
	
	@Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
		// arg2 indexes menuItems directly because onCreate adds no header view to this list.
		ShareOption item = menuItems.get(arg2);

		// Login state is read again at click time. If it changed since the last rebuild, the
		// tapped label may match no branch and the tap does nothing.
		if (ssoController.isLoggedIn()) {
			
			if (item.getName().equals(getString(AppResources.string.profile))) {
				openUserProfile();
			} else if (item.getName().equals(getString(AppResources.string.profile_security))) {
				openSecurity();
			} else if (item.getName().equals(getString(AppResources.string.pictures))) {
				openPics();
			} else if (item.getName().equals(getString(AppResources.string.badges))) {
				openBadges();
			} else if (item.getName().equals(getString(AppResources.string.profile_name))) {
				openProfileName();
			} else if (item.getName().equals(getString(AppResources.string.profile_password))) {
				openProfilePassword();
			} else if (item.getName().equals(getString(AppResources.string.profile_signature))) {
				openProfileSignature(); 
			} else if (item.getName().equals(getString(AppResources.string.profile_email))) {
				openProfileEmail();
			} else if (item.getName().equals(getString(AppResources.string.logout))) {
				signOut();
			}
			
		} else {
			
			if (item.getName().equals(getString(AppResources.string.login))) {
				openLogin();
			} else if (item.getName().equals(getString(AppResources.string.LoginByEmail))) {
				openLoginByEmail();
			} else if (item.getName().equals(getString(AppResources.string.reminder))) {
				openReminder();
			} else if (item.getName().equals(getString(AppResources.string.register))) {
				openRegister(); 
			} else if (item.getName().equals(getString(AppResources.string.resend))) {
				openResend();
			} else if (item.getName().equals(getString(AppResources.string.device_email))) {
				openDeviceEmail();
			}
			
		}
		
	}
	
	public void openLogin() {
		logger.logDebug(TAG, "sign in ...");
		Intent i = new Intent(this, LoginActivity.class);
		startActivity(i);
	}

	public void openLoginByEmail() {
		logger.logDebug(TAG, "sign in by email ...");
		Intent i = new Intent(this, LoginActivity.class);
		// The byEmail extra set to true is the only difference from openLogin.
		i.putExtra("byEmail", true);
		startActivity(i);
	}

	public void openReminder() {
		logger.logDebug(TAG, "reminder ...");
		Intent i = new Intent(this, ReminderActivity.class);
		startActivity(i);
	}

	public void openRegister() {
		logger.logDebug(TAG, "register ...");
		Intent i = new Intent(this, RegisterActivity.class);
		startActivity(i);
	}

	public void openResend() {
		logger.logDebug(TAG, "resend ...");
		Intent i = new Intent(this, ResendActivity.class);
		startActivity(i);
	}
	
	public void openDeviceEmail() {
		logger.logDebug(TAG, "go to DeviceEmail ...");
		// Sends the device account's email to the next screen; the row exists only when
		// hasProfile() is true.
		String email = ssoController.getProfile().getPlayer().getEmail();
		Intent i = new Intent(this, DeviceEmailActivity.class);
		i.putExtra("email", email);
		startActivity(i);
	}
	
	public void openUserProfile() {
		logger.logDebug(TAG, "go to User ...");
		PlayerRecord user = ssoController.getCurrentUser();
		Intent i = new Intent(this, UserActivity.class);
		// The user object itself travels in the extras, so it must be Serializable or Parcelable
		// for the intent to carry it; UserActivity reads it back from userX.
		i.putExtra("userX", user);
		// With readOnly false, UserActivity lists only its activities row, because it adds
		// pictures and badges rows only when readOnly is true.
		i.putExtra("readOnly", false);
		startActivity(i);
	}

	public void openSecurity() {
		logger.logDebug(TAG, "go to Security ...");
		Intent i = new Intent(this, ProfileSecurityActivity.class);
		startActivity(i);
	}

	public void openPics() {
		logger.logDebug(TAG, "go to Pics ...");
		Intent i = new Intent(this, PicsActivityX.class);
		i.putExtra("readOnly", false);
		startActivity(i);
	}

	public void openBadges() {
		logger.logDebug(TAG, "go to Badges ...");
		Intent i = new Intent(this, BadgesActivity.class);
		i.putExtra("readOnly", false);
		startActivity(i);
	}

	public void openProfileName() {
		logger.logDebug(TAG, "go to ProfileName ...");
		String name = ssoController.getCurrentUser().getProfile().getName();
		Intent i = new Intent(this, ProfileNameActivity.class);
		i.putExtra("oldName", name);
		startActivity(i);
	}

	public void openProfilePassword() {
		logger.logDebug(TAG, "go to ProfilePassword ...");
		Intent i = new Intent(this, ProfilePasswordActivity.class);
		startActivity(i);
	}

	public void openProfileSignature() {
		logger.logDebug(TAG, "go to ProfileSignature ...");
		// Sends the profile's country value under the oldSignature key; UserActivity likewise
		// shows getCountry in its signature field.
		String sinature = ssoController.getCurrentUser().getProfile().getCountry();
		Intent i = new Intent(this, ProfileSignatureActivity.class);
		i.putExtra("oldSignature", sinature);
		startActivity(i);
	}

	public void openProfileEmail() {
		logger.logDebug(TAG, "go to ProfileEmail ...");
		Intent i = new Intent(this, ProfileEmailActivity.class);
		startActivity(i);
	}

	public void signOut() {
		logger.logDebug(TAG, "sign out ...");
		// The loading dialog is shown before the callback is added and logout starts; both
		// callback paths hide it again.
		LoadingDialog.showLoading(this, getString(AppResources.string.Load));

		LogoutCallback controller = logoutController;
		// Adding the callback before controller.logout() means a result delivered during that call
		// still reaches it.
		controller.addCallback(new AbstractLoadCallback<LogoutRequest, LogoutResult>() {	
			
			@Override
			public void onResult(LogoutRequest req, LogoutResult result) {
				super.detach(controller);
				LoadingDialog.hideLoading();
				// refreshMenu changes the list adapter and titlebar, so it is posted to the UI
				// thread rather than run on the callback's thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
	      	    		refreshMenu();	
					}
				});
			}
			
			@Override
			public void onError(final LogoutRequest req, NetError neterror) {
				super.release(controller);
				LoadingDialog.hideLoading();
				// Only a non-transient error triggers refreshSession; in both cases the
				// logout_failed message with the localized error is shown afterwards.
				if (!neterror.isTransient()) {
					ssoController.refreshSession(); 
				}
				String title = getString(AppResources.string.logout_failed);
				String message = localize(neterror);
				DialogHelper.showMessage(AccountActivity.this, title, message, true);
			}
		});
		
		controller.logout();
	}

	/**
	 * Non-static inner class, so it reads menuItems and the activity's layout inflater directly.
	 * Each row keeps its views in an ImageTextHolder stored as the view's tag.
	 */
	class AccountAdapter extends ArrayAdapter<ShareOption> {
		
		public AccountAdapter(Context context, int textViewResourceId, List<ShareOption> objects) {
	        super(context, textViewResourceId, objects);
	    }
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageTextHolder holder = null; 
			// A null convertView means no recycled row is available, so one is inflated and its
			// views are looked up once and cached in the tag. Recycled rows take the cached holder
			// back without new lookups.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(AppResources.layout.account_item, parent, false);
				holder = new ImageTextHolder();
				holder.setTextView((TextView) convertView.findViewById(AppResources.id.itemTxt));
				holder.setImage((FetchableImageView) convertView.findViewById(AppResources.id.itemIcon));
				convertView.setTag(holder);
			} else {
				holder = (ImageTextHolder) convertView.getTag();
			}
			
			// Reads the activity's menuItems rather than getItem; both refer to the same list,
			// because the adapter was built on it.
			ShareOption item = menuItems.get(position);
			holder.getTextView().setText(item.getName());
			
			FetchableImageView icon = holder.getImage();
			// Rows with a URL pass both the URL and the drawable to FetchableImageView, and the
			// others get the drawable directly. Both branches set an image, so a recycled row
			// never keeps the previous row's icon.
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
