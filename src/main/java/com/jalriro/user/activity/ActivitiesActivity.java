/*
 * Shows one user's activity entries in a pull-to-refresh list, backed by an injected service that
 * can return a cached list at once and then loads a fresh one asynchronously. onCreate builds the
 * empty model and adapter. Each resume, refresh pull, right titlebar button or retried error
 * dialog calls loadActivities, which registers a callback, shows any cached list, then starts the
 * load. Results replace the model's contents and the adapter is notified on the UI thread; an
 * empty model makes the list show a single prompt row.
 */
package com.jalriro.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivitiesQuery;
import unnamed.ActivityList;
import unnamed.ActivityService;
import unnamed.ActivityViewHolder;
import unnamed.AbstractLoadCallback;
import unnamed.AppResources.DrawableRes;
import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LinkInfo;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TrackerApi;

public class ActivitiesActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {

	@Inject TrackerApi tracker = null;
	@Inject ActivityService controller = null;

	/**
	 * Stays null when the intent carries no userId extra, and is then passed as null to fetch and
	 * load.
	 */
	private String userId = null;
	private ActivityList model = null;

	private ListView listView = null;
	private ActivityAdapter adapter = null;
	private PtrFrameLayout refreshLayout = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activities);
		setupTitlebarRes(StringRes.activities, StringRes.done_left, StringRes.Refresh);

		if (getIntent().hasExtra("userId"))
			userId = getIntent().getExtras().getString("userId");

		model = new ActivityList();

		listView = (ListView) findViewById(android.R.id.list);
		// The adapter is handed the model's activity list, but whether rows or the prompt are
		// shown is decided from model itself in getCount and getView.
		adapter = new ActivityAdapter(this, LayoutRes.activity_item, model.getActivities());
		listView.setAdapter(adapter);

		setupPullToRefresh();
	}

	private void setupPullToRefresh() {
		refreshLayout = (PtrFrameLayout) findViewById(IdRes.ptr_frame);
		PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {
			@Override public void onRefresh() {
				loadActivities();
			}});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Also runs right after onCreate on first start, so the first load happens here rather
		// than in onCreate.
		tracker.trackPage("Activities");
		loadActivities();
	}

	@Override
	public void onLeftButtonClick(int id) {
		finish();
	}

	@Override
	public void onRightButtonClick(int id) {
		loadActivities();
	}

	@Override
	public void onDialogResult(String tag, boolean errorClose) {
		// Only a dialog closed with errorClose retries the load; any other close leaves the
		// cleared list showing its prompt row.
		if (errorClose)
			loadActivities();
	}

	@Override
	public void onDialogEvent(String tag) { }


	/* ****
	 * UI binding
	 * ****/

	private void loadActivities() {
		// The callback is registered before fetch and load so it is in place whenever the load
		// reports back; a new callback is added on every call.
		controller.addCallback(new AbstractLoadCallback<ActivitiesQuery, ActivityList>(){
			@Override public void onResult(ActivitiesQuery query, ActivityList result) {
				super.detach(controller);
				LoadingDialog.hideLoading();
				populateList(result);
			}
			@Override public void onError(ActivitiesQuery query, NetError error) {
				// On failure the model is cleared so the list falls back to its prompt row, and
				// the error dialog reports back to this activity through onDialogResult.
				super.release(controller);
				LoadingDialog.hideLoading();
				clearAndNotify();
				DialogHelper.showMessage(ActivitiesActivity.this, getString(StringRes.Load_Fail), localize(error), true, error.isTransient(), ActivitiesActivity.this);
			}});

		// A non-null cached list is shown right away, before the load; a null one leaves the
		// current rows until the callback fires.
		ActivityList list = controller.fetch(userId);
		if (list != null) populateList(list);

		LoadingDialog.showLoading(this, getString(StringRes.Load));
		controller.load(userId);
	}

	private void clearAndNotify() {
		model.clear();
		notifyAdapterChanged();
	}

	private void populateList(ActivityList list) {
		// A null list or null activity list is ignored, keeping the rows already shown; otherwise
		// the model is cleared first so results replace rather than append.
		if (list == null || list.getActivities() == null)
			return;

		model.clear();
		for (LinkInfo activity : list.getActivities()) {
			model.addActivity(activity);

		}
		notifyAdapterChanged();
	}

	private void notifyAdapterChanged() {
		// runOnUiThread runs the block at once when already on the UI thread and posts it
		// otherwise, so this can be called from the load callbacks.
		this.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}});
	}


	/* ****
	 * UI adapter
	 * ****/

	class ActivityAdapter extends ArrayAdapter<LinkInfo> {

		public ActivityAdapter(Context context, int resource, List<LinkInfo> objects) {
			super(context, resource, objects);
		}

		@Override
		public int getCount() {
			// an empty list still shows a single prompt row
			return model.hasActivities() ? super.getCount() : 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row 0 is the prompt only while the model is empty, matching the count of 1 that
			// getCount returns then.
			return position == 0 && !model.hasActivities() ?
					bindPrompt(position, convertView, parent, getString(StringRes.activities_prompt_loggedin)) :
					bindActivity(position, convertView, parent);
		}

		private View bindActivity(int position, View convertView, ViewGroup parent) {
			ActivityViewHolder holder = null;
			// A recycled view is reused only if it carries an ActivityViewHolder tag, since the
			// same list may hand back a prompt row.
			if (convertView != null && convertView.getTag() instanceof ActivityViewHolder)
				holder = (ActivityViewHolder) convertView.getTag();
			else {
				convertView = getLayoutInflater().inflate(LayoutRes.activity_item, parent, false);

				holder = new ActivityViewHolder();
				holder.setSubtitle((TextView) convertView.findViewById(IdRes.playedAtTxt));
				holder.setImage((FetchableImageView) convertView.findViewById(IdRes.itemIcon));
				holder.setTitle((TextView) convertView.findViewById(IdRes.titleTxt));
				holder.setPoints((TextView) convertView.findViewById(IdRes.earnedTxt));

				convertView.setTag(holder);
			}

			final LinkInfo info = model.getActivity(position);
			holder.getSubtitle().setText(info.getImageUrl());
			holder.getImage().setImage(info.getCaption(), getResources().getDrawable(DrawableRes.loading));
			holder.getTitle().setText(info.getUrl());
			// Built as earned label, space, rank, unit with no space before it, space, points
			// label; a rank of 5 gives "<earned> 5<unit> <points>".
			holder.getPoints().setText(getString(StringRes.achievement_points_earned) + " " + info.getRank() + getString(StringRes.achievement_points_unit_2)
					+ " " + getString(StringRes.achievement_points));
			return convertView;
		}

		private View bindPrompt(int position, View convertView, ViewGroup parent, String text) {
			// A new prompt cell is made unless the recycled view already carries a
			// PromptCellHolder tag, which the cast below depends on.
			if(convertView == null || !(convertView.getTag() instanceof PromptCellHolder)) {
				PromptWhiteCell cell = new PromptWhiteCell(getLayoutInflater(), parent);
				convertView = cell.getView();
			}
			((PromptCellHolder)convertView.getTag()).text.setText(text);
			return convertView;
		}

	}

}
