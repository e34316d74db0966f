/*
 * Chess version of the TalksActivity chat list. It opens ChessChatActivity for a chosen chat, sets
 * "enablePlus" to false on that intent, shows labels unchanged and uses "Chess" as the default
 * key.
 */
package com.jalriro.chess.chat;

import android.content.Intent;

import com.jalriro.circle.talk.TalksActivity;

import javax.inject.Inject;

import unnamed.TrackerApi;

/**
 * Chat List Controller
 */
public class ChessChatsActivity extends TalksActivity {

    // inject TrackerApi tracker6
    @Inject
    protected TrackerApi tracker6 = null;

    @Override
    public Class getChatActivityClass() {
        return ChessChatActivity.class;
    }

    @Override
    public void prepareChatIntent(Intent intent) {
        // Same false value that ChessActivity.startAppChat puts on its own chat intent.
        intent.putExtra("enablePlus", false);
    }

    @Override
    public String formatLabel(String key, String label) {
        return label;
    }

    @Override
    public String getDefaultKey() {
        return "Chess";
    }

}
