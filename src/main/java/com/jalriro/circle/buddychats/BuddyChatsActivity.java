package com.jalriro.circle.buddychats;

import com.jalriro.circle.buddy.BuddiesActivity;

/**
 * Buddy chats screen of the module's injects: the XMPP buddy list, which shows each buddy with its
 * presence, last message and unread count.
 */
public class BuddyChatsActivity extends BuddiesActivity {
}
