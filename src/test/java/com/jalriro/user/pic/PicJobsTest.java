package com.jalriro.user.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalriro.AppTestBase;
import com.jalriro.user.login.LoginActivity;
import com.jalriro.user.pics.PicsActivityX;
import com.jalriro.user.register.RegisterActivity;
import com.selnozo.shutterbug.FetchableImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppResources;
import unnamed.TournamentEntry;

/** The picture jobs of the account screens, each started with the intent the app sends, against the backend stand-in. */
public class PicJobsTest extends AppTestBase {

	/** Upload: a PNG picked from the gallery is uploaded with its description; it becomes the profile picture and the own gallery lists it. */
	@Test
	public void uploadedPictureIsListed() throws Exception {
		// Picking needs no permission request here, because upload grants it first.
		logIn();
		PicUploadActivity upload = upload(new Intent(app(), PicUploadActivity.class), "Castle");
		// The profile picture's path is kept in the player's last name field.
		assertTrue(upload.ssoController.getUserInfo().getPlayer().getLastName().contains("/pics/"));
		gallery(null, false, "Castle");
	}

	/** Upload: a photo permission request that is dismissed (an empty result) leaves the upload screen open. */
	@Test
	public void dismissedPermissionRequestKeepsTheUploadScreen() {
		PicUploadActivity screen = Robolectric.buildActivity(PicUploadActivity.class, new Intent(app(), PicUploadActivity.class)).setup().get();
		// This test grants no permission, so Photos asks for it first.
		screen.findViewById(AppResources.IdRes.btnPhotos).performClick();
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
		// Request code 1 with empty grant results is a dismissed request.
		screen.onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, new int[0]);
		assertFalse(screen.isFinishing());
	}

	/** Gallery: a user's pictures, read-only, as the user screen opens it (with the user id); Refresh reloads them. */
	@Test
	public void galleryListsTheUsersPictures() throws Exception {
		String user = logIn();
		upload(new Intent(app(), PicUploadActivity.class), "Rook");
		PicsActivityX screen = gallery(user, true, "Rook");
		// Uploaded after the gallery loaded, so only Refresh can show it.
		upload(new Intent(app(), PicUploadActivity.class), "Pawn");
		// Cleared so that the check below sees only what Refresh started.
		shadowOf(screen).clearNextStartedActivities();
		screen.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		// Refresh reloads in place and opens no screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
		ListView list = screen.findViewById(android.R.id.list);
		// Rows follow the upload order.
		waitFor("the refreshed pictures", () -> rows(list).equals(List.of("Rook", "Pawn")));
		View row = list.getAdapter().getView(1, null, list);
		// A read-only gallery hides the check icon that sets the profile picture.
		assertEquals(View.GONE, row.findViewById(AppResources.IdRes.checkIcon).getVisibility());
	}

	/** Set: ticking the second picture in the own gallery makes it the profile picture. */
	@Test
	public void tickedPictureBecomesTheProfilePicture() throws Exception {
		logIn();
		upload(new Intent(app(), PicUploadActivity.class), "Queen");
		PicUploadActivity upload = upload(new Intent(app(), PicUploadActivity.class), "King");
		PicsActivityX screen = gallery(null, false, "Queen", "King");
		ListView list = screen.findViewById(android.R.id.list);
		TournamentEntry king = (TournamentEntry) list.getAdapter().getItem(1);
		// Before the tick, the King entry's isArchived is false.
		assertFalse(king.isArchived());
		// The tick sets the picture; the gallery closes once the server has answered.
		list.getAdapter().getView(1, null, list).findViewById(AppResources.IdRes.checkIcon).performClick();
		waitFor("the picture set", screen::isFinishing);
		// The path ends with "/pics/" and the picture's title.
		assertTrue(upload.ssoController.getUserInfo().getPlayer().getLastName().endsWith("/pics/" + king.getTitle()));
	}

	/** Delete: opened from the own gallery, the picture's action menu deletes it; the gallery then shows the upload prompt. */
	@Test
	public void deletedPictureLeavesTheGallery() throws Exception {
		logIn();
		upload(new Intent(app(), PicUploadActivity.class), "Bishop");
		PicViewActivity view = open(gallery(null, false, "Bishop"));
		view.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(1); // {set, delete, cancel}
		waitFor("the picture deleted", view::isFinishing);
		// No expected pictures: the gallery waits for an empty list of rows.
		ListView list = gallery(null, false).findViewById(android.R.id.list);
		// The only row left is the upload prompt.
		TextView prompt = list.getAdapter().getView(0, null, list).findViewById(unnamed.ShutterbugResources.id.prompt);
		assertEquals(app().getString(AppResources.StringRes.pic_prompt), prompt.getText().toString());
	}

	/** View: a picture opened from a read-only gallery shows its description and the image fetched from the stand-in. */
	@Test
	public void viewShowsThePictureFromItsUrl() throws Exception {
		String user = logIn();
		upload(new Intent(app(), PicUploadActivity.class), "Knight");
		PicViewActivity view = open(gallery(user, true, "Knight"));
		assertEquals("Knight", ((TextView) view.findViewById(AppResources.IdRes.picDesc)).getText().toString());
		FetchableImageView image = view.findViewById(AppResources.IdRes.picImage);
		waitFor("the image", () -> image.getDrawable() instanceof BitmapDrawable);
		// The fetched image is 300 pixels wide, not the 60 of the picked PNG.
		assertEquals(300, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}

	// ---- steps shared with the other picture tests ----

	/** Registers a new user and logs in through the app's own screens; returns the user id. */
	public static String logIn() {
		// A decimal time suffix keeps each user id new.
		String user = "p" + System.nanoTime();
		// Built directly rather than through a start helper, so no screen is paused and no start
		// chain is waited for.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, new Intent(app(), RegisterActivity.class)).setup().get();
		type(register, AppResources.IdRes.userId, user);
		type(register, AppResources.IdRes.email, user + "@example.com");
		type(register, AppResources.IdRes.passwd, "secret");
		type(register, AppResources.IdRes.confirmPasswd, "secret");
		register.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		String done = app().getString(AppResources.StringRes.register_success);
		// The registration is matched by the dialog's title; its OK is never pressed.
		waitFor("registration", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& done.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup().get();
		type(login, AppResources.IdRes.userId, user);
		type(login, AppResources.IdRes.passwd, "secret");
		login.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		waitFor("login", login::isFinishing);
		return user;
	}

	/**
	 * Opens the upload screen (or a subclass) with the given intent, picks a small PNG the test writes (through the
	 * gallery's content URI), types the description and submits; returns once the screen closed on success.
	 */
	public static <A extends PicUploadActivity> A upload(Intent intent, String description) throws Exception {
		@SuppressWarnings("unchecked")
		Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
		// Granted up front, so Photos opens the picker instead of a permission request.
		shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		A screen = Robolectric.buildActivity(type, intent).setup().get();
		// With "autoShown" the screen starts the pick itself, and a click would start a second
		// one.
		if (!intent.hasExtra("autoShown")) {
			screen.findViewById(AppResources.IdRes.btnPhotos).performClick();
		}
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		// Registered under the media store's authority before the result arrives, so the picked
		// URI resolves to Gallery.
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
		// The picked URI is the image collection with id 1 appended; Gallery answers any id the
		// same way.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(pick.getData(), "1")));
		type(screen, AppResources.IdRes.picDesc, description);
		screen.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		waitFor("the upload of " + description, screen::isFinishing);
		return screen;
	}

	/**
	 * The gallery as the account screen (own, writable) or the user screen (a user id, read-only) opens it, once its
	 * rows are the expected pictures (no rows: the upload prompt).
	 */
	public static PicsActivityX gallery(String userId, boolean readOnly, String... expected) {
		Intent intent = new Intent(app(), PicsActivityX.class).putExtra("readOnly", readOnly);
		if (userId != null) {
			intent.putExtra("userId", userId);
		}
		PicsActivityX screen = Robolectric.buildActivity(PicsActivityX.class, intent).setup().get();
		ListView list = screen.findViewById(android.R.id.list);
		// With nothing expected, the list of rows must be empty, which is the prompt.
		waitFor("the pictures " + List.of(expected), () -> rows(list).equals(List.of(expected)));
		return screen;
	}

	/** The descriptions of the gallery's picture rows (none when it shows the upload prompt). */
	public static List<String> rows(ListView list) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The prompt row has no itemTxt view, so it is not counted.
			TextView title = list.getAdapter().getView(i, null, list).findViewById(AppResources.IdRes.itemTxt);
			if (title != null) {
				titles.add(title.getText().toString());
			}
		}
		return titles;
	}

	/** Taps the first picture of the gallery and opens the picture screen with the intent the gallery sent. */
	private static PicViewActivity open(PicsActivityX gallery) {
		ListView list = gallery.findViewById(android.R.id.list);
		// The row's view is passed, unlike the null of the menu clicks.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent sent = shadowOf(gallery).getNextStartedActivity();
		return Robolectric.buildActivity(PicViewActivity.class, sent).setup().get();
	}

	/**
	 * Unlike the account steps, this does not check that the field is shown.
	 */
	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The media store as the photo picker answers it: one image whose file is a small PNG. */
	public static class Gallery extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			try {
				// The PNG is written again on each query.
				File png = new File(getContext().getCacheDir(), "picked.png");
				try (FileOutputStream out = new FileOutputStream(png)) {
					// A 60 by 40 image; PNG is lossless, so the quality of 100 has no effect.
					Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				// One row whose only column, the media store's DATA, holds the file's path.
				MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
				cursor.addRow(new Object[] { png.getAbsolutePath() });
				return cursor;
			} catch (Exception e) {
				// query cannot throw checked exceptions, so a write failure is rethrown unchecked.
				throw new IllegalStateException(e);
			}
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// The picker only reads, so nothing is ever stored.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
