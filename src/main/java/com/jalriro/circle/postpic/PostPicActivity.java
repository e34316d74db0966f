/*
 * Lets the user post a picture with a description, building on the shared picture-upload screen.
 * upload registers a callback on the injected service, shows a loading dialog and hides the
 * keyboard. It then sends the current user id, the inherited bitmap, the description and 300
 * through postPicture. On success the dialog is hidden, the response goes to the onPostResult hook
 * and the screen closes. On failure the screen stays open and shows either an error dialog or a
 * login prompt. Cancelling the camera or picker just closes the screen.
 */
package com.jalriro.circle.postpic;

import com.jalriro.user.pic.PicUploadActivity;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.NetError;
import unnamed.PostPicQuery;
import unnamed.PostPicResponse;
import unnamed.PostPicService;

public class PostPicActivity extends PicUploadActivity {
    @Inject PostPicService controller = null;

    @Override
    public void onCameraCanceled() {
        this.initViews();
    }

    @Override
    public void onPickCanceled() {
        this.initViews();
    }

    @Override 
    public void upload(final String desc) {
        // The callback is registered before postPicture is called, so it is already attached when
        // the service reports back.
        controller.addCallback(new AbstractLoadCallback<PostPicQuery, PostPicResponse>(){
            @Override
            public void onResult(PostPicQuery query, PostPicResponse response) {
                super.detach(controller);
                LoadingDialog.hideLoading();
                onPostResult(response, query.getDescription());

                PostPicActivity.this.finish();
            }
            @Override
            public void onError(PostPicQuery query, NetError error) {
                super.release(controller);
                LoadingDialog.hideLoading();
                // The error's transient flag is passed to the failure dialog as its retry option.
                boolean retryable = error.isTransient();

                if (ssoController.isLoggedIn()) {
                    String title = getString(AppResources.StringRes.postpic_failed);
                    String msg = localize(error);
                    DialogHelper.showMessage(PostPicActivity.this, title, msg, true, retryable, PostPicActivity.this);
                }
                else {
                    String msg = getString(AppResources.StringRes.postpic_prompt_login);
                    LoginDialog.showLoginPrompt(PostPicActivity.this, msg);
                }
            }
        });

        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        this.hideKeyboard();

        String usr = ssoController.getUserId();
        controller.postPicture(usr, bitmap, desc, 300);
    }

    private void initViews(){
        this.finish();
    }

    protected void onPostResult(PostPicResponse response, String desc) {}
}
