/*
 * Shows count badges on two tabs. Each resume registers one broadcast receiver per list event, and
 * each pause removes both by name, so the badges change only while the activity is in front. Every
 * received list goes through showBadge, which creates, updates or hides the badge. The badge it
 * returns is kept in a field so the next broadcast reuses it.
 */
package com.jalriro.appexp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.readystatesoftware.viewbadger.BadgeView;

import unnamed.BadgeHelper;
import unnamed.ChatCategories;
import unnamed.ChatList;

/**
 * Tab activity base whose chat and buddies tabs carry count badges: the unread points of the
 * loaded app chats and the total score of the loaded buddies, updated whenever those screens
 * broadcast a new list. Subclasses name the two tab views.
 */
public abstract class JalriroAppSnsTabActivityWithTitlebarX extends JalriroTabActivityWithTitlebar {
    /**
     * Each badge stays null until its tab first gets a count above zero.
     */
    private BadgeView chatBadge = null;
    private BadgeView buddiesBadge = null;

    @Override
    protected void onResume() {
        super.onResume();
        notificationCenter.registerReceiver("AppChatsLoaded", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast must carry a ChatList under "appChats"; its getTotal is the number
                // shown.
                ChatList chats = (ChatList) intent.getExtras().get("appChats");
                chatBadge = showBadge(chatBadge, getChatTabView(), chats.getTotal());
            }
        });
        notificationCenter.registerReceiver("BuddiesLoaded", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ChatCategories buddies = (ChatCategories) intent.getExtras().get("buddies");
                buddiesBadge = showBadge(buddiesBadge, getBuddiesTabView(), buddies.getTotalScore());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        notificationCenter.unregisterReceiver("AppChatsLoaded");
        notificationCenter.unregisterReceiver("BuddiesLoaded");
    }

    /**
     * A count of 3 with a null badge creates one; a later 0 hides it but still returns it, so a
     * following 2 goes to setCount on the same object.
     */
    private BadgeView showBadge(BadgeView badge, View tab, int count) {
        if (count > 0) {
            if (badge == null) {
                badge = BadgeHelper.createBadge(count, this, tab);
            } else {
                BadgeHelper.setCount(badge, count);
            }
        } else if (badge != null) {
            BadgeHelper.hideBadge(badge);
        }
        return badge;
    }

    /**
     * Each getter must return a view that already exists when a broadcast arrives, since the badge
     * is attached to it.
     */
    public abstract View getChatTabView();

    public abstract View getBuddiesTabView();
}
