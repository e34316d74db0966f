/*
 * Runs two room chat tests. Each signs in the app's user, logs a second user in over XMPP, has him
 * join the room with a presence, and opens a screen with the intent from roomIntent. The first
 * posts from the app's screen and checks the second user's inbox. It then reopens the app chats
 * list until the room shows, opens the room from it, and turns its notifications off, asking
 * through roomPushOn whether another device's setting is kept. The second sends a groupchat post
 * in the app's JSON form, then taps its header and content to check the chess pages' profile and
 * lobby links.
 */
package com.jalriro.circle.appchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.chess.game.ChessActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.appchats.AppChatsActivity;
import com.jalriro.circle.chat.ChatTestBase;

import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import github.ankushsachdeva.emojicon.EmojiconEditText;

import unnamed.ApiRequest;
import unnamed.AppChatConfigFetcher;
import unnamed.AppChatConfigQuery;
import unnamed.AppConstants;
import unnamed.AppResources;
import unnamed.ChatItemTags;
import unnamed.ChatItemViews;
import unnamed.ChatMessage;
import unnamed.DeviceChatConfig;
import unnamed.ItemRefExtra;
import unnamed.LabeledValue;
import unnamed.LinkItem;
import unnamed.LoadResponse;

/** The app chat of a room: posts reach the room on prosody and the backend; the list of app chats opens it again. */
public class AppchatJobTest extends ChatTestBase {
	/**
	 * The room's address on the XMPP domain's conference service; each join appends the joining
	 * user's jid as his nickname.
	 */
	private static final String ROOM = "appchat-chess@conference." + XMPP_DOMAIN;

	@Test
	public void roomChatReachesTheRoomAndTheAppChatsListOpensIt() throws Exception {
		signIn("carol", "secret-c");
		List<Message> daveInbox = inbox();
		XMPPConnection dave = otherUser("dave", daveInbox);
		// dave must join the room with an available presence before posts to it reach his inbox.
		Presence join = new Presence(Presence.Type.available);
		join.setTo(ROOM + "/dave@" + XMPP_DOMAIN);
		dave.sendPacket(join);

		AppchatActivityX chat = Robolectric.buildActivity(AppchatActivityX.class, roomIntent(AppchatActivityX.class)).setup().get();
		EmojiconEditText input = (EmojiconEditText) chat.findViewById(AppResources.IdRes.emojicon_edit_text);
		input.setText("hi room");
		chat.findViewById(AppResources.IdRes.action_btn).performClick();
		// The wait reads dave's inbox, not the screen, so the post is checked as the room
		// delivered it.
		waitFor("the room gets carol's post", () -> received(daveInbox, "hi room"));

		// the post reaches the backend on its own request: the list is opened again until it shows the room
		AppChatsActivity[] shownList = new AppChatsActivity[1];
		// polls counts the checks: the list is built on checks 0, 50, 100 and so on. A list built
		// before the backend had the post is replaced, and the checks in between give each new
		// list time to load.
		int[] polls = {0};
		waitFor("the app chats list shows the room", () -> {
			if (polls[0]++ % 50 == 0) {
				shownList[0] = Robolectric.buildActivity(AppChatsActivity.class).setup().get();
			}
			ListView shown = (ListView) shownList[0].findViewById(android.R.id.list);
			// A first row alone isn't enough: its view must carry a ChatItemViews tag, the tag the
			// assertion below reads the room's name from.
			return shown.getAdapter().getCount() > 0 && shown.getAdapter().getView(0, null, shown).getTag() instanceof ChatItemViews;
		});
		AppChatsActivity chats = shownList[0];
		ListView list = (ListView) chats.findViewById(android.R.id.list);
		assertEquals("Chess", ((ChatItemViews) list.getAdapter().getView(0, null, list).getTag()).text.getText().toString());
		// onItemClick is called directly on row 0, the one found above; the intent it starts is
		// read from the shadow, and no screen is started from it.
		chats.onItemClick(list, null, 0, 0);
		Intent opened = shadowOf(chats).getNextStartedActivity();
		assertEquals(AppchatActivityX.class.getName(), opened.getComponent().getClassName());
		assertEquals("chess", ((ItemRefExtra) opened.getExtras().get("appObjectX")).getIdentifier());

		// the list hands on carol's own settings: she turns the room's notifications off, for her device alone
		AppchatActivityX room = Robolectric.buildActivity(AppchatActivityX.class, opened).setup().get();
		// If the menu has no entry with the off text, the loop clicks nothing and the wait below
		// fails.
		room.onRightButtonClick(0);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		String off = room.getString(AppResources.StringRes.appchat_settings_pnsoff);
		for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++)
			if (off.equals(String.valueOf(menu.getListView().getAdapter().getItem(i)))) shadowOf(menu).clickOnItem(i);
		String turnedOff = room.getString(AppResources.StringRes.appchat_settings_pnsoff_success);
		// Comparing with menu keeps the wait from reading the menu itself, which stays the latest
		// dialog until the switch's answer opens a new one.
		waitFor("notifications off", () -> ShadowAlertDialog.getLatestAlertDialog() != menu
				&& turnedOff.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		// The check asks for dev-dave's setting, so it proves carol's change stayed with her
		// device.
		assertTrue("dave's device keeps the room's notifications", roomPushOn("dev-dave"));
		dave.disconnect();
	}

	/** The room's notification setting that another device's app reads, sent with the app's own loader as that app sends it. */
	private static boolean roomPushOn(String udid) {
		// The query carries only a udid, with no user or token, and asks with the get action for
		// the room chess, the same room roomIntent names.
		Trackable device = new Trackable();
		device.setUdid(udid);
		AppChatConfigQuery query = new AppChatConfigQuery();
		query.setTrackable(device);
		query.setAction("get");
		query.setToId("chess");
		AppChatConfigFetcher fetcher = BuddyTestBase.online(new AppChatConfigFetcher());
		LoadResponse<?, ?> answer = BuddyTestBase.send(fetcher,
				() -> fetcher.execute(new ApiRequest("AppChatConfig", "https://api.chatservice.example/talk/appchatc", AppConstants.NETWORK_TIMEOUT), query));
		return ((DeviceChatConfig) answer.getData()).getChatConfig().isEnabled();
	}

	@Test
	public void chessChatContactTapOpensTheProfileInChessActivity() throws Exception {
		signIn("erin", "secret-e");
		XMPPConnection frank = otherUser("frank", inbox());
		Presence join = new Presence(Presence.Type.available);
		join.setTo(ROOM + "/frank@" + XMPP_DOMAIN);
		frank.sendPacket(join);

		Intent intent = roomIntent(ChessChatActivity.class).putExtra("enablePlus", false);
		ChessChatActivity chat = Robolectric.buildActivity(ChessChatActivity.class, intent).setup().get();
		Message post = new Message(ROOM, Message.Type.groupchat);
		// P's name and udid come back in the profile link checked below, and O's identifier and
		// name in the lobby link; the outer body carries this JSON as a string under Message.
		JSONObject text = new JSONObject().put("M", "good game").put("P", new JSONObject().put("name", "frank").put("udid", "dev-frank"))
				.put("O", new JSONObject().put("identifier", "lobby").put("name", "Lobby").put("category", "default").put("source", "app"));
		post.setBody(new JSONObject().put("Payload", "Appchat").put("Message", text.toString()).toString());
		frank.sendPacket(post);
		ListView list = (ListView) chat.findViewById(AppResources.IdRes.list);
		waitFor("the chess chat shows frank's post", () -> row(list, "good game") >= 0);

		// getView builds a fresh row for the found position; its tag holds the header and content
		// views whose clicks start the chess screen.
		View row = list.getAdapter().getView(row(list, "good game"), null, list);
		((ChatItemTags) row.getTag()).header.performClick();
		Intent opened = shadowOf(chat).getNextStartedActivity();
		assertEquals(ChessActivity.class.getName(), opened.getComponent().getClassName());
		String profile = ((LinkItem) opened.getSerializableExtra("browserObj")).getUrl();
		assertTrue(profile, profile.startsWith("https://www.example.com/chess/?page=profile&name=frank&udid=dev-frank&trackable="));
		// the room the post names opens in the chess pages' lobby
		((ChatItemTags) row.getTag()).content.performClick();
		String room = ((LinkItem) shadowOf(chat).getNextStartedActivity().getSerializableExtra("browserObj")).getUrl();
		assertTrue(room, room.startsWith("https://www.example.com/chess/?page=lobby&action=enter&room=lobby&name=Lobby&trackable="));
		frank.disconnect();
	}

	/** The intent the app's lists send for a room (buddyX, appObjectX). */
	private static Intent roomIntent(Class<?> screen) {
		// Both extras name the same room, chess.
		ItemRefExtra room = new ItemRefExtra("chess", "Chess", "default", "app");
		return new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("buddyX", new LabeledValue("chess", "Chess")).putExtra("appObjectX", room);
	}

	/**
	 * Compares each item's message text exactly and gives the first matching position, or -1 when
	 * none matches; each item is taken to be a ChatMessage.
	 */
	private static int row(ListView list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (text.equals(((ChatMessage) list.getAdapter().getItem(i)).getMessage())) return i;
		return -1;
	}
}
