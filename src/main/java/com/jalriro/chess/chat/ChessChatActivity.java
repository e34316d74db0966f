/*
 * Chat screen built on AppchatActivityX that opens ChessActivity when the user picks a sender or
 * taps a contact, passing a LinkItem marked not visible. Both handlers build a URL from the app's
 * web base URL. Each appends the injected Trackable, serialized to JSON by setupInputBar and then
 * URL-encoded, and adds an error page tagged with the Trackable's language. tracker5, trackable
 * and app3 are filled by ChessChatActivity$$InjectAdapter, and both handlers dereference app3 and
 * trackable.
 */
package com.jalriro.chess.chat;

import android.content.Intent;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.chess.R;
import com.jalriro.chess.game.ChessActivity;
import com.jalriro.circle.appchat.AppchatActivityX;

import javax.inject.Inject;

import unnamed.ContactInfo;
import unnamed.ItemRef;
import unnamed.LinkItem;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class ChessChatActivity extends AppchatActivityX {

    // inject TrackerApi tracker5
    @Inject
    TrackerApi tracker5 = null;

    // inject Trackable trackable
    @Inject
    Trackable trackable = null;

    // inject AppX app3
    @Inject
    AppX app3 = null;

    @Override
    public void onSenderSelected(ItemRef itemRef) {
        // build link url
        StringBuffer sb = new StringBuffer();
        // Example: with base URL B, identifier r7 and name Lobby, the link is
        // B?page=lobby&action=enter&room=r7&name=Lobby. The identifier and name are appended
        // without URL encoding.
        sb.append(app3.getApp().getWebBaseURL());
        sb.append("?page=lobby&action=enter&room=");
        sb.append(itemRef.getIdentifier());
        sb.append("&name=");
        sb.append(itemRef.getName());
        String linkUrl = sb.toString();

        String hint = itemRef.getName();
        Intent intent = new Intent();
        intent.setClass(this, ChessActivity.class);
        // The Trackable JSON contains braces, quotes and colons, so it is URL-encoded before being
        // placed in the query string. The fourth argument is a relative error page selected by
        // language.
        LinkItem link = new LinkItem(hint, getString(R.string.app_name),
                linkUrl + "&trackable=" + TextUtils.encodeUrl(setupInputBar().toJson(trackable)),
                "error/index.html?lang=" + trackable.getLanguage());
        link.setVisible(false);
        intent.putExtra("browserObj", link);
        startActivity(intent);
    }

    @Override
    public void onContactTapped(ContactInfo c) {
        String baseUrl = app3.getApp().getWebBaseURL();
        String profileUrl;
        // Only contacts with an avatar get the avatarURL parameter, and that value is the only one
        // URL-encoded; name and udid go in raw.
        if (c.hasAvatar()) {
            profileUrl = baseUrl + "?page=profile&name=" + c.getName() + "&udid=" + c.getUdid() + "&avatarURL=" + TextUtils.encodeUrl(c.getAvatarUrl());
        } else {
            profileUrl = baseUrl + "?page=profile&name=" + c.getName() + "&udid=" + c.getUdid();
        }

        String hint = c.getName();
        Intent intent = new Intent();
        intent.setClass(this, ChessActivity.class);
        LinkItem link = new LinkItem(hint, getString(R.string.app_name),
                profileUrl + "&trackable=" + TextUtils.encodeUrl(setupInputBar().toJson(trackable)),
                "error/index.html?lang=" + trackable.getLanguage());
        link.setVisible(false);
        intent.putExtra("browserObj", link);
        startActivity(intent);
    }

    // serializer that leaves out fields whose name contains "appLinks"
    private Gson setupInputBar() {
       // Each call builds a new Gson. HTML escaping is off so characters such as <, >, & and =
       // stay literal in the JSON, which the callers then URL-encode themselves.
       return new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {

           @Override
           public boolean shouldSkipField(FieldAttributes cmd) {
               // The match is a substring test on the field name, so any field whose name merely
               // contains appLinks, in any nested class, is also dropped; whole classes are never
               // skipped.
               return cmd.getName().contains("appLinks");
           }

           @Override
           public boolean shouldSkipClass(Class<?> aClass) {
               return false;
           }

       }).create();

    }

};
