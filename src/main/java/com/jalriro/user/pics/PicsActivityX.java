/*
 * Shows one user's pics in a pull-to-refresh list and, in write mode, lets the user mark a pic as
 * selected or deselected on the server. onCreate reads the optional userId and readOnly extras and
 * wires the list, adapter and refresh gesture. Each resume, refresh or failed-load retry runs
 * loadPics: it first shows any pics the presenter already holds, then shows a loading dialog and
 * requests fresh data, and the registered callback copies the results into picList. In write mode,
 * tapping a row's check icon goes through togglePic to submitPicSet. The activity closes once that
 * request succeeds, and lastPic/lastSelected keep the request so a retry can resend it.
 */
package com.jalriro.user.pics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.user.pic.PicUploadActivity;
import com.jalriro.user.pic.PicViewActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.AbstractLoadCallback;
import unnamed.LoginDialog;
import unnamed.LoadingDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.PicSetPresenter;
import unnamed.PicSetRequest;
import unnamed.PicsPresenter;
import unnamed.PicsRequest;
import unnamed.PicsResult;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.RefreshListener;
import unnamed.PullToRefreshHelper;
import unnamed.ExtendedViewHolder;
import unnamed.SelectableItemList;
import unnamed.TournamentEntry;
import unnamed.TrackerApi;
import unnamed.AppResources;

/**
 * Pics activity listing the pics of a user
 */
public class PicsActivityX extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements AdapterView.OnItemClickListener,
        DialogCallback {

    //injected
    @Inject TrackerApi tracker = null;
    /**
     * Used both to tell whether the user is logged in when a pic set fails and to supply the user
     * id for the pic set request.
     */
    @Inject protected LoginSession ssoController = null;

    //models
    @Inject PicsPresenter picsController = null;
    @Inject PicSetPresenter picSetController = null;

    //local
    private String userId = null;
    /**
     * Defaults to true, so without a readOnly extra the right button refreshes, check icons are
     * hidden and toggling does nothing.
     */
    private boolean readOnly = true;
    /**
     * Together with lastSelected, this holds the arguments of the latest submitPicSet call, which
     * onDialogResult resends on retry.
     */
    private TournamentEntry lastPic = null;
    private boolean lastSelected = false;

    //views
    private PtrFrameLayout ptrFrame = null;
    /**
     * Holds the rows on screen. The presenter's list is copied into it rather than used directly,
     * so clearing it never touches the presenter's data.
     */
    private SelectableItemList picList = null;
    private ListView listView = null;
    private PicAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set content view
        setContentView(AppResources.layout.pics);

        //process parameters
        if (getIntent().hasExtra("userId")) {
            // When the extra is missing, userId stays null and is passed as null to getPics and
            // loadPics.
            userId = getIntent().getExtras().getString("userId");
        }
        if (getIntent().hasExtra("readOnly")) {
            readOnly = getIntent().getExtras().getBoolean("readOnly");
        }

        //set titlebar
        setupTitlebarRes(AppResources.string.pics, AppResources.string.done_left, (readOnly ? AppResources.string.Refresh : AppResources.string.pic_add));

        //create list
        picList = new SelectableItemList();

        //get list view
        listView = (ListView) findViewById(android.R.id.list);

        //create adapter
        adapter = new PicAdapter(this, AppResources.layout.pic_item, picList.getItems());
        // The adapter gets picList's item list, but its overridden getCount and getView read
        // picList directly.
        listView.setAdapter(adapter);

        //set item click listener
        listView.setOnItemClickListener(this);

        //setup pull to refresh
        setupPullToRefresh();
    }

    /**
     * setup pull to refresh
     */
    private void setupPullToRefresh() {

        //get ptr frame
        ptrFrame = (PtrFrameLayout) findViewById(AppResources.id.ptr_frame);

        //setup pull to refresh
        PullToRefreshHelper.setup(this, listView, ptrFrame, new RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture runs the same path as a resume, including the loading dialog.
                loadPics();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the upload or view screen reloads the list.
        tracker.trackPage("Pics");

        //load data with progress
        loadPics();
    }

    @Override
    public void onLeftButtonClick(int buttonId) {
        //exit photo selection
        finish();
    }

    @Override
    public void onRightButtonClick(int buttonId) {

        // The right button was labelled Refresh or pic_add in onCreate from the same flag, so the
        // label always matches the action.
        if (readOnly) {
            //refresh
            loadPics();
        } else {
            //upload
            startActivity(new Intent(PicsActivityX.this, PicUploadActivity.class));
        }
    }

    @Override
    public void onDialogResult(String e, boolean retry) {
        if (retry) {
            // A non-empty list means the failure came from a pic set, since a failed load clears
            // the list first; in that case the last pic set is resent, otherwise the pics are
            // loaded again.
            if (picList != null && picList.hasItems()) {
                //retry toggle pic set
                submitPicSet(lastPic, lastSelected);
            } else {
                //retry pics
                loadPics();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The guard stops the single prompt row shown for an empty list from opening the viewer.
        if (picList != null && picList.hasItems()) {
            //view pic
            Intent intent = new Intent(PicsActivityX.this, PicViewActivity.class);
            intent.putExtra("pic", picList.getItem(position));
            intent.putExtra("readOnly", readOnly);
            startActivity(intent);
        }
    }

    private void loadPics() {
        // A new callback is added on every call and is taken off the presenter only through detach
        // or release inside that callback.
        picsController.setAutoRecycle(readOnly);

        //subscribe picsController for resolved pics loading and errors that can be retried
        final PicsPresenter controller = picsController;
        controller.addCallback(new AbstractLoadCallback<PicsRequest, SelectableItemList>() {
            @Override
            public void onResult(PicsRequest request, SelectableItemList pics) {

                //1. done loading
                super.detach(controller);
                // The loading dialog opened below is hidden from both branches, so each completed
                // request closes it.
                LoadingDialog.hideLoading();

                //2. update view
                showPics(pics);
            }

            @Override
            public void onError(PicsRequest request, NetError e) {

                //1. done loading
                super.release(controller);
                LoadingDialog.hideLoading();

                //2. update view
                resetPics();
                // A transient error makes the dialog offer retry. With this activity as the dialog
                // callback, that retry comes back through onDialogResult.
                boolean retry = e.isTransient();
                String title = getString(AppResources.string.pics_failed);
                String details = localize(e);
                DialogHelper.showMessage(PicsActivityX.this, title, details, true, retry, PicsActivityX.this);
            }
        });

        // Shows pics the presenter already holds at once, before the network request, so a repeat
        // visit does not start blank.
        SelectableItemList pics = picsController.getPics(userId);
        if (pics != null) {
            showPics(pics);
        }

        //request showing pics
        LoadingDialog.showLoading(this, getString(AppResources.string.Load));
        // Each call fires a fresh request even when cached pics were just shown.
        picsController.loadPics(userId);
    }

    private void resetPics() {
        picList.clear();
        notifyPicsChanged();
    }

    /**
     * Show pics
     *
     * @param picList pics
     */
    private void showPics(final SelectableItemList picList) {
        // A null list or null item list is ignored and the current rows stay. Otherwise the rows
        // are replaced, not merged: for example, 5 shown and 3 loaded leaves 3.
        if (picList != null && picList.getItems() != null) {
            this.picList.clear();
            for (TournamentEntry entry : picList.getItems()) {
                this.picList.add(entry);
            }
            notifyPicsChanged();
        }
    }

    private void notifyPicsChanged() {
        // runOnUiThread runs the update right away on the UI thread and posts it otherwise, so
        // load callbacks can call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    //select or deselect pic
    private void togglePic(int position) {

        //only toggle in write mode
        if (!readOnly) {
            // An archived pic counts as selected, matching the checked icon in createPicView: an
            // archived pic is deselected and sent with selected=false, any other pic is selected
            // and sent with selected=true.
            if (picList.getItem(position).isArchived()) {
                picList.deselectItem(position);
                notifyPicsChanged();

                //apply pic
                applyPic(position);
            } else {
                picList.selectItem(position);
                notifyPicsChanged();

                //submit selected
                submitSelected();
            }
        }
    }

    /**
     * Sends whatever getSelectedItem returns with selected=true. A retry after a failed pic set
     * resends the last pic set request instead.
     */
    private void submitSelected() {
        //submit PicSet selected
        submitPicSet(picList.getSelectedItem(), true);
    }

    /**
     * Sends the pic at this position with selected=false.
     */
    private void applyPic(int position) {
        //apply PicSet
        submitPicSet(picList.getItem(position), false);
    }

    private void submitPicSet(TournamentEntry pic, boolean selected) {
        // Stored before the request so a retry from the error dialog can send the same pic and
        // flag again.
        lastPic = pic;
        lastSelected = selected;

        //show loading
        LoadingDialog.showLoading(this, getString(AppResources.string.Load));

        //handle result
        final PicSetPresenter presenter = picSetController;
        presenter.addCallback(new AbstractLoadCallback<PicSetRequest, PicsResult>() {
            @Override
            public void onResult(PicSetRequest request, PicsResult picsResult) {
                // A successful pic set ends the activity instead of refreshing the list.
                super.detach(presenter);
                LoadingDialog.hideLoading();

                finish();
            }

            @Override
            public void onError(PicSetRequest request, NetError e) {
                super.release(presenter);
                LoadingDialog.hideLoading();

                boolean retry = e.isTransient();
                // When the user is logged in, the error dialog offers retry for transient errors;
                // when logged out, a login prompt replaces the error dialog.
                if (ssoController.isLoggedIn()) {
                    String title = getString(AppResources.string.pic_set_failed);
                    String details = localize(e);
                    DialogHelper.showMessage(PicsActivityX.this, title, details, true, retry, PicsActivityX.this);
                } else {
                    String msg = getString(AppResources.string.pic_set_prompt_login);
                    LoginDialog.showLoginPrompt(PicsActivityX.this, msg);
                }
            }
        });

        //apply pic set
        presenter.requestPicSet(ssoController.getUserId(), "", pic.getTitle(), selected);
    }

    @Override
    public void onDialogEvent(String title) {
    }

    /**
     * Pic adapter
     */
    class PicAdapter extends ArrayAdapter<TournamentEntry> {

        /**
         * Rows come from picList in getCount and getView, not from the list handed to the
         * superclass.
         */
        public PicAdapter(Context context, int resourceId, List<TournamentEntry> items) {
            super(context, resourceId, items);
        }

        @Override
        public int getCount() {
            //at least one to prompt
            return (picList.hasItems() ? picList.getCount() : 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            //prompt if picList is empty
            if (!picList.hasItems()) {
                //prompt upload
                String prompt = (readOnly ? getString(AppResources.string.pic_prompt_readonly) : getString(AppResources.string.pic_prompt));
                // null is passed as convertView, so each call builds a new prompt cell.
                view = createPromptView(position, null, parent, prompt);
            } else {
                //show pics
                view = createPicView(position, null, parent);
            }

            return view;
        }

        private View createPromptView(int position, View convertView, ViewGroup parent, String prompt) {
            View view = convertView;

            // A view is reused only if its tag is a PromptCellHolder; the cast below then relies
            // on the new cell's view carrying that tag.
            if (view == null || !(view.getTag() instanceof PromptCellHolder)) {
                //create whiteCell
                PromptWhiteCell cell = new PromptWhiteCell(getLayoutInflater(), parent);

                view = cell.getView();
            }

            PromptCellHolder holder = (PromptCellHolder) view.getTag();
            holder.text.setText(prompt);

            return view;
        }

        private View createPicView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ExtendedViewHolder holder;
            TournamentEntry pic;

            // Check if an existing view is being reused, otherwise inflate the view
            if (view == null) {

                //create icon view cell
                view = getLayoutInflater().inflate(AppResources.layout.pic_item_x, parent, false);

                holder = new ExtendedViewHolder();
                holder.setTitle((TextView) view.findViewById(AppResources.id.itemTxt));
                holder.setImage((FetchableImageView) view.findViewById(AppResources.id.itemIcon));
                holder.setIcon((ImageView) view.findViewById(AppResources.id.checkIcon));
                view.setTag(holder);
            } else {
                //recycle holder from existing view
                holder = (ExtendedViewHolder) view.getTag();
            }

            //set as readonly / write
            if (readOnly) {
                holder.getIcon().setVisibility(View.GONE);

            } else {
                holder.getIcon().setVisibility(View.VISIBLE);

                // The listener captures this row's position, so a tap toggles the pic at the
                // position shown when the row was built.
                holder.getIcon().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        togglePic(position);
                    }
                });
            }

            // Lookup view for data population
            // Populate the data into the template view using the data object
            pic = picList.getItem(position);
            holder.getTitle().setText(pic.getDescription());
            holder.getImage().setImage(pic.getLocation(), getResources().getDrawable(AppResources.drawable.loading));

            // check selection
            ImageView iconView = holder.getIcon();
            // The checked drawable marks archived pics, which togglePic treats as selected.
            if (pic.isArchived()) {

                //set selected pic
                iconView.setImageResource(AppResources.drawable.checked);
            } else {

                //set unselected pic
                iconView.setImageResource(AppResources.drawable.finger);
            }

            // Return the completed view to render on screen
            return view;
        }
    }
}
