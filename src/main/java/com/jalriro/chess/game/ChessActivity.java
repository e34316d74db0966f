/*
 * Web-view screen built on CordovaWebviewActivityX that routes the links its page opens. App links
 * with the ids appChat, emailInvite, emailRemind or emailShare either start a chess chat or send
 * an email with a QR code, both built from the link's JSON payload. Store links open a market URI,
 * and web links go to an external viewer. Permission results are re-sent as local broadcasts so
 * other components in the process can react. app4 supplies the app name, site URL and store links
 * for shared emails.
 */
package com.jalriro.chess.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;

import com.jalriro.appexp.browser.CordovaWebviewActivityX;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.chess.R;
import com.jalriro.chess.chat.ChessChatActivity;

import java.io.Serializable;

import javax.inject.Inject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.CacheFileUtils;
import unnamed.ImageUtils;
import unnamed.ItemRefExtra;
import unnamed.LabeledValue;
import unnamed.LinkItem;
import androidx.core.app.ActivityCompat;
import unnamed.QrCodeEncoder;
import unnamed.TextUtils;

public class ChessActivity extends CordovaWebviewActivityX implements ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Filled by ChessActivity$$InjectAdapter.injectFields and null until then; shareByEmail
     * dereferences it.
     */
    @Inject
    AppX app4 = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result as a local broadcast whose action is the runtime class name plus
        // ".onRequestPermissionsResult", for example
        // com.jalriro.chess.game.ChessActivity.onRequestPermissionsResult. A listener must
        // register for that exact action, and a subclass instance would change the prefix.
        LocalBroadcastManager bh = LocalBroadcastManager.getInstance(this);
        String name = this.getClass().getName();
        String action = name + ".onRequestPermissionsResult";
        Intent intent = new Intent(action);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);
        bh.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void openPage(Context context, LinkItem linkItem) {
        String url = linkItem.getUrl();

        // The three checks run in order and the first match wins. A URL none of them accepts, or
        // an app id other than the four below, is ignored without feedback.
        if (TextUtils.isAppUrl(url)) {
            // The app id picks the action, and linkItem.getId() carries that action's JSON
            // payload.
            String actionId = TextUtils.getAppId(url);
            // capture app specific intent
            if (actionId.equals("appChat")) {
                startAppChat(linkItem.getId());
            } else if (actionId.equals("emailInvite")) {
                sendEmailInvite(linkItem.getId());
            } else if (actionId.equals("emailRemind")) {
                sendEmailRemind(linkItem.getId());
            } else if (actionId.equals("emailShare")) {
                sendEmailShare(linkItem.getId());
            }
        } else if (TextUtils.isStoreUrl(url)) {
            // The store id is opened as a market URI in an external viewer.
            openExternalLink(TextUtils.getStoreId(url));
        } else if (TextUtils.isWebUrl(url)) {
            loadPageUrl(url);
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW, so the page leaves this web view.
     * startActivity throws ActivityNotFoundException if no app can handle it.
     */
    private void loadPageUrl(String url) {
        final Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    private void openExternalLink(String appId) {
        final Uri webpage = Uri.parse("market://details?id=" + appId);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * Expects JSON such as {"category":"c","identifier":"i","name":"n"}. Invalid JSON or a missing
     * key throws JSONException, which is printed and swallowed, so no chat starts; a blank field
     * also stops it silently.
     */
    private void startAppChat(String json) {
        if (TextUtils.isNotBlank(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // get ItemRef info
                String category = jsonObject.getString("category");
                String identifier = jsonObject.getString("identifier");
                String name = jsonObject.getString("name");
                if (TextUtils.isNotBlank(category)
                        && TextUtils.isNotBlank(identifier)
                        && TextUtils.isNotBlank(name)) {
                    // start chat session
                    ItemRefExtra appObject = new ItemRefExtra(identifier, name, category, "jalriro");
                    // The source is fixed to "jalriro" and the points to 0. buddyX repeats the
                    // same identifier and name as a LabeledValue for the chat screen.
                    appObject.setPoints(0);
                    final LabeledValue buddyX = new LabeledValue(
                            appObject.getIdentifier(), appObject.getName()
                    );
                    Intent intent = new Intent();
                    intent.setClass(this, ChessChatActivity.class);
                    intent.putExtra("buddyX", buddyX);
                    intent.putExtra("appObjectX", appObject);
                    // The cast selects the Serializable overload of putExtra, so "config" is
                    // present in the extras with a null value rather than absent.
                    intent.putExtra("config", (Serializable)null);
                    intent.putExtra("enablePlus", false);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All three email actions share sendEmailWithQrCode, so any difference between the mails must
     * come from the JSON payload itself.
     */
    private void sendEmailInvite(String json) {
        sendEmailWithQrCode(json);
    }

    private void sendEmailRemind(String json) {
        sendEmailWithQrCode(json);
    }

    private void sendEmailShare(String json) {
        sendEmailWithQrCode(json);
    }

    /**
     * Expected payload: action, message {subject, body}, appObject {category, identifier, name,
     * source} and qrCode {dimension}. A missing key or a dimension that is not a number throws
     * JSONException, which is caught below, so nothing is sent. Blank appObject fields also stop
     * the send silently.
     */
    private void sendEmailWithQrCode(String json) {
        if (TextUtils.isNotBlank(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // get action info
                String action = jsonObject.getString("action");
                // get message
                JSONObject message = jsonObject.getJSONObject("message");
                String subject = message.getString("subject");
                String body = message.getString("body");
                // get app object
                JSONObject appObject = jsonObject.getJSONObject("appObject");
                String category = appObject.getString("category");
                String identifier = appObject.getString("identifier");
                String name = appObject.getString("name");
                String source = appObject.getString("source");
                // get qr code
                JSONObject qrCode = jsonObject.getJSONObject("qrCode");
                int dimension = qrCode.getInt("dimension");
                if (TextUtils.isNotBlank(category)
                        && TextUtils.isNotBlank(identifier)
                        && TextUtils.isNotBlank(name)
                        && TextUtils.isNotBlank(source)) {
                    // create Qr Code
                    Bitmap qr = createQrCode(appObject, dimension);
                    // qr is null when encoding failed; shareByEmail then sends the mail without an
                    // attachment.
                    shareByEmail(subject, body, qr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * create qr code
     */
    private Bitmap createQrCode(JSONObject appObject, int dimension) {
        // The QR content is the whole appObject JSON in org.json's compact form, including any
        // keys beyond the four checked ones.
        String qrInputText = toJsonString(appObject);
        return generateQrBitmap(qrInputText, dimension);
    }

    /**
     * to json string
     */
    private String toJsonString(JSONObject jsonObject) {
        return jsonObject.toString();
    }

    /**
     * create qr code bitmap, or null when encoding fails
     */
    private Bitmap generateQrBitmap(String qrInputText, int dimension) {

        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder(qrInputText, BarcodeFormat.QR_CODE, dimension);

        Bitmap bitmap = null;
        try {
            // A WriterException, for example when the content is too large for a QR code, is
            // printed and leads to a null return.
            bitmap = qrCodeEncoder.encodeAsBitmap();

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Send message by e-mail
     */
    private void shareByEmail(String subject, String text, Bitmap shareImage) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward email apps.
        shareIntent.setType("message/rfc822");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The body is HTML. Example: text "Hi", app name N and site URL U give "Hi<br><br><p>S N (
        // U ) </p> ", where S is the share_and_play string, followed by both lists of store links.
        // Html.fromHtml turns the result into styled text for EXTRA_TEXT.
        StringBuffer sb = new StringBuffer(text + "<br><br><p>" + getString(R.string.share_and_play) + " " + app4.getApp().getName() + " ( " + app4.getApp().getJalriroURL() + " ) </p> ");
        appendStoreLinks(sb, app4.getApp().getStoreURLs());
        appendStoreLinks(sb, app4.getApp().getStoreURLsX());
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sb.toString()));
        if(shareImage != null){
            // EXTRA_STREAM takes a URI, not a Bitmap, so the QR image is written to a file first
            // and then attached by URI.
            shareIntent.putExtra(Intent.EXTRA_STREAM, CacheFileUtils.getFileUri(this, ImageUtils.saveToFile(this, shareImage), shareIntent));
        }
        // Request code 1 tags this chooser; onActivityResult passes every result straight to the
        // superclass.
        startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.menu_send_email)), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public String getPageUrl() {
        return null;
    }

}
