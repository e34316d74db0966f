package com.jalriro.circle.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.circle.BuddyTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import com.jalriro.appexp.track.Trackable;

import unnamed.AppResources;
import unnamed.Opponent;

/** Buddy requests: requests sent to a user are listed for her; she accepts one and declines one. */
public class BuddyRequestsJobTest extends BuddyTestBase {

	@Test
	public void aRequestAppearsForTheOtherAndAcceptingMakesThemBuddies() {
		register("rq_ann");
		register("rq_ben");
		register("rq_cid");
		// Ben and cid each send ann a request. Cid's session is kept so his side can be read at
		// the end.
		ask(session("rq_ben"), "rq_ann");
		Trackable cid = session("rq_cid");
		ask(cid, "rq_ann");

		// the buddies tab's second row opens the requests: ben and cid, then the empty sections
		login("rq_ann");
		ChessBuddiesActivity tab = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		ExpandableStickyListHeadersListView list = (ExpandableStickyListHeadersListView) tab.findViewById(AppResources.IdRes.list);
		// Two rows: groups and requests. Ann has no buddies yet.
		waitFor("the requests row", () -> list.getCount() == 2);
		// Position 1 is the requests row.
		list.getWrappedList().performItemClick(null, 1, 1);
		BuddyReqsActivity requests = show(BuddyReqsActivity.class, started());
		ExpandableStickyListHeadersListView rows = (ExpandableStickyListHeadersListView) requests.findViewById(AppResources.IdRes.list);
		// Five rows: the two requests plus the three empty sections.
		waitFor("the two requests", () -> rows.getCount() == 5);

		// answer always opens row 0. Ben's request comes first, and once it is accepted cid's
		// moves up to row 0.
		answer(rows, "rq_ben", text(AppResources.StringRes.buddyresp_accept));
		// Four rows means one request is left, so the second answer can start.
		waitFor("cid's request left", () -> rows.getCount() == 4);
		answer(rows, "rq_cid", text(AppResources.StringRes.buddyresp_reject));
		back();

		// ben is ann's buddy now: the tab lists him under the requests row
		ChessBuddiesActivity again = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		ExpandableStickyListHeadersListView buddies = (ExpandableStickyListHeadersListView) again.findViewById(AppResources.IdRes.list);
		waitFor("ben as a buddy", () -> buddies.getCount() == 3); // groups, requests, ben
		// Position 2 is ben, after the groups and requests rows.
		buddies.getWrappedList().performItemClick(null, 2, 2);
		Opponent ben = (Opponent) started().getSerializableExtra("buddy");
		assertEquals("rq_ben", ben.getKey());
		assertTrue(ben.isConfirmed());
		// cid's app shows his request declined
		assertEquals("rq_ann", buddiesOf(cid).getRemoved(0).getKey());
	}

	/** Opens the first request and answers it through the buddy screen's action menu. */
	private static void answer(ExpandableStickyListHeadersListView rows, String from, String action) {
		// Always the first row. The caller must wait until the wanted request is at the top.
		rows.getWrappedList().performItemClick(null, 0, 0);
		Intent open = started();
		assertEquals(from, ((Opponent) open.getSerializableExtra("buddy")).getKey());
		BuddyActivity buddy = show(BuddyActivity.class, open);
		pickAction(buddy, action);
		// Waits for the dialog titled with the success string. Any other dialog keeps the wait
		// going.
		waitFor("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& text(AppResources.StringRes.buddyresp_success).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		// Dismissing the success dialog closes the buddy screen; back then returns to the requests
		// list.
		ok();
		assertTrue(buddy.isFinishing());
		back();
	}
}
