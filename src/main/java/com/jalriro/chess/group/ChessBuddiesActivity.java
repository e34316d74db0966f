/*
 * Subclasses BuddiesActivity, reports ChessGroupsActivity as its groups screen, and holds a
 * tracker field that the matching inject adapter fills.
 */
package com.jalriro.chess.group;

import com.jalriro.circle.buddies.BuddiesActivity;

import javax.inject.Inject;

import unnamed.TrackerApi;

public class ChessBuddiesActivity extends BuddiesActivity {

    /**
     * The null initializer is overwritten once the inject adapter injects members, which happens
     * after construction.
     */
    @Inject TrackerApi tracker = null;

    @Override
    public Class getGroupsActivityClass() {
        return ChessGroupsActivity.class;
    }

}
