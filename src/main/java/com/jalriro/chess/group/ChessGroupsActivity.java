/*
 * Subclasses GroupsActivity, reports ChessChatActivity as its chat screen, and holds a tracker
 * field that the matching inject adapter fills after construction.
 */
package com.jalriro.chess.group;

import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.circle.groups.GroupsActivity;

import javax.inject.Inject;

import unnamed.TrackerApi;

public class ChessGroupsActivity extends GroupsActivity {

    @Inject TrackerApi tracker = null;

    @Override
    public Class getChatActivityClass() {
        return ChessChatActivity.class;
    }
 
}
