package com.jalriro.circle.buddies;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.buddy.BuddyActivity;

import org.junit.Test;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AppResources;
import unnamed.PlayerRecord;

/** Buddies list: two buddies on the stand-in see each other, and tapping a buddy opens his profile. */
public class BuddiesJobTest extends BuddyTestBase {

	@Test
	public void buddiesSeeEachOtherAndATapOpensTheBuddy() {
		register("bl_ann");
		register("bl_ben");
		// Makes the two users buddies of each other, so each login below lists exactly the other
		// one.
		befriend("bl_ben", "bl_ann");
		login("bl_ann");
		assertEquals("bl_ben", buddyOpened());
		login("bl_ben");
		assertEquals("bl_ann", buddyOpened());
	}

	/** The buddies tab: the groups row, then the one buddy; tapping him opens his profile. */
	private static String buddyOpened() {
		ChessBuddiesActivity tab = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		ExpandableStickyListHeadersListView list = (ExpandableStickyListHeadersListView) tab.findViewById(AppResources.IdRes.list);
		// Two rows: the groups row and the single buddy. Reaching two means the buddy has loaded.
		waitFor("the buddy in the list", () -> list.getCount() == 2);
		// Position 1 skips the groups row at 0.
		list.getWrappedList().performItemClick(null, 1, 1);
		Intent profile = started();
		assertEquals(BuddyActivity.class.getName(), profile.getComponent().getClassName());
		return ((PlayerRecord) profile.getSerializableExtra("userX")).getPlayer().getPlayerId();
	}
}
