/*
 * Shows one picture entry passed in the launching intent and lets the user set, unset or delete
 * it. `onCreate` reads the `pic` and `readOnly` extras, builds the titlebar and fills the views.
 * The right titlebar button opens a selection dialog that leads to `togglePicSet` or `deletePic`.
 * Each of these registers a load callback on its injected presenter and then sends the request. On
 * success the activity finishes. On failure the activity either prompts for login or shows a
 * message dialog whose title `onDialogResult` matches in order to repeat the same request.
 */
package com.jalriro.user.pic;

import android.os.Bundle;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ItemSelectListener;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.PicDeleteCallback;
import unnamed.PicDeleteRequest;
import unnamed.PicDeleteResult;
import unnamed.PicSetPresenter;
import unnamed.PicSetRequest;
import unnamed.PicsResult;
import unnamed.TournamentEntry;
import unnamed.TrackerApi;

public class PicViewActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {

    @Inject
    TrackerApi tracker = null;

    @Inject
    protected LoginSession ssoController = null;
    @Inject
    PicSetPresenter picSetController = null;
    @Inject
    PicDeleteCallback picDeleteController = null;

    /**
     * Supplies the description, date and image for the views, and its title identifies the entry
     * in both the set request and the delete request.
     */
    private TournamentEntry pic = null;

    /**
     * When true, the titlebar has no right button and `onRightButtonClick` returns early, so no
     * set, unset or delete can start.
     */
    private boolean readOnly = false;

    private TextView descView = null;
    private TextView dateView = null;
    private FetchableImageView imageView = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.pic_view);

        // Both extras are optional. Without "pic", the field stays null and showPic fails
        // on its first getter.
        if (getIntent().hasExtra("pic")) { //$NON-NLS-1$
            // The extra is cast directly, so a value that is not a `TournamentEntry` throws
            // `ClassCastException` here.
            pic = (TournamentEntry) getIntent().getExtras().get("pic"); //$NON-NLS-1$
        }
        if (getIntent().hasExtra("readOnly")) { //$NON-NLS-1$
            readOnly = (boolean) getIntent().getExtras().getBoolean("readOnly"); //$NON-NLS-1$
        }

        if (readOnly) {
            // A resource id of 0 for the right button leaves it without a label.
            setupTitlebarRes(AppResources.StringRes.pic, AppResources.StringRes.done_left, 0);
        } else {
            setupTitlebarRes(AppResources.StringRes.pic, AppResources.StringRes.done_left, AppResources.StringRes.action);
        }

        // Runs after `setContentView` so that `findViewById` in `showPic` finds the layout's
        // views.
        showPic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is tracked on every resume, not just on creation.
        tracker.trackPage("Pic"); //$NON-NLS-1$

        setTitle(getString(AppResources.StringRes.pic));

    }

    private void showPic() {
        descView = (TextView) findViewById(AppResources.IdRes.picDesc);
        descView.setText(pic.getDescription());
        dateView = (TextView) findViewById(AppResources.IdRes.picDate);
        dateView.setText(pic.getTimeControl());
        imageView = (FetchableImageView) findViewById(AppResources.IdRes.picImage);
        // The loading drawable is shown until the image at `pic.getLocation()` has been fetched.
        imageView.setImage(pic.getLocation(), this.getResources().getDrawable(AppResources.DrawableRes.loading));
    }

    @Override
    public void onLeftButtonClick(final int id) {
        finish();
    }

    @Override
    public void onRightButtonClick(final int id) {
        if(readOnly)
            return;

        // The first option flips with the current state: an archived entry offers `pic_unset`,
        // otherwise `pic_set`.
        final String toggleLabel =
                getString(pic.isArchived() ? AppResources.StringRes.pic_unset : AppResources.StringRes.pic_set);
        final String deleteLabel =getString(AppResources.StringRes.pic_delete);
        final CharSequence[] labels = {toggleLabel,deleteLabel};

        DialogHelper.showSelectDialog(this, getString(AppResources.StringRes.action), labels, new ItemSelectListener() {
            @Override
            public void onItemSelected(final int p) {
                // The chosen row is matched by its label text rather than by its position, and the
                // archived state is checked again at the moment of selection.
                if (labels[p].equals(toggleLabel)) {
                    if (pic.isArchived()) {
                        unsetPic();
                    } else {
                        // Sends the set request (togglePicSet(true)).
                        setPic();
                    }
                } else if(labels[p].equals(deleteLabel)) {
                    deletePic();
                }
            }
        });

    }

    @Override
    public void onDialogResult(final String action, final boolean retry) {
        // A declined retry does nothing further.
        if(!retry)
            return;
        // the dialog title tells which request failed and has to be repeated
        final String setPic = getString(AppResources.StringRes.pic_set_failed);
        final String unsetPic = getString(AppResources.StringRes.pic_unset_failed);
        final String deletePic = getString(AppResources.StringRes.pic_delete_failed);
        // The titles compared here are the same strings that the `onError` handlers pass to
        // `showMessage`, so a change to one side must be made on the other too.
        if(action.equals(setPic))
            setPic();
        else if(action.equals(unsetPic))
            unsetPic();
        else if(action.equals(deletePic))
            deletePic();
    }

    @Override
    public void onDialogEvent(String action) {}

    private void setPic() {
        togglePicSet(true);
    }

    private void unsetPic() {
        togglePicSet(false);
    }

    @SuppressWarnings("unchecked")
    private void togglePicSet(final boolean subscribe) {
        // The loading dialog opens before the request is sent and is hidden in both `onResult` and
        // `onError`.
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));

        // The captured final local lets the anonymous callback pass the same presenter to `detach`
        // or `release`.
        final PicSetPresenter picSet = picSetController;
        picSet.addCallback(new AbstractLoadCallback<PicSetRequest, PicsResult>() {

            @Override
            public void onResult(final PicSetRequest k, final PicsResult d) {
                // On success the callback is detached, and finishing the activity returns to the
                // screen that opened it.
                super.detach(picSet);
                LoadingDialog.hideLoading();
                finish();
            }

            @Override
            public void onError(final PicSetRequest k, final NetError e) {
                super.release(picSet);
                LoadingDialog.hideLoading();
                // Only a transient error offers a retry in the message dialog.
                final boolean retry = e.isTransient();
                // A logged-out user gets a login prompt and no retry dialog, so onDialogResult is
                // not reached for that failure.
                if(PicViewActivity.this.ssoController.isLoggedIn()) {
                    // The title depends on `subscribe`, which is how `onDialogResult` later tells
                    // a failed set from a failed unset.
                    String loadFail = subscribe ?
                            getString(AppResources.StringRes.pic_set_failed) : getString(AppResources.StringRes.pic_unset_failed);
                    final String locError = PicViewActivity.this.localize(e);
                    // Passing the activity as the callback sends the dialog's outcome to
                    // `onDialogResult`.
                    DialogHelper.showMessage(PicViewActivity.this, loadFail, locError, true, retry, PicViewActivity.this);
                } else {
                    final String promptLogin = getString(AppResources.StringRes.pic_set_prompt_login);
                    LoginDialog.showLoginPrompt(PicViewActivity.this, promptLogin);
                }
            }
        });

        // The callback is added before the request is sent. The request carries the logged-in user
        // id, an empty string, the picture title and the set flag.
        picSet.requestPicSet(ssoController.getUserId(), "", pic.getTitle(), subscribe);
    }

    @SuppressWarnings("unchecked")
    private void deletePic() {

        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));

        final PicDeleteCallback picDelete = picDeleteController;
        picDelete.addCallback(new AbstractLoadCallback<PicDeleteRequest, PicDeleteResult>() {

            @Override
            public void onResult(final PicDeleteRequest k, final PicDeleteResult d) {
                // Success handling mirrors `togglePicSet`: detach, hide the loading dialog,
                // finish.
                super.detach(picDelete);
                LoadingDialog.hideLoading();
                finish();
            }

            @Override
            public void onError(final PicDeleteRequest k, final NetError e) {
                // A delete failure follows the same path as a set failure, but always uses the
                // `pic_delete_failed` title that `onDialogResult` checks for.
                super.release(picDelete);
                LoadingDialog.hideLoading();
                final boolean retry = e.isTransient();
                if (PicViewActivity.this.ssoController.isLoggedIn()) {
                    String loadFail = getString(AppResources.StringRes.pic_delete_failed);
                    final String locError = PicViewActivity.this.localize(e);
                    DialogHelper.showMessage(PicViewActivity.this, loadFail, locError, true, retry, PicViewActivity.this);
                } else {
                    final String promptLogin = getString(AppResources.StringRes.pic_delete_prompt_login);
                    LoginDialog.showLoginPrompt(PicViewActivity.this, promptLogin);
                }
            }
        });

        // Only the picture title identifies what to delete; the other two arguments are empty
        // strings.
        picDelete.deletePic("", "" , pic.getTitle());
    }

}
