/*
 * Drives the buddies tab as one logged-in user through the base class's helpers, registering both
 * users before anyone logs in. It checks that confirming a blank keyword starts nothing, then
 * searches for the second user, follows his result row to his profile and sends him a buddy
 * request. Success is finally checked from his own session rather than from the screens.
 */
package com.jalriro.circle.buddysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.buddy.BuddyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppResources;
import unnamed.BuddySearchItemTags;
import unnamed.Opponent;

/** Buddy search: a search by name finds the user and a request goes to him; an empty search opens nothing. */
public class BuddySearchJobTest extends BuddyTestBase {

	@Test
	public void searchFindsAUserAndSendsHimARequest() {
		register("bs_ann");
		register("bs_ben");
		login("bs_ann");
		ChessBuddiesActivity tab = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		// The menu caption is composed of two string resources joined by a space, and pick finds
		// the entry by this exact text.
		String search = text(AppResources.StringRes.buddy_search) + " " + text(AppResources.StringRes.buddies);

		// an empty keyword is ignored: no search screen opens
		tab.showActionMenu(0);
		pick(search);
		ok();
		// Confirming the dialog with nothing typed must leave no started intent behind.
		assertNull(startedNow());

		tab.showActionMenu(0);
		pick(search);
		// The latest dialog is the keyword prompt that pick has just opened, and its custom view
		// is the text field.
		AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(input).getView()).setText("bs_ben");
		ok();
		// The typed text reaches the search screen only as the "keyword" extra.
		Intent searchIntent = started();
		assertEquals("bs_ben", searchIntent.getStringExtra("keyword"));
		BuddySearchActivity results = show(BuddySearchActivity.class, searchIntent);
		ListView rows = (ListView) results.findViewById(android.R.id.list);
		// Polls until the first row's view is tagged with BuddySearchItemTags, which the test
		// takes as the results having loaded.
		waitFor("ben found", () -> rows.getAdapter().getView(0, null, rows).getTag() instanceof BuddySearchItemTags);
		assertEquals("bs_ben", ((BuddySearchItemTags) rows.getAdapter().getView(0, null, rows).getTag()).name.getText().toString());

		// his row opens his profile, whose action menu sends him the request
		rows.performItemClick(null, 0, 0);
		Intent profile = started();
		assertEquals(BuddyActivity.class.getName(), profile.getComponent().getClassName());
		// The profile receives the found user as an Opponent under "buddy", keyed by his user
		// name.
		assertEquals("bs_ben", ((Opponent) profile.getSerializableExtra("buddy")).getKey());
		BuddyActivity ben = show(BuddyActivity.class, profile);
		pickAction(ben, text(AppResources.StringRes.buddyreq_invite));
		ok(); // the request message as offered
		// The send is judged finished when the newest dialog's title equals the success string.
		waitFor("the request sent", () -> text(AppResources.StringRes.buddyreq_success)
				.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		// On ben's side, ann must head his flagged buddies, which is where the sent request shows
		// up.
		assertEquals("bs_ann", buddiesOf(session("bs_ben")).getFlagged(0).getKey());
	}
}
