/*
 * When a picture post completes, returns its details to the calling activity as a JSON string in
 * the "picText" extra, with RESULT_OK.
 */
package com.jalriro.circle.chatpic;

import android.app.Activity;
import android.content.Intent;

import com.jalriro.circle.postpic.PostPicActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PostPicResponse;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class ChatPicActivity extends PostPicActivity {

    @Inject
    TrackerApi tracker11 = null;

    @Override
    public void onPostResult(PostPicResponse picResponse, String text) {
        Intent intent = new Intent();
        try {
            JSONObject picText = new JSONObject();

            // Key M is added only for non-blank text, so receivers must treat it as optional. P,
            // U, W and H are always written.
            if (TextUtils.isNotBlank(text)) {
                picText.put("M", text);
            }

            picText.put("P", picResponse.getPic());
            picText.put("U", picResponse.getPicUrl());
            picText.put("W", picResponse.getWidth());
            picText.put("H", picResponse.getHeight());

            intent.putExtra("picText", picText.toString());
        } catch (JSONException e) {
            //ignore
        }

        setResult(Activity.RESULT_OK, intent);
    }
}
