package com.jalriro.circle.postpic;

import static com.jalriro.user.pic.PicJobsTest.logIn;
import static com.jalriro.user.pic.PicJobsTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;

import com.jalriro.AppTestBase;
import com.jalriro.circle.chat.ChatActivity;
import com.jalriro.circle.chatpic.ChatPicActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.NetError;
import unnamed.PostPicQuery;
import unnamed.PostPicResponse;

/** Posting pictures: the post screen from the camera, and the chat's picture screen from the photo picker. */
public class PostPicJobsTest extends AppTestBase {

	/** Post: the camera opens at once, its photo is posted with a description and served back by the stand-in. */
	@Test
	public void cameraPhotoIsPosted() {
		logIn();
		// Granted before the screen is built, because the screen starts the camera while it is set
		// up.
		shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
		PostPicActivity screen = Robolectric.buildActivity(PostPicActivity.class, camera()).setup().get();
		// The capture intent is already waiting right after setup, showing that the camera opened
		// at once.
		Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
		// The photo comes back as a Bitmap under "data", as an image-capture result does when no
		// output file is given.
		shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
		AtomicReference<PostPicResponse> posted = new AtomicReference<>();
		// Registered after the photo and before the post, so it catches the post's response.
		screen.controller.addCallback(new AbstractLoadCallback<PostPicQuery, PostPicResponse>() {
			@Override
			public void onResult(PostPicQuery query, PostPicResponse response) {
				posted.set(response);
			}

			@Override
			public void onError(PostPicQuery query, NetError error) {
			}
		});
		((EditText) screen.findViewById(AppResources.IdRes.picDesc)).setText("My board");
		screen.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		waitFor("the post", screen::isFinishing);
		// The served picture lies under the backend's /pics/ path.
		assertTrue(posted.get().getPicUrl().startsWith(System.getProperty("backend.url") + "/pics/"));
		// Width 300, not the 64 pixels of the captured bitmap.
		assertEquals(300, posted.get().getWidth());
	}

	/** Cancelling the camera closes the post screen. */
	@Test
	public void cancelledCameraClosesTheScreen() {
		logIn();
		shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
		PostPicActivity screen = Robolectric.buildActivity(PostPicActivity.class, camera()).setup().get();
		// A cancelled result carries no data.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(screen.isFinishing());
	}

	/** Chat picture: opened as the chat opens it (photo picker), the posted picture goes back to the chat as JSON. */
	@Test
	public void chatPictureIsReturnedToTheChat() throws Exception {
		logIn();
		// autoShown and the photo request code are what the chat passes when it opens this screen.
		Intent intent = new Intent(app(), ChatPicActivity.class).putExtra("autoShown", true)
				.putExtra("requestCode", ChatActivity.photoRequestCode);
		ChatPicActivity screen = upload(intent, "Check!");
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		// The picture comes back as a JSON string under "picText".
		JSONObject pic = new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("picText"));
		assertEquals("Check!", pic.getString("M"));
		// "U" is the picture URL and must start with the /pics/ path followed by the "P" value.
		assertTrue(pic.getString("U").startsWith(System.getProperty("backend.url") + "/pics/" + pic.getString("P")));
		// The returned picture is 300 by 300.
		assertEquals(300, pic.getInt("W"));
		assertEquals(300, pic.getInt("H"));
	}

	/** The intent with which the chat opens its picture screen for the camera. */
	private static Intent camera() {
		// Same extras as the chat uses, but with the camera request code, so the screen opens the
		// camera.
		return new Intent(app(), PostPicActivity.class).putExtra("autoShown", true).putExtra("requestCode", ChatActivity.cameraRequestCode);
	}
}
