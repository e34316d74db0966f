package com.jalriro.circle.buddychats;

import com.jalriro.circle.talk.TalksActivity;

/**
 * Buddy chats screen of the module's injects: the talks list, which lists the user's buddy chats
 * (through the buddy chats controller) with the app's chat rooms.
 */
public class BuddyChatsActivity extends TalksActivity {
}
