/*
 * Lists a user's badges in a pull-to-refresh list, showing each badge's required points and image,
 * and, when the screen is editable, a lock icon on locked badges that opens an unlock message. The
 * intent's userId picks the user, and readOnly, true unless the intent says otherwise, decides
 * both whether the service cache is enabled and whether lock icons are shown and clickable.
 * loadBadges runs on each resume, refresh pull, right titlebar button or retried error dialog. It
 * registers a callback, shows any cached list, then starts the asynchronous load whose result
 * replaces the model.
 */
package com.jalriro.user.badges;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources.DrawableRes;
import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
import unnamed.BadgeList;
import unnamed.BadgeService;
import unnamed.BadgeViewHolder;
import unnamed.BadgesQuery;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.GameSettings;
import unnamed.LoadingDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TrackerApi;

public class BadgesActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {

	@Inject LoginSession ssoController = null;
	@Inject TrackerApi tracker = null;
	@Inject BadgeService controller = null;

	private String userId = null;
	/**
	 * Defaults to true, so without a readOnly extra the screen shows no locks and takes no lock
	 * clicks.
	 */
	private boolean readOnly = true;
	private BadgeList model = null;

	private ListView listView = null;
	private BadgeAdapter adapter = null;
	private PtrFrameLayout refreshLayout = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.badges);
		setupTitlebarRes(StringRes.badges, StringRes.done_left, StringRes.Refresh);

		if (getIntent().hasExtra("userId"))
			userId = getIntent().getExtras().getString("userId");

		if (getIntent().hasExtra("readOnly"))
			readOnly = getIntent().getExtras().getBoolean("readOnly");

		model = new BadgeList();

		listView = (ListView) findViewById(android.R.id.list);
		adapter = new BadgeAdapter(this, LayoutRes.badge_item, model.getBadges());
		listView.setAdapter(adapter);

		setupPullToRefresh();
	}

	private void setupPullToRefresh() {
		refreshLayout = (PtrFrameLayout) findViewById(IdRes.ptr_frame);
		PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {
			@Override public void onRefresh() {
				loadBadges();
			}});
	}

	@Override
	public void onResume() {
		super.onResume();
		tracker.trackPage("Badges");
		loadBadges();
	}

	@Override
	public void onLeftButtonClick(int id) {
		finish();
	}

	@Override
	public void onRightButtonClick(int id) {
		loadBadges();
	}

	@Override
	public void onDialogResult(String tag, boolean errorClose) {
		if (errorClose)
			loadBadges();
	}

	@Override
	public void onDialogEvent(String tag) { }


	/* ****
	 * UI binding
	 * ****/

	private void loadBadges() {
		// The cache is switched on only for read-only viewing, so an editable screen queries the
		// service with caching off.
		controller.setCacheEnabled(readOnly);
		// Registered before fetch and load so it is in place when the load reports back; onResult
		// detaches it while onError releases it.
		controller.addCallback(new AbstractLoadCallback<BadgesQuery, BadgeList>(){
			@Override public void onResult(BadgesQuery query, BadgeList result) {
				super.detach(controller);
				LoadingDialog.hideLoading();
				populateList(result);
			}
			@Override public void onError(BadgesQuery query, NetError error) {
				super.release(controller);
				LoadingDialog.hideLoading();
				clearAndNotify();
				DialogHelper.showMessage(BadgesActivity.this, getString(StringRes.Load_Fail), localize(error), true, error.isTransient(), BadgesActivity.this);
			}});

		// Cached badges, if any, are shown before the loading dialog appears; a null result leaves
		// the current rows in place.
		BadgeList list = controller.fetch(userId);
		if (list != null) populateList(list);

		LoadingDialog.showLoading(this, getString(StringRes.Load));
		controller.load(userId);
	}

	private void clearAndNotify() {
		model.clear();
		notifyAdapterChanged();
	}

	private void populateList(BadgeList list) {
		// Null input is ignored so a missing result keeps what is shown; otherwise the model is
		// cleared and refilled, replacing the old rows.
		if (list == null || list.getBadges() == null)
			return;

		model.clear();
		for (GameSettings badge : list.getBadges()) {
			model.addBadge(badge);

		}
		notifyAdapterChanged();
	}

	private void notifyAdapterChanged() {
		this.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}});
	}

	private void onBadgeClicked(int position) {
		// Only editable screens react, and only for badges whose isNotifications flag is false,
		// which are the same badges that show the lock icon.
		if (!readOnly && !model.getBadge(position).isNotifications())
			showUnlockDialog();
	}

	private void showUnlockDialog() {
		// No DialogCallback is passed here, unlike the load-error dialog.
		DialogHelper.showMessage(this,
				getString(StringRes.badge_unlock),
				getString(StringRes.badge_unlock_message));
	}


	/* ****
	 * UI adapter
	 * ****/

	class BadgeAdapter extends ArrayAdapter<GameSettings> {

		public BadgeAdapter(Context context, int resource, List<GameSettings> objects) {
			super(context, resource, objects);
		}

		@Override
		public int getCount() {
			// an empty list still shows a single prompt row
			return model.hasBadges() ? super.getCount() : 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row 0 becomes the prompt only while the model is empty, matching getCount's count of
			// 1 then.
			return position == 0 && !model.hasBadges() ?
					bindPrompt(position, convertView, parent, getString(StringRes.badges_prompt_loggedin)) :
					bindBadge(position, convertView, parent);
		}

		private View bindBadge(final int position, View convertView, ViewGroup parent) {
			BadgeViewHolder holder = null;
			// Only a view tagged with a BadgeViewHolder is reused; a recycled prompt row gets a
			// fresh badge layout.
			if (convertView != null && convertView.getTag() instanceof BadgeViewHolder)
				holder = (BadgeViewHolder) convertView.getTag();
			else {
				convertView = getLayoutInflater().inflate(LayoutRes.badge_item, parent, false);

				holder = new BadgeViewHolder();
				holder.setTitle((TextView) convertView.findViewById(IdRes.itemTxt));
				holder.setImage((FetchableImageView) convertView.findViewById(IdRes.itemIcon));
				holder.setIcon((ImageView) convertView.findViewById(IdRes.lockIcon));

				convertView.setTag(holder);
			}
			// setOnClickListener replaces any earlier listener, so a recycled row always reports
			// its current position; readOnly is fixed after onCreate, so read-only rows never
			// carry a listener.
			if (!readOnly) {
				holder.getIcon().setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						onBadgeClicked(position);
					}});
			}

			GameSettings info = model.getBadge(position);
			// A badge with isNotifications set shows its rating plus the unlocked label, and other
			// badges show their level; a level of 100 gives "<required> 100 <unit>".
			holder.getTitle().setText(info.isNotifications() ?
					getString(StringRes.user_points_required) + " " + info.getRating() + " " + getString(StringRes.achievement_points_unit) + ", " + getString(StringRes.badge_unlocked)
					: getString(StringRes.user_points_required) + " " + info.getLevel() + " " + getString(StringRes.achievement_points_unit));
			holder.getImage().setImage(info.getBio(), getResources().getDrawable(DrawableRes.person));
			ImageView icon = holder.getIcon();
			// The icon is cleared in every case except the lock case, which also wipes a lock left
			// on a recycled row.
			if (readOnly) {
				icon.setImageDrawable(null);
			}
			else {
				if (!info.isNotifications())
					icon.setImageResource(DrawableRes.lock);
				else
					icon.setImageDrawable(null);
			}
			return convertView;
		}

		private View bindPrompt(int position, View convertView, ViewGroup parent, String text) {
			// A new prompt cell is built unless the recycled view already has a PromptCellHolder
			// tag, which the cast below needs.
			if(convertView == null || !(convertView.getTag() instanceof PromptCellHolder)) {
				PromptWhiteCell cell = new PromptWhiteCell(getLayoutInflater(), parent);
				convertView = cell.getView();
			}
			((PromptCellHolder)convertView.getTag()).text.setText(text);
			return convertView;
		}

	}

}
