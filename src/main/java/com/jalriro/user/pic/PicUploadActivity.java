/*
 * Lets the user take a photo with the camera or pick one from the gallery, shows it scaled to 300
 * by 300, and uploads it with a typed description for the session's user id. Each source first
 * checks its runtime permission, then starts an external activity whose result comes back in
 * onActivityResult and fills the shared bitmap field that both validation and upload read. A
 * launching intent can ask for either source to open by itself on the first resume. Upload
 * registers a callback on the injected upload controller before it starts; that callback closes
 * the screen on success, or reports the error and offers a retry through onDialogResult.
 */
package com.jalriro.user.pic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.KeyboardUtils;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.PicUploadCallback;
import unnamed.PicUploadRequest;
import unnamed.PicUploadResult;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 * Activity to submit a new picture to be added to an existing user pictures.
 * 
 */
public class PicUploadActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds
        implements TextView.OnEditorActionListener, ActivityCompat.OnRequestPermissionsResultCallback, DialogCallback {

    private EditText descriptionInput = null;
    private ImageView cameraButton = null;
    private ImageView photosButton = null;
    private ImageView previewImage = null;
    /**
     * Request codes for the camera and gallery activities, and also the values a launching intent
     * passes as requestCode to choose which one opens automatically; the permission requests use
     * the literals 0 and 1, which match them.
     */
    public static int cameraRequestCode = 0;
    public static int photosRequestCode = 1;

    @Inject
    TrackerApi tracker = null;
    /**
     * Supplies the user id sent with the upload, and on an upload error decides between the error
     * dialog and a login prompt.
     */
    @Inject
    public LoginSession ssoController = null;
    @Inject
    PicUploadCallback picUploadController = null;

    /**
     * Read from the launch intent in onCreate; handleAutoShown clears it after its first check.
     */
    private boolean autoShown = false;
    /**
     * -1 matches neither request code, so an autoShown intent without a requestCode opens nothing.
     */
    private int requestCode = -1;

    /**
     * Holds the scaled picture once a camera or gallery result arrives. It stays null until then,
     * which isInputValid treats as invalid, and it is the bitmap that upload sends.
     */
    protected Bitmap bitmap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.pic_upload);
        setupTitlebarRes(AppResources.StringRes.pic_upload,
                AppResources.StringRes.done_left,
                AppResources.StringRes.pic_upload_done);
        // Views are bound before the extras are read, and the auto-open waits for onResume instead
        // of running here.
        initViews();
        if (getIntent().hasExtra("autoShown")) {
            autoShown = getIntent().getExtras().getBoolean("autoShown");
        }
        if (getIntent().hasExtra("requestCode")) {
            requestCode = getIntent().getExtras().getInt("requestCode");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("PicUpload");
        setTitle(getString(AppResources.StringRes.pic_upload));
        // Runs on every resume, including the one after returning from the camera or gallery,
        // which is why handleAutoShown clears its flag.
        handleAutoShown();
    }

    /**
     * Initializes views that significant beyond the default title bar.
     */
    private void initViews() {
        descriptionInput = (EditText) findViewById(AppResources.IdRes.picDesc);
        cameraButton = (ImageView) findViewById(AppResources.IdRes.btnCamera);
        photosButton = (ImageView) findViewById(AppResources.IdRes.btnPhotos);
        previewImage = (ImageView) findViewById(AppResources.IdRes.picImage);
        // Makes this activity the editor listener, so the keyboard's action key submits the form.
        descriptionInput.setOnEditorActionListener(this);
        setClickListeners();
    }

    private void setClickListeners() {
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCameraWithPermission();
            }
        });
        photosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhotoWithPermission();
            }
        });
    }

    private void handleAutoShown() {
        if (autoShown) {
            if (requestCode == cameraRequestCode) {
                startCameraWithPermission();
            } else if (requestCode == photosRequestCode) {
                pickPhotoWithPermission();
            }
            // Cleared even when requestCode matches neither source, so the auto-open happens at
            // most once per activity instance; without this, each return from the camera or
            // gallery would launch it again.
            autoShown = false;
        }
    }

    private void startCameraWithPermission() {
        // Runtime permission checks apply only from API level 23; on older versions the
        // install-time grant is enough, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Not granted yet, request permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            } else {
                // Already granted
                launchCamera();
            }
        } else {
            launchCamera();
        }
    }

    private void pickPhotoWithPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Not granted yet, request permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                // Already granted
                launchPhotoPicker();
            }
        } else {
            launchPhotoPicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 0 and 1 come from startCameraWithPermission and pickPhotoWithPermission. A denial
        // for which the system reports that no rationale should be shown produces no dialog and no
        // launch, so the tap has no visible effect.
        switch (requestCode) {
            case 0:
                // An empty grantResults array, which a cancelled request can produce, counts as
                // not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted
                    launchCamera();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    DialogHelper.showMessage(this, getString(AppResources.StringRes.pic_upload), getString(AppResources.StringRes.perm_camera_pic), true);
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted
                    launchPhotoPicker();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    DialogHelper.showMessage(this, getString(AppResources.StringRes.pic_upload), getString(AppResources.StringRes.perm_photo_pic), true);
                }
                break;
        }
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an output URI the camera returns only a small bitmap in the result's "data"
        // extra, which handleCameraResult reads.
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    private void launchPhotoPicker() {
        Intent pickPhoto = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, photosRequestCode);
    }

    /**
     * Called when a photo has been taken or selected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while reading a result, such as a missing extra or an unreadable file, is
        // caught and printed, so the screen stays open.
        try {
            if (requestCode == cameraRequestCode) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleCameraResult(resultCode, data);
                } else {
                    // A cancelled result, or one with no data, goes to the empty hooks at the end
                    // of the class, which subclasses can override.
                    onCameraCanceled();
                }
            } else if (requestCode == photosRequestCode) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handlePickResult(resultCode, data);
                } else {
                    onPickCanceled();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleCameraResult(int resultCode, Intent data) {
        Bundle extras = data.getExtras();
        bitmap = (Bitmap) extras.get("data");
        bitmap = scaleBitmap(bitmap, 300, 300);
        previewImage.setImageBitmap(bitmap);
    }

    private void handlePickResult(int resultCode, Intent data) {
        Uri selectedImage = data.getData();
        // Asks the media provider for the DATA column, the file path of the chosen image, reads
        // only the first row and decodes that file directly.
        String[] filePath = { MediaStore.Images.Media.DATA };
        Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
        c.moveToFirst();
        int columnIndex = c.getColumnIndex(filePath[0]);
        String picturePath = c.getString(columnIndex);
        c.close();
        bitmap = (BitmapFactory.decodeFile(picturePath));
        bitmap = scaleBitmap(bitmap, 300, 300);
        previewImage.setImageBitmap(bitmap);
    }

    /**
     * Scales each axis separately, so the result is exactly newWidth by newHeight and the aspect
     * ratio is not kept. For example a 600 by 400 image gives factors 0.5 and 0.75, so its width
     * shrinks more than its height and both become 300.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, false);
        // The source bitmap is recycled unless it is returned as is, so callers must use only the
        // returned bitmap afterwards.
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * The left title bar button leaves without uploading; the right one submits.
     */
    @Override
    public void onLeftButtonClick(int viewId) {
        finish();
    }

    @Override
    public void onRightButtonClick(int viewId) {
        submitIfValid();
    }

    @Override
    public void onDialogEvent(String viewId) {

    }

    /**
     * Reached when the user accepts the error dialog shown by the upload callback, so accepting
     * retries with the current description and bitmap.
     */
    @Override
    public void onDialogResult(String url, boolean accept) {
        if (accept) {
            submitIfValid();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId,
                                  KeyEvent keyEvent) {
        // Submits on any editor action; returning true tells the text view the action was handled.
        submitIfValid();
        return true;
    }

    /**
     * Submits for upload if the input is valid.
     */
    private void submitIfValid() {
        String displayName = descriptionInput.getText().toString();
        if (!isInputValid()) {
            String title = getString(AppResources.StringRes.pic_upload);
            String message = getString(AppResources.StringRes.pic_upload_invalid);
            DialogHelper.showMessage(this, title, message, true);
        } else {
            upload(displayName);
        }
    }

    /**
     * Uploads the selected picture with its description.
     *
     * @param displayName description of the picture
     */
    protected void upload(String displayName) {

        // Built anew on every upload, so each retry registers another callback with the
        // controller.
        AbstractLoadCallback<PicUploadRequest, PicUploadResult> picUploadCallback = new AbstractLoadCallback<PicUploadRequest, PicUploadResult>() {
            @Override
            public void onResult(PicUploadRequest req, PicUploadResult result) {
                super.detach(picUploadController);
                // Success hides the loading dialog and closes the activity, with no message of its
                // own.
                LoadingDialog.hideLoading();
                finish();
            }

            @Override
            public void onError(PicUploadRequest req, NetError response) {
                super.release(picUploadController);
                LoadingDialog.hideLoading();
                // The transient flag is passed on to the error dialog, and this activity is its
                // callback, so the dialog's answer reaches onDialogResult.
                boolean transientError = response.isTransient();
                if (ssoController.isLoggedIn()) {
                    String title = getString(AppResources.StringRes.pic_upload_failed);
                    String msg = localize(response);
                    DialogHelper.showMessage(PicUploadActivity.this, title, msg, true, transientError, PicUploadActivity.this);
                } else {
                    String msg = getString(AppResources.StringRes.pic_upload_prompt_login);
                    LoginDialog.showLoginPrompt(PicUploadActivity.this, msg);
                }
            }
        };
        // The callback is registered before the upload call, so the controller already has it when
        // the upload starts.
        picUploadController.addCallback(picUploadCallback);
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));

        hideKeyboard();
        String userId = ssoController.getUserId();
        picUploadController.uploadPic(userId, "", bitmap, displayName, 300);
    }

    private boolean isInputValid() {
        String displayName = descriptionInput.getText().toString();
        // Fails on a blank description or when no picture has been taken or picked yet.
        if (displayName == null || TextUtils.isBlank(displayName) || bitmap == null) {
            return false;
        }
        return true;
    }

    protected void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, descriptionInput);
    }

    protected void onCameraCanceled() {

    }

    protected void onPickCanceled() {

    }
}
