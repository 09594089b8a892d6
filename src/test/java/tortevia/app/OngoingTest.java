/*
 * Drives ShohanOngoingActivity under Robolectric with a signed-in player and matches seeded
 * through Host, on a screen tall enough (h4000dp) that every list row gets laid out and its texts
 * can be read. Each test launches the screen, waits with Host.until for the asynchronous load to
 * settle, and then checks which rows show. It also checks that a removal in the database drops a
 * row live, that the refresh card re-queries and falls back to NoInternetsActivity when offline,
 * and that the contact dialog opens or rejects the admin links.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ongoing matches: the list, its count and refresh, and the contact dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OngoingTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(Host.PLAYER);
    }

    @Test
    public void listShowsTheOngoingMatches() {
        Host.match("o1", "Free Fire", "Macth", "Board No", "B-1", "Timer", "2030-05-06 21:00:00", "Going Time", "9:00 PM",
                "Total Prize", "200", "Joined", "12");
        Host.match("o2", "Classic Match", "Macth", "Board No", "B-2");
        Host.match("c1", "Free Fire", "Coming", "Board No", "B-3");
        Host.match("o3", "CS", "Macth", "Board No", "B-4");
        ShohanOngoingActivity ongoing = Host.launch(ShohanOngoingActivity.class, new Intent());
        // The load is asynchronous, so asserting before the empty panel hides would read the
        // initial state.
        Host.until(() -> ongoing.contentLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ongoing.itemList.getVisibility());
        assertEquals(View.GONE, ongoing.contentLayout.getVisibility());
        // The B-1 row must show the going time, the date part of its Timer, the prize with a ৳
        // prefix and the joined count in the form 12/48.
        assertTrue(Host.texts(Host.row(ongoing, R.id.itemList, "B-1")).containsAll(Arrays.asList("9:00 PM", "2030-05-06", "৳200", "12/48")));
        Host.row(ongoing, R.id.itemList, "B-2");
        // B-3 is left out because its status is Coming, and B-4 is left out even though it is
        // Macth, because its category is CS.
        assertFalse(Host.texts(ongoing).contains("B-3"));
        assertFalse(Host.texts(ongoing).contains("B-4"));
        // The row is deleted straight from the database, so only the screen's live listener can
        // make it disappear; settle gives that listener time to deliver.
        FirebaseDatabase.getInstance().getReference("Free_Fire/o2").removeValue();
        Host.settle(100);
        assertFalse(Host.texts(ongoing).contains("B-2"));
    }

    @Test
    public void closedScreenLeavesNoListener() throws Exception {
        // Opening and closing the screen must leave zero database listeners attached.
        assertEquals(0, Host.listenersLeftAfter(ShohanOngoingActivity.class, new Intent()));
    }

    @Test
    public void noOngoingMatchShowsTheEmptyPanelUntilRefreshFindsOne() {
        ShohanOngoingActivity ongoing = Host.launch(ShohanOngoingActivity.class, new Intent());
        Host.until(() -> ongoing.itemList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ongoing.contentLayout.getVisibility());
        assertTrue(Host.texts(ongoing).contains("No ongoing matches"));
        Host.match("o1", "Free Fire", "Macth");
        // cardTwo is the refresh control; it has to find the match that was seeded after the empty
        // panel appeared.
        ongoing.findViewById(R.id.cardTwo).performClick();
        Host.until(() -> ongoing.contentLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, ongoing.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, ongoing.itemList.getVisibility());
        // With Host.online false, the next refresh takes the offline path: it shows a toast and
        // starts NoInternetsActivity, and the start is what the wait below polls for.
        Host.online = false;
        ongoing.findViewById(R.id.cardTwo).performClick();
        Host.until(() -> shadowOf(ongoing).peekNextStartedActivity() != null);
        assertEquals("No internet connection ", ShadowToast.getTextOfLatestToast());
        assertEquals(NoInternetsActivity.class.getName(), Host.asked(ongoing));
    }

    @Test
    public void contactDialogOpensTheAdminLinks() {
        // wp is empty, so the second link button must report the link as not valid instead of
        // opening it.
        Host.put("AdminContact/links", "tg", "https://t.me/x", "wp", "");
        ShohanOngoingActivity ongoing = Host.launch(ShohanOngoingActivity.class, new Intent());
        ongoing.findViewById(R.id.actionButton).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.firstLinkButton).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://t.me/x", Host.view(ongoing));
        dialog.findViewById(R.id.secondLinkButton).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        // This view works as the dialog's close control.
        dialog.findViewById(R.id.idRlRankingNameJoinedLinear).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
